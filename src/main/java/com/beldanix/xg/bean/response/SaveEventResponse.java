package com.beldanix.xg.bean.response;

/**
 * 事件上报返回，暂无字段被使用
 */
public class SaveEventResponse {
}
