package com.beldanix.xg.interfaces;

import android.view.View;

public interface OnRvChildClickListener {
    /**
     * @param flag 1 = 距离打卡, 2 = 扫码打卡
     */
    void onChildClock(View view, Object data, int flag);
}
