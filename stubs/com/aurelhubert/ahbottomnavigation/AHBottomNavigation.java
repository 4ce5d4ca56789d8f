// Stand-in for AHBottomNavigation (com.aurelhubert.ahbottomnavigation): a bar of tappable tabs (icon over title) reporting taps to its listener.
package com.aurelhubert.ahbottomnavigation;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.ImageViewCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the library's bar, which extends FrameLayout, this one is a horizontal LinearLayout whose
 * direct children are the tabs, one vertical LinearLayout (icon, then title) per added item.
 */
public class AHBottomNavigation extends LinearLayout {

    public enum TitleState {
        ALWAYS_SHOW
    }

    public interface OnTabSelectedListener {
        boolean onTabSelected(int position, boolean wasSelected);
    }

    private final List<AHBottomNavigationItem> mItems = new ArrayList<>();
    private OnTabSelectedListener mListener;
    private int mCurrentItem = 0;
    private int mAccentColor = Color.BLACK;
    private int mInactiveColor = Color.GRAY;
    private boolean mForceTint;

    public AHBottomNavigation(Context context) {
        this(context, null);
    }

    public AHBottomNavigation(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void addItem(AHBottomNavigationItem item) {
        mItems.add(item);
        final int position = mItems.size() - 1;
        float density = getResources().getDisplayMetrics().density;
        LinearLayout tab = new LinearLayout(getContext());
        tab.setOrientation(VERTICAL);
        tab.setGravity(Gravity.CENTER);
        int padding = (int) (6 * density);
        tab.setPadding(0, padding, 0, padding);
        ImageView icon = new ImageView(getContext());
        icon.setImageResource(item.drawableRes);
        tab.addView(icon, new LayoutParams((int) (24 * density), (int) (24 * density)));
        TextView title = new TextView(getContext());
        title.setText(item.title);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        title.setGravity(Gravity.CENTER);
        tab.addView(title, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        tab.setOnClickListener(v -> onTabClick(position));
        addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        refresh();
    }

    /**
     * Titles are always shown.
     */
    public void setTitleState(TitleState titleState) {
    }

    public void setDefaultBackgroundColor(int color) {
        setBackgroundColor(color);
    }

    public void setAccentColor(int color) {
        mAccentColor = color;
        refresh();
    }

    public void setInactiveColor(int color) {
        mInactiveColor = color;
        refresh();
    }

    /**
     * Tints the icons too, not only the titles.
     */
    public void setForceTint(boolean forceTint) {
        mForceTint = forceTint;
        refresh();
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        mListener = listener;
    }

    /**
     * The tab becomes the current one unless the listener refuses it.
     */
    private void onTabClick(int position) {
        boolean wasSelected = position == mCurrentItem;
        if (mListener == null || mListener.onTabSelected(position, wasSelected)) {
            mCurrentItem = position;
            refresh();
        }
    }

    private void refresh() {
        for (int i = 0; i < getChildCount(); i++) {
            LinearLayout tab = (LinearLayout) getChildAt(i);
            int color = i == mCurrentItem ? mAccentColor : mInactiveColor;
            tab.setSelected(i == mCurrentItem);
            ((TextView) tab.getChildAt(1)).setTextColor(color);
            ImageViewCompat.setImageTintList((ImageView) tab.getChildAt(0), mForceTint ? ColorStateList.valueOf(color) : null);
        }
    }
}
