/*
 * Request holding one code, fixed at construction with no accessors.
 */
package com.beldanix.xg.bean.request;

/**
 * 获取目标物名称
 *
 */
public class TargetNameRequest {
    private String code;

    public TargetNameRequest(String code) {
        this.code = code;
    }
}
