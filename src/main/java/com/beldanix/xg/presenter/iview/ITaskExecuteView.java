/*
 * Task execution map callbacks: the point list with a first-refresh flag, an error for a point,
 * path coordinates to draw, the current location with its accuracy, and punch-card marker options.
 */
package com.beldanix.xg.presenter.iview;

import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.beldanix.xg.bean.entity.PointEneity;

import java.util.List;

public interface ITaskExecuteView {
    void onGetPonitList(List<PointEneity> points, boolean isFirstRefresh);

    void showErrorDialog(PointEneity item, String error);

    void onDrawPath(List<LatLng> latLngs);

    void onCurrentLocation(LatLng current, float accuracy);

    void addPunchCardMark(MarkerOptions markerOptions);
}
