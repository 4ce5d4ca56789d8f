/*
 * Single-field query that asks for one user's temporary tasks by code.
 */
package com.beldanix.xg.bean.request;

/**
 * 临时任务查询
 */
public class TemporaryTaskRequest {

    /**
     * 用户编码
     */
    private String code;

    public void setCode(String code) {
        this.code = code;
    }
}
