package com.beldanix.xg.bean.request;

/**
 * 权限管理
 *
 */
public class CheckPhoneRequest {

    /**
     * 固定值
     */
    private String configKey = "LoginControls";

}
