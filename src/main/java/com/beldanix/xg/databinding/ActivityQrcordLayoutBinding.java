/*
 * Declares the three views of the QR scanning layout as public final fields: the root, a warning
 * text and a ZBar scanner view from the bingoogolapple QR code library. It also provides static
 * factories that inflate the layout or bind an existing view through the data binding runtime,
 * which creates the concrete binding. The layout has no include bindings and no variables, so the
 * constructor only stores the views.
 */
package com.beldanix.xg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.bingoogolapple.qrcode.zbar.ZBarView;

import com.beldanix.xg.R;

public abstract class ActivityQrcordLayoutBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout llRoot;

    @NonNull
    public final TextView tvWarn;

    /**
     * Camera scanner view; this class only holds the reference and does not start or stop it.
     */
    @NonNull
    public final ZBarView zbarView;

    protected ActivityQrcordLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout llRoot, TextView tvWarn, ZBarView zbarView) {
        // The local field count is passed through to the base binding, which uses it to set up
        // change tracking.
        super(_bindingComponent, _root, _localFieldCount);
        this.llRoot = llRoot;
        this.tvWarn = tvWarn;
        this.zbarView = zbarView;
    }

    @NonNull
    public static ActivityQrcordLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityQrcordLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated layout is added to root or only gets root's
        // layout parameters.
        return ViewDataBinding.<ActivityQrcordLayoutBinding>inflateInternal(inflater, R.layout.activity_qrcord_layout, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityQrcordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityQrcordLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent nothing is attached, and LayoutInflater applies no parent layout
        // parameters.
        return ViewDataBinding.<ActivityQrcordLayoutBinding>inflateInternal(inflater, R.layout.activity_qrcord_layout, null, false, component);
    }
    public static ActivityQrcordLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityQrcordLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view was inflated from activity_qrcord_layout.
        return (ActivityQrcordLayoutBinding)bind(component, view, R.layout.activity_qrcord_layout);
    }
}
