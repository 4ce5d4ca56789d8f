/*
 * Payload that requests an SMS code. description takes a purpose name as a plain string, and
 * nothing here checks it against the three listed.
 */
package com.beldanix.xg.bean.request;

/**
 * 发送短信验证码
 */
public class SmsCodeRequest {

    /**
     * 手机号
     */
    private String phone;
    /**
     * 用途：LOGIN、UPDATE_USER_PASSWD、UPDATE_USER_PHONE
     */
    private String description;

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
