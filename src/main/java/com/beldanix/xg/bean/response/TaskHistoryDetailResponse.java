/*
 * Detail reply holding a clockinroutepoi string and a list of PointEneity points, both null until
 * their setters run.
 */
package com.beldanix.xg.bean.response;

import com.beldanix.xg.bean.entity.PointEneity;

import java.util.List;

public class TaskHistoryDetailResponse {
    private String clockinroutepoi;
    private List<PointEneity> list;

    public String getClockinroutepoi() {
        return clockinroutepoi;
    }

    public void setClockinroutepoi(String clockinroutepoi) {
        this.clockinroutepoi = clockinroutepoi;
    }

    /**
     * Returns the stored list reference, not a copy.
     */
    public List<PointEneity> getList() {
        return list;
    }

    public void setList(List<PointEneity> list) {
        this.list = list;
    }
}
