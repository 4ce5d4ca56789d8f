/*
 * Models the login reply: the token, the user and the organizations the user belongs to, plus
 * their hierarchy string. Fields are private with getters only, so Gson fills them by reflection,
 * and its SerializedName maps the JSON key code onto the codeX field in both nested classes. A key
 * missing from the reply leaves its field null, so callers should check user and organization
 * before use.
 */
package com.beldanix.xg.bean.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 登录返回
 */
public class LoginResponse {

    /**
     * 用户信息
     */
    private UserBean user;
    /**
     * 登录令牌
     */
    private String token;
    /**
     * 组织层级，逗号分隔
     */
    private String orghierarchy;
    /**
     * 所属组织
     */
    private List<OrganizationBean> organization;

    public UserBean getUser() {
        return user;
    }

    public String getToken() {
        return token;
    }

    public String getOrghierarchy() {
        return orghierarchy;
    }

    public List<OrganizationBean> getOrganization() {
        return organization;
    }

    /**
     * Static nested, so Gson can build it without an outer LoginResponse instance; sysRoles stays
     * one string exactly as sent.
     */
    public static class UserBean {
        /**
         * 用户id
         */
        private String id;
        /**
         * 用户编码
         */
        @SerializedName("code")
        private String codeX;
        /**
         * 账号
         */
        private String name;
        /**
         * 手机号
         */
        private String phone;
        /**
         * 角色
         */
        private String sysRoles;

        public String getId() {
            return id;
        }

        public String getCodeX() {
            return codeX;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getSysRoles() {
            return sysRoles;
        }
    }

    /**
     * Uses the same codeX mapping as UserBean, with one entry for each organization in the list.
     */
    public static class OrganizationBean {
        /**
         * 组织编码
         */
        @SerializedName("code")
        private String codeX;
        /**
         * 组织名称
         */
        private String name;

        public String getCodeX() {
            return codeX;
        }

        public String getName() {
            return name;
        }
    }
}
