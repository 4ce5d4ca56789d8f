/*
 * Response wrapper whose single record field holds one PointEneity, null until set.
 */
package com.beldanix.xg.bean.response;

import com.beldanix.xg.bean.entity.PointEneity;

public class ClockCardResponse {

    private PointEneity record;

    public PointEneity getRecord() {
        return record;
    }

    public void setRecord(PointEneity record) {
        this.record = record;
    }
}
