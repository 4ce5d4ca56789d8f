/*
 * Read-only pair of an event type's code and display name, exposed only through getters.
 */
package com.beldanix.xg.bean.response;

/**
 * 事件类型
 */
public class EventTypeResponse {

    /**
     * 类型编码
     */
    private String code;
    /**
     * 类型名称
     */
    private String value;

    public String getCode() {
        return code;
    }

    public String getValue() {
        return value;
    }
}
