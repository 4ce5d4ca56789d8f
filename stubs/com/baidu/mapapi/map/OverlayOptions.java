// Stand-in for the Baidu map SDK (com.baidu.mapapi.map): what is drawn over the map.
package com.baidu.mapapi.map;

public abstract class OverlayOptions {
}
