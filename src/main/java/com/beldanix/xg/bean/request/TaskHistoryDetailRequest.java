/*
 * Request holding one routeids string, fixed at construction, no setter.
 */
package com.beldanix.xg.bean.request;

public class TaskHistoryDetailRequest {

    private String routeids;

    public TaskHistoryDetailRequest(String routeids) {
        this.routeids = routeids;
    }
}
