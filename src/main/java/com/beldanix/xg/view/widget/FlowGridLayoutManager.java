package com.beldanix.xg.view.widget;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Grid for a RecyclerView placed inside a scroll view: the grid measures to the height of all its
 * rows and does not scroll by itself, so the outer scroll view scrolls it with the page.
 */
public class FlowGridLayoutManager extends GridLayoutManager {

    public FlowGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    /**
     * The grid wraps its content (auto-measure) and leaves all scrolling to the outer view.
     */
    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
