/*
 * Holds statistics as seven lists, one per combination of period and record kind named in each
 * field. Task lists use beans with nodealwith, completed, notunfinished and sumCount; incident
 * lists use beans with nodealwith, sumCount, isdealwith and ingdealwith. Every count is a String,
 * unlike the int counts in TaskHistoryResponse, so readers must parse values and allow for null.
 * Fields start null and stay so until a setter runs, so each getter may return null rather than an
 * empty list.
 */
package com.beldanix.xg.bean.response;

import java.util.List;

public class StatisticsResponse {

    /**
     * Incident counts list; the element type spells Sevendayss with a double s while the field and
     * its accessors use Sevendays.
     */
    private List<MapSevendayssPatrolIncidentBean> mapSevendaysPatrolIncident;
    /**
     * Task counts list whose element type has the same four members as the other task beans but is
     * a distinct class.
     */
    private List<MapSevendaysPatrolTaskBean> mapSevendaysPatrolTask;
    /**
     * Task counts list; elements are MapThirtysPatrolTaskBean, whose members match those of
     * MapSevendaysPatrolTaskBean.
     */
    private List<MapThirtysPatrolTaskBean> mapThirtysPatrolTask;
    /**
     * Incident counts list; here the field, its accessors and the element type all use the Yearss
     * spelling.
     */
    private List<MapYearssPatrolIncidentBean> mapYearssPatrolIncident;
    /**
     * Incident counts list with the incident bean shape: no completed or notunfinished member, but
     * isdealwith and ingdealwith instead.
     */
    private List<MapThirtysPatrolIncidentBean> mapThirtysPatrolIncident;
    /**
     * Task counts list; it is the only list for the Todays period, which has no incident
     * counterpart in this class.
     */
    private List<MapTodaysPatrolTaskBean> mapTodaysPatrolTask;
    /**
     * Task counts list with a single s in Years, unlike the Yearss spelling of the incident field.
     */
    private List<MapYearsPatrolTaskBean> mapYearsPatrolTask;


    /**
     * Returns the stored reference itself, or null if no list was set; changes made to the
     * returned list show up in this object.
     */
    public List<MapSevendayssPatrolIncidentBean> getMapSevendaysPatrolIncident() {
        return mapSevendaysPatrolIncident;
    }

    /**
     * Stores the given list without copying, so the caller and this object share the same list.
     */
    public void setMapSevendaysPatrolIncident(List<MapSevendayssPatrolIncidentBean> mapSevendaysPatrolIncident) {
        this.mapSevendaysPatrolIncident = mapSevendaysPatrolIncident;
    }

    public List<MapSevendaysPatrolTaskBean> getMapSevendaysPatrolTask() {
        return mapSevendaysPatrolTask;
    }

    public void setMapSevendaysPatrolTask(List<MapSevendaysPatrolTaskBean> mapSevendaysPatrolTask) {
        this.mapSevendaysPatrolTask = mapSevendaysPatrolTask;
    }

    public List<MapThirtysPatrolTaskBean> getMapThirtysPatrolTask() {
        return mapThirtysPatrolTask;
    }

    public void setMapThirtysPatrolTask(List<MapThirtysPatrolTaskBean> mapThirtysPatrolTask) {
        this.mapThirtysPatrolTask = mapThirtysPatrolTask;
    }

    /**
     * Accessor keeps the Yearss spelling, unlike getMapYearsPatrolTask.
     */
    public List<MapYearssPatrolIncidentBean> getMapYearssPatrolIncident() {
        return mapYearssPatrolIncident;
    }

    public void setMapYearssPatrolIncident(List<MapYearssPatrolIncidentBean> mapYearssPatrolIncident) {
        this.mapYearssPatrolIncident = mapYearssPatrolIncident;
    }

    public List<MapThirtysPatrolIncidentBean> getMapThirtysPatrolIncident() {
        return mapThirtysPatrolIncident;
    }

    public void setMapThirtysPatrolIncident(List<MapThirtysPatrolIncidentBean> mapThirtysPatrolIncident) {
        this.mapThirtysPatrolIncident = mapThirtysPatrolIncident;
    }

    public List<MapTodaysPatrolTaskBean> getMapTodaysPatrolTask() {
        return mapTodaysPatrolTask;
    }

    public void setMapTodaysPatrolTask(List<MapTodaysPatrolTaskBean> mapTodaysPatrolTask) {
        this.mapTodaysPatrolTask = mapTodaysPatrolTask;
    }

    public List<MapYearsPatrolTaskBean> getMapYearsPatrolTask() {
        return mapYearsPatrolTask;
    }

    public void setMapYearsPatrolTask(List<MapYearsPatrolTaskBean> mapYearsPatrolTask) {
        this.mapYearsPatrolTask = mapYearsPatrolTask;
    }

    /**
     * Task count bean with four String counts; nothing here checks that sumCount equals
     * nodealwith, completed and notunfinished added together.
     */
    public static class MapYearsPatrolTaskBean {

        private String nodealwith;
        private String completed;
        private String notunfinished;
        /**
         * Kept as a String; for example a value of "12" must go through Integer.parseInt before it
         * can be compared with completed.
         */
        private String sumCount;

        public String getSumCount() {
            return sumCount;
        }

        public void setSumCount(String sumCount) {
            this.sumCount = sumCount;
        }

        public String getNodealwith() {
            return nodealwith;
        }

        public void setNodealwith(String nodealwith) {
            this.nodealwith = nodealwith;
        }

        public String getCompleted() {
            return completed;
        }

        public void setCompleted(String completed) {
            this.completed = completed;
        }

        /**
         * Returns null until setNotunfinished is called with a value, so parse only after a null
         * check.
         */
        public String getNotunfinished() {
            return notunfinished;
        }

