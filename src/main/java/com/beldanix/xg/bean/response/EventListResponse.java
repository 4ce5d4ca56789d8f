/*
 * Holds the event report list: list carries the events of one page and mapstatus the counts per
 * status. The outer class has only getters, so nothing here sets either field. ListBean carries
 * one event and implements Parcelable so it can be packed into a Parcel and rebuilt. MapstatusBean
 * exposes its four counts read-only.
 */
package com.beldanix.xg.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 事件上报记录
 */
public class EventListResponse {

    /**
     * 事件列表
     */
    private List<ListBean> list;
    /**
     * 各状态数量
     */
    private List<MapstatusBean> mapstatus;

    /**
     * Returned as held; it stays null until filled, so callers check it before iterating.
     */
    public List<ListBean> getList() {
        return list;
    }

    /**
     * Returned as held; each MapstatusBean in it gives all four counts at once.
     */
    public List<MapstatusBean> getMapstatus() {
        return mapstatus;
    }

    /**
     * 各状态数量
     */
    public static class MapstatusBean {
        /**
         * 全部
         */
        private int sumCount;
        /**
         * 待处理
         */
        private int nodealwith;
        /**
         * 处理中
         */
        private int ingdealwith;
        /**
         * 已处理
         */
        private int isdealwith;

        /**
         * sumCount is read as received and not computed here, so it need not equal the sum of the
         * other three.
         */
        public int getSumCount() {
            return sumCount;
        }

        /**
         * The three counts match ListBean status codes: nodealwith goes with 0, ingdealwith with 2
         * and isdealwith with 1.
         */
        public int getNodealwith() {
            return nodealwith;
        }

        public int getIngdealwith() {
            return ingdealwith;
        }

        public int getIsdealwith() {
            return isdealwith;
        }
    }

    /**
     * 事件
     */
    public static class ListBean implements Parcelable {

        /**
         * 事件id
         */
        private String id;
        /**
         * 事件名称
         */
        private String name;
        /**
         * 事件类型编码
         */
        private String type;
        /**
         * 事件类型名称
         */
        private String typeName;
        /**
         * 事件地点
         */
        private String incidentAddress;
        /**
         * 事件地点（重新上报时）
         */
        private String address1;
        /**
         * 详细地址（重新上报时）
         */
        private String address2;
        /**
         * 事件描述
         */
        private String incidentDescription;
        /**
         * 纬度
         */
        private String latitude;
        /**
         * 经度
         */
        private String longitude;
        /**
         * 图片地址，逗号分隔
         */
        private String images;
        /**
         * 音频地址，逗号分隔
         */
        private String audios;
        /**
         * 音频列表：地址#&l&#时长，逗号分隔
         */
        private String remarks;
        /**
         * 视频地址
         */
        private String videos;
        /**
         * 上报时间
         */
        private String reportDate;
        /**
         * 开始处理时间
         */
        private String startreportDate;
        /**
         * 处理完成时间
         */
        private String endreportDate;
        /**
         * 上报人
         */
        private String reportperson;
        /**
         * 上报人电话
         */
        private String phone;
        /**
         * 公司名称
         */
        private String culturaCompanyName;
        /**
         * 状态：0 待处理，2 处理中，1 已处理
         */
        private int status;
        /**
         * 状态名称
         */
        private String statusName;
        /**
         * 处理结果
         */
        private String dealContent;

        /**
         * The empty constructor lets code build a ListBean through the setters; the Parcel
         * constructor is only for CREATOR.
         */
        public ListBean() {
        }

