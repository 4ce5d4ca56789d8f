package com.beldanix.xg.bean.entity;

/**
 * EventBus 消息
 * code：2184 临时任务，546 刷新首页，1911 刷新执行中的任务，273 刷新事件列表
 */
public class EventBusEntity<T> {

    /**
     * 消息码
     */
    private int code;
    /**
     * 携带数据
     */
    private T data;

    public EventBusEntity(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
