/*
 * Payload for moving an account to a new phone number. The verification code goes to the old
 * number, so it is checked against the number being replaced.
 */
package com.beldanix.xg.bean.request;

/**
 * 更换手机号
 */
public class UploadPhoneRequest {

    /**
     * 原手机号
     */
    private String oldPhone;
    /**
     * 新手机号
     */
    private String newPhone;
    /**
     * 短信验证码（发往原手机号）
     */
    private String code;

    public void setOldPhone(String oldPhone) {
        this.oldPhone = oldPhone;
    }

    public void setNewPhone(String newPhone) {
        this.newPhone = newPhone;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
