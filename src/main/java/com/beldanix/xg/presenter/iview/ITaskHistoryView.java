/*
 * Task history map callbacks: the recorded points, path coordinates to draw, and punch-card marker
 * options to add.
 */
package com.beldanix.xg.presenter.iview;

import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.beldanix.xg.bean.entity.PointEneity;

import java.util.List;

public interface ITaskHistoryView {
    void onGetPointList(List<PointEneity> data);

    void onDrawPath(List<LatLng> latLngs);

    void addPunchCardMark(MarkerOptions options);
}
