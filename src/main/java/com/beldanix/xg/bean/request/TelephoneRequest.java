/*
 * Request holding one user code, fixed at construction, no setter.
 */
package com.beldanix.xg.bean.request;

public class TelephoneRequest {

    private String userCode;

    public TelephoneRequest(String userCode) {
        this.userCode = userCode;
    }
}
