// Stand-in for the Baidu location SDK (com.baidu.location): how often a LocationClient reports and whether with nearby places.
package com.baidu.location;

public class LocationClientOption {

    int scanSpan;
    boolean needPoiList;

    /**
     * Milliseconds between fixes; below 1000 the client reports once per start().
     */
    public void setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
    }

    public void setIsNeedLocationPoiList(boolean needPoiList) {
        this.needPoiList = needPoiList;
    }
}