        /**
         * Reads all 23 fields in the order writeToParcel writes them; status is the only int, at
         * position 21, and every other field is a string. Parcel keeps no names, so moving status
         * before culturaCompanyName on one side only would read string data as the int.
         */
        protected ListBean(Parcel in) {
            id = in.readString();
            name = in.readString();
            type = in.readString();
            typeName = in.readString();
            incidentAddress = in.readString();
            address1 = in.readString();
            address2 = in.readString();
            incidentDescription = in.readString();
            latitude = in.readString();
            longitude = in.readString();
            images = in.readString();
            audios = in.readString();
            remarks = in.readString();
            videos = in.readString();
            reportDate = in.readString();
            startreportDate = in.readString();
            endreportDate = in.readString();
            reportperson = in.readString();
            phone = in.readString();
            culturaCompanyName = in.readString();
            // status travels as an int, so an unset status arrives as 0, the pending code.
            status = in.readInt();
            statusName = in.readString();
            dealContent = in.readString();
        }

        /**
         * Android rebuilds events through CREATOR; newArray only allocates an array of nulls.
         */
        public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
            @Override
            public ListBean createFromParcel(Parcel in) {
                return new ListBean(in);
            }

            @Override
            public ListBean[] newArray(int size) {
                return new ListBean[size];
            }
        };

        /**
         * Mirrors the Parcel constructor field for field: 22 strings with the status int in 21st
         * place.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeString(name);
            dest.writeString(type);
            dest.writeString(typeName);
            dest.writeString(incidentAddress);
            dest.writeString(address1);
            dest.writeString(address2);
            dest.writeString(incidentDescription);
            dest.writeString(latitude);
            dest.writeString(longitude);
            dest.writeString(images);
            dest.writeString(audios);
            dest.writeString(remarks);
            dest.writeString(videos);
            dest.writeString(reportDate);
            dest.writeString(startreportDate);
            dest.writeString(endreportDate);
            dest.writeString(reportperson);
            dest.writeString(phone);
            dest.writeString(culturaCompanyName);
            dest.writeInt(status);
            dest.writeString(statusName);
            dest.writeString(dealContent);
        }

        @Override
        public int describeContents() {
            // 0 because no field holds a file descriptor.
            return 0;
        }

        public String getId() {
            return id;
        }

        /**
         * Setters exist for id, name, address1, address2, the description, the coordinates and the
         * four media fields. type, typeName, incidentAddress, the dates, reporter, phone, company,
         * status and dealContent have getters only, so code here can change only the first group.
         */
        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getType() {
            return type;
        }

        public String getTypeName() {
            return typeName;
        }

        public String getIncidentAddress() {
            return incidentAddress;
        }

        /**
         * address1 and address2 are separate from incidentAddress, which has no setter, so
         * changing them leaves incidentAddress as it was.
         */
        public String getAddress1() {
            return address1;
        }

        public void setAddress1(String address1) {
            this.address1 = address1;
        }

        public String getAddress2() {
            return address2;
        }

        public void setAddress2(String address2) {
            this.address2 = address2;
        }

        public String getIncidentDescription() {
            return incidentDescription;
        }

        public void setIncidentDescription(String incidentDescription) {
            this.incidentDescription = incidentDescription;
        }

        public String getLatitude() {
            return latitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        /**
         * images is one comma-separated string; this class never splits it.
         */
        public String getImages() {
            return images;
        }

        public void setImages(String images) {
            this.images = images;
        }

        public String getAudios() {
            return audios;
        }

        public void setAudios(String audios) {
            this.audios = audios;
        }

        /**
         * remarks holds the same clips as audios with a duration joined to each by #&l&#, so two
         * clips give two comma-separated entries.
         */
        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public String getVideos() {
            return videos;
        }

        public void setVideos(String videos) {
            this.videos = videos;
        }

        public String getReportDate() {
            return reportDate;
        }

        public String getStartreportDate() {
            return startreportDate;
        }

        public String getEndreportDate() {
            return endreportDate;
        }

        public String getReportperson() {
            return reportperson;
        }

        public String getPhone() {
            return phone;
        }

        public String getCulturaCompanyName() {
            return culturaCompanyName;
        }

        /**
         * The codes do not follow progress in numeric order (0 pending, 2 in progress, 1 done), so
         * sorting by status does not sort by progress.
         */
        public int getStatus() {
            return status;
        }

        public String getStatusName() {
            return statusName;
        }

        public String getDealContent() {
            return dealContent;
        }
    }
}
