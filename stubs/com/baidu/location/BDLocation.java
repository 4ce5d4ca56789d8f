// Stand-in for the Baidu location SDK (com.baidu.location): one fix; Double.MIN_VALUE latitude/longitude when there is none.
package com.baidu.location;

import java.util.List;

public class BDLocation {

    double latitude = Double.MIN_VALUE;
    double longitude = Double.MIN_VALUE;
    float radius;
    List<Poi> poiList;

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    /**
     * Accuracy of the fix in metres.
     */
    public float getRadius() {
        return radius;
    }

    /**
     * Places near the fix; null unless the client was asked for them.
     */
    public List<Poi> getPoiList() {
        return poiList;
    }
}
