/*
 * Callback for a tap on a list item, giving the tapped view, its adapter position and its data.
 */
package com.beldanix.xg.interfaces;

import android.view.View;

public interface OnRvItemClickListener<T> {
    void onItemClock(View view, int position, T data);
}
