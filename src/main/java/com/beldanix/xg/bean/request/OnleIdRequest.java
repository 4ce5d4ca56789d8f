/*
 * Request body holding one id, set only through the constructor.
 */
package com.beldanix.xg.bean.request;

public class OnleIdRequest {

    private String id;

    public OnleIdRequest(String id) {
        this.id = id;
    }
}
