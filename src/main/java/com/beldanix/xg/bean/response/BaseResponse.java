package com.beldanix.xg.bean.response;

/**
 * 接口返回统一外壳：code 为 0 表示成功，否则 msg 为错误信息
 */
public class BaseResponse<T> {

    /**
     * 返回码，0 成功
     */
    private int code;
    /**
     * 提示信息
     */
    private String msg;
    /**
     * 数据
     */
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
