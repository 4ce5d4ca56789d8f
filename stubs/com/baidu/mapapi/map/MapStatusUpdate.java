// Stand-in for the Baidu map SDK (com.baidu.mapapi.map): a change of the map camera.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

public final class MapStatusUpdate {

    private final MapStatus status;
    private final LatLngBounds bounds;

    MapStatusUpdate(MapStatus status, LatLngBounds bounds) {
        this.status = status;
        this.bounds = bounds;
    }

    /**
     * The camera after this change is applied to current (which may be null).
     */
    MapStatus applyTo(MapStatus current) {
        LatLng currentTarget = current != null ? current.target : null;
        if (status != null) {
            return new MapStatus(status.target != null ? status.target : currentTarget, status.zoom, status.overlook);
        }
        LatLng center = bounds.getCenter();
        float zoom = current != null ? current.zoom : 12;
        float overlook = current != null ? current.overlook : 0;
        return new MapStatus(center != null ? center : currentTarget, zoom, overlook);
    }
}
