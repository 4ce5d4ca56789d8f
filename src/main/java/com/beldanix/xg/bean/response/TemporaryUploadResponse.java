/*
 * Reply carrying only a completionDate string, null until setCompletionDate is called.
 */
package com.beldanix.xg.bean.response;

/**
 * 计划外上传返回
 *
 */
public class TemporaryUploadResponse {

    private String completionDate;

    public String getCompletionDate() {
        return completionDate;
    }

    public void setCompletionDate(String completionDate) {
        this.completionDate = completionDate;
    }
}
