// Stand-in for the Baidu map SDK (com.baidu.mapapi.map): where the map's logo sits.
package com.baidu.mapapi.map;

public enum LogoPosition {
    logoPostionRightTop
}
