package com.beldanix.xg.bean.response;

/**
 * 登录方式配置（perConfig/findOneByKey，configKey 为 LoginControls），暂无字段被使用
 */
public class CheckPhoneResponse {
}