        public void setNotunfinished(String notunfinished) {
            this.notunfinished = notunfinished;
        }


    }

    /**
     * Same four String members as MapYearsPatrolTaskBean; being a separate class, an instance of
     * one cannot be used where the other is expected.
     */
    public static class MapTodaysPatrolTaskBean {

        private String nodealwith;
        private String completed;
        private String notunfinished;
        private String sumCount;

        public String getSumCount() {
            return sumCount;
        }

        public void setSumCount(String sumCount) {
            this.sumCount = sumCount;
        }

        public String getNodealwith() {
            return nodealwith;
        }

        public void setNodealwith(String nodealwith) {
            this.nodealwith = nodealwith;
        }

        public String getCompleted() {
            return completed;
        }

        public void setCompleted(String completed) {
            this.completed = completed;
        }

        public String getNotunfinished() {
            return notunfinished;
        }

        public void setNotunfinished(String notunfinished) {
            this.notunfinished = notunfinished;
        }
    }

    /**
     * Incident count bean: nodealwith, sumCount, isdealwith and ingdealwith, all Strings, with no
     * completed field unlike the task beans.
     */
    public static class MapThirtysPatrolIncidentBean {

        private String nodealwith;
        /**
         * Declared second here, unlike the task beans where sumCount comes last; field order has
         * no effect on the accessors.
         */
        private String sumCount;
        private String isdealwith;
        private String ingdealwith;

        public String getSumCount() {
            return sumCount;
        }

        public void setSumCount(String sumCount) {
            this.sumCount = sumCount;
        }

        public String getNodealwith() {
            return nodealwith;
        }

        public void setNodealwith(String nodealwith) {
            this.nodealwith = nodealwith;
        }

        public String getIsdealwith() {
            return isdealwith;
        }

        public void setIsdealwith(String isdealwith) {
            this.isdealwith = isdealwith;
        }

        public String getIngdealwith() {
            return ingdealwith;
        }

        public void setIngdealwith(String ingdealwith) {
            this.ingdealwith = ingdealwith;
        }
    }

    /**
     * Identical members to MapThirtysPatrolIncidentBean but a separate type, used only by the
     * mapYearssPatrolIncident list.
     */
    public static class MapYearssPatrolIncidentBean {

        private String nodealwith;
        private String sumCount;
        private String isdealwith;
        private String ingdealwith;

        public String getSumCount() {
            return sumCount;
        }

        public void setSumCount(String sumCount) {
            this.sumCount = sumCount;
        }

        public String getNodealwith() {
            return nodealwith;
        }

        public void setNodealwith(String nodealwith) {
            this.nodealwith = nodealwith;
        }

        public String getIsdealwith() {
            return isdealwith;
        }

        public void setIsdealwith(String isdealwith) {
            this.isdealwith = isdealwith;
        }

        public String getIngdealwith() {
            return ingdealwith;
        }

        public void setIngdealwith(String ingdealwith) {
            this.ingdealwith = ingdealwith;
        }
    }

    /**
     * Task count bean for the mapThirtysPatrolTask list; its members match
     * MapTodaysPatrolTaskBean.
     */
    public static class MapThirtysPatrolTaskBean {

        private String nodealwith;
        private String completed;
        private String notunfinished;
        private String sumCount;

        public String getSumCount() {
            return sumCount;
        }

        public void setSumCount(String sumCount) {
            this.sumCount = sumCount;
        }

        public String getNodealwith() {
            return nodealwith;
        }

        public void setNodealwith(String nodealwith) {
            this.nodealwith = nodealwith;
        }

        public String getCompleted() {
            return completed;
        }

        public void setCompleted(String completed) {
            this.completed = completed;
        }

        public String getNotunfinished() {
            return notunfinished;
        }

        public void setNotunfinished(String notunfinished) {
            this.notunfinished = notunfinished;
        }
    }

    /**
     * Task count bean for the mapSevendaysPatrolTask list, with the same four String counts as the
     * other task beans.
     */
    public static class MapSevendaysPatrolTaskBean {

        private String nodealwith;
        private String completed;
        private String notunfinished;
        private String sumCount;

        public String getSumCount() {
            return sumCount;
        }

        public void setSumCount(String sumCount) {
            this.sumCount = sumCount;
        }

        public String getNodealwith() {
            return nodealwith;
        }

        public void setNodealwith(String nodealwith) {
            this.nodealwith = nodealwith;
        }

        public String getCompleted() {
            return completed;
        }

        public void setCompleted(String completed) {
            this.completed = completed;
        }

        public String getNotunfinished() {
            return notunfinished;
        }

        public void setNotunfinished(String notunfinished) {
            this.notunfinished = notunfinished;
        }
    }

    /**
     * Incident count bean for mapSevendaysPatrolIncident; the class name carries the double s that
     * the field name lacks.
     */
    public static class MapSevendayssPatrolIncidentBean {

        private String nodealwith;
        private String sumCount;
        private String isdealwith;
        private String ingdealwith;

        public String getSumCount() {
            return sumCount;
        }

        public void setSumCount(String sumCount) {
            this.sumCount = sumCount;
        }

        public String getNodealwith() {
            return nodealwith;
        }

        public void setNodealwith(String nodealwith) {
            this.nodealwith = nodealwith;
        }

        public String getIsdealwith() {
            return isdealwith;
        }

        public void setIsdealwith(String isdealwith) {
            this.isdealwith = isdealwith;
        }

        public String getIngdealwith() {
            return ingdealwith;
        }

        public void setIngdealwith(String ingdealwith) {
            this.ingdealwith = ingdealwith;
        }
    }
}
