/*
 * Read-only name and phone number of one help line, exposed only through getters.
 */
package com.beldanix.xg.bean.response;

/**
 * 求助电话
 */
public class PhoneResponse {

    /**
     * 名称
     */
    private String name;
    /**
     * 电话
     */
    private String phone;

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }
}
