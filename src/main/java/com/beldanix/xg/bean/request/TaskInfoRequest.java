/*
 * Request holding one task id, fixed at construction, no setter.
 */
package com.beldanix.xg.bean.request;

public class TaskInfoRequest {

    private String taskId;

    public TaskInfoRequest(String taskId) {
        this.taskId = taskId;
    }
}
