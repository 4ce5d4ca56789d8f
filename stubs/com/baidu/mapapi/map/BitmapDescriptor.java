// Stand-in for the Baidu map SDK (com.baidu.mapapi.map): an icon drawn on the map, from a resource or a view.
package com.baidu.mapapi.map;

import android.view.View;

public final class BitmapDescriptor {

    final int resId;
    final View view;

    BitmapDescriptor(int resId, View view) {
        this.resId = resId;
        this.view = view;
    }
}
