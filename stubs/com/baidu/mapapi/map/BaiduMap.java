// Stand-in for the Baidu map SDK (com.baidu.mapapi.map): the map's state (overlays, camera, "my location"); nothing is rendered.
package com.baidu.mapapi.map;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {

    private final List<OverlayOptions> overlays = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    private MapStatus mapStatus;
    private MyLocationConfiguration locationConfiguration;
    private boolean myLocationEnabled;
    private MyLocationData locationData;

    BaiduMap() {
    }

    public void setMyLocationConfiguration(MyLocationConfiguration configuration) {
        locationConfiguration = configuration;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public void setMyLocationData(MyLocationData data) {
        locationData = data;
    }

    public MyLocationData getLocationData() {
        return locationData;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setMapStatus(MapStatusUpdate update) {
        mapStatus = update.applyTo(mapStatus);
    }

    /**
     * Applied at once (nothing is drawn to animate).
     */
    public void animateMapStatus(MapStatusUpdate update) {
        setMapStatus(update);
    }

    public void animateMapStatus(MapStatusUpdate update, int durationMs) {
        setMapStatus(update);
    }

    public MapStatus getMapStatus() {
        return mapStatus;
    }

    public void addOverlay(OverlayOptions options) {
        if (options != null) overlays.add(options);
    }

    /**
     * The overlays added since the last clear(), oldest first.
     */
    public List<OverlayOptions> getOverlays() {
        return overlays;
    }

    public void clear() {
        overlays.clear();
    }
}
