/*
 * Payload for changing a password with an SMS code. phone and code identify the request, and
 * password and confirmPassword carry the new value twice; this class does not compare the two.
 */
package com.beldanix.xg.bean.request;

/**
 * 修改密码
 */
public class UploadPasswdRequest {

    /**
     * 手机号
     */
    private String phone;
    /**
     * 短信验证码
     */
    private String code;
    /**
     * 新密码（md5）
     */
    private String password;
    /**
     * 确认密码（md5）
     */
    private String confirmPassword;

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setConfirmPassword(String confirmPassword) {
        this.confirmPassword = confirmPassword;
    }
}
