// Stand-in for the Baidu map SDK (com.baidu.mapapi.map): a plain map view (a blank surface, the logo and the zoom controls) holding a BaiduMap.
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class MapView extends FrameLayout {

    private final BaiduMap mMap = new BaiduMap();
    private final ImageView mLogo;
    private final LinearLayout mZoomControls;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        // 0: the surface the map would be drawn on
        View surface = new View(context);
        surface.setBackgroundColor(Color.rgb(0xE8, 0xEE, 0xE4));
        addView(surface, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // 1: the logo
        mLogo = new ImageView(context);
        mLogo.setBackgroundColor(Color.rgb(0x9E, 0x9E, 0x9E));
        int logoSize = (int) (24 * density);
        addView(mLogo, new LayoutParams(logoSize * 2, logoSize, Gravity.LEFT | Gravity.BOTTOM));
        // 2: the zoom controls
        mZoomControls = new LinearLayout(context);
        mZoomControls.setOrientation(LinearLayout.VERTICAL);
        for (String sign : new String[]{"+", "-"}) {
            TextView button = new TextView(context);
            button.setText(sign);
            button.setGravity(Gravity.CENTER);
            button.setBackgroundColor(Color.WHITE);
            mZoomControls.addView(button, new LinearLayout.LayoutParams(logoSize * 3 / 2, logoSize * 3 / 2));
        }
        addView(mZoomControls, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.RIGHT | Gravity.BOTTOM));
    }

    public BaiduMap getMap() {
        return mMap;
    }

    public void setLogoPosition(LogoPosition position) {
        if (position == LogoPosition.logoPostionRightTop) {
            ((LayoutParams) mLogo.getLayoutParams()).gravity = Gravity.RIGHT | Gravity.TOP;
            mLogo.requestLayout();
        }
    }

    public void showZoomControls(boolean show) {
        mZoomControls.setVisibility(show ? VISIBLE : GONE);
    }

    /**
     * Empty here, while the SDK's view pauses and resumes its map rendering in these lifecycle
     * calls.
     */
    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        mMap.clear();
    }
}
