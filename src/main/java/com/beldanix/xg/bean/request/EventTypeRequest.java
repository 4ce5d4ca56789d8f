/*
 * Request body holding one group code, set only through the constructor.
 */
package com.beldanix.xg.bean.request;

public class EventTypeRequest {

    private String groupCode;

    public EventTypeRequest(String groupCode) {
        this.groupCode = groupCode;
    }
}
