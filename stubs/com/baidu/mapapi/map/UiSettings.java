// Stand-in for the Baidu map SDK (com.baidu.mapapi.map): the map's on-screen controls.
package com.baidu.mapapi.map;

public final class UiSettings {

    private boolean compassEnabled = true;

    UiSettings() {
    }

    public void setCompassEnabled(boolean enabled) {
        compassEnabled = enabled;
    }
}
