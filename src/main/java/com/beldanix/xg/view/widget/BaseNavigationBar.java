/*
 * Base for a navigation bar that configures a view hierarchy supplied by the caller. The
 * constructor stores the navigation view from the params and passes the params straight to the
 * subclass's applyView. applyView then uses the protected helpers to fill text, icons, backgrounds
 * and click handlers on child views looked up by id. Each helper does nothing when no navigation
 * view was given. Most helpers show a child only when a usable value is supplied, so unset
 * children keep the visibility set in the layout.
 */
package com.beldanix.xg.view.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * 说明：导航栏基类
 */
public abstract class BaseNavigationBar<P extends BaseNavigationBar.Builder.BaseNavigationParams> {

    /**
     * Stays null when the params or their view are null, and every helper checks it before
     * touching children.
     */
    private View mNavigationView;

    /**
     * applyView runs inside this constructor, before any subclass field initializers or
     * constructor body, so a subclass must take everything it needs from params.
     */
    public BaseNavigationBar(P params) {
        if (params != null && params.navigationView != null) {
            mNavigationView = params.navigationView;
            applyView(params);
        }
    }

    /**
     * 需要自行实现的方法，实现对导航栏的控件设置
     */
    protected abstract void applyView(P params);

    /**
     * 设置导航栏控件的文字
     *
     * @param viewId TextView的id
     * @param text   设置的文字
     */
    protected void setText(int viewId, String text, int color, int size) {
        if (mNavigationView == null) {
            return;
        }
        TextView tv = findViewById(viewId);
        // An empty or null text leaves the child untouched. A color or size of 0 means keep the
        // current one, so a color value of 0 can never be applied here. The size goes through
        // setTextSize(float), which reads it as sp.
        if (!TextUtils.isEmpty(text)) {
            tv.setVisibility(View.VISIBLE);
            tv.setText(text);
            if (color != 0) {
                tv.setTextColor(color);
            }
            if (size != 0) {
                tv.setTextSize(size);
            }
        }
    }

    /**
     * 设置导航栏的图标
     *
     * @param viewId   ImageView的id
     * @param resureId 设置图标的
     */
    protected void setIconResource(int viewId, int resureId) {
        if (mNavigationView == null) {
            return;
        }
        ImageView imageView = findViewById(viewId);
        // A resource id of 0 means no icon, so the view keeps its layout state.
        if (resureId != 0) {
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(resureId);
        }
    }

    /**
     * 设置导航栏的背景颜色
     *
     * @param viewId   相应控件的id
     * @param color    背景颜色
     */
    protected void setBackgroundColor(int viewId, int color) {
        if (mNavigationView == null) {
            return;
        }
        ViewGroup viewGroup = findViewById(viewId);
        if (color != 0) {
            viewGroup.setVisibility(View.VISIBLE);
            viewGroup.setBackgroundColor(color);
        }
    }

    /**
     * 设置点击事件
     */
    public void setOnClickListener(int viewId, View.OnClickListener listener) {
        if (mNavigationView == null) {
            return;
        }
        View view = findViewById(viewId);
        view.setOnClickListener(listener);
    }

    public <T extends View> T findViewById(int viewId) {
        return mNavigationView.findViewById(viewId);
    }

    public abstract static class Builder {

        public abstract BaseNavigationBar builder();

        public static class BaseNavigationParams {
            public Context context;
            public View navigationView;

            public BaseNavigationParams(Context context) {
                this.context = context;
            }
        }

    }

}
