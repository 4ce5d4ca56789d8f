/*
 * Write-only login payload: the two setters fill account and password, and the class has no
 * getters.
 */
package com.beldanix.xg.bean.request;

/**
 * 登录
 */
public class LoginReques {

    /**
     * 账号
     */
    private String userName;
    /**
     * 密码（md5 小写）
     */
    private String password;

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
