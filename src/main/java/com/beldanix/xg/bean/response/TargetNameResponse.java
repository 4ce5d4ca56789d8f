package com.beldanix.xg.bean.response;

/**
 * 目标物名称，暂无字段被使用
 */
public class TargetNameResponse {
}
