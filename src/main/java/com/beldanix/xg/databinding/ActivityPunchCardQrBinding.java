/*
 * Declares the views of the punch card QR layout as public final fields, together with static
 * factories that inflate the layout or bind an existing view. Each factory goes through the data
 * binding runtime, which creates the generated implementation. The media report include is held as
 * its own binding and is registered as contained, so changes in it reach this parent.
 */
package com.beldanix.xg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beldanix.xg.R;

public abstract class ActivityPunchCardQrBinding extends ViewDataBinding {
    @NonNull
    public final Button btnBack;

    @NonNull
    public final Button btnCommit;

    @NonNull
    public final EditText etDescribe;

    /**
     * Child binding for the included media report layout, not a plain view.
     */
    @NonNull
    public final IncludeMediaReportLayoutBinding includeMedia;

    @NonNull
    public final View line1;

    @NonNull
    public final LinearLayout llRoot;

    @NonNull
    public final NestedScrollView scrollview;

    @NonNull
    public final TextView tvDescribe;

    protected ActivityPunchCardQrBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnBack, Button btnCommit, EditText etDescribe,
            IncludeMediaReportLayoutBinding includeMedia, View line1, LinearLayout llRoot,
            NestedScrollView scrollview, TextView tvDescribe) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.btnCommit = btnCommit;
        this.etDescribe = etDescribe;
        this.includeMedia = includeMedia;
        // Registers the include as a child of this binding, so the child's changes come back
        // through this binding's onFieldChange.
        setContainedBinding(this.includeMedia);
        this.line1 = line1;
        this.llRoot = llRoot;
        this.scrollview = scrollview;
        this.tvDescribe = tvDescribe;
    }

    @NonNull
    public static ActivityPunchCardQrBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPunchCardQrBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_punch_card_qr into root. attachToRoot decides whether the view is
        // added to root or only gets root's layout parameters.
        return ViewDataBinding.<ActivityPunchCardQrBinding>inflateInternal(inflater, R.layout.activity_punch_card_qr, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityPunchCardQrBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPunchCardQrBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent nothing is attached, and LayoutInflater applies no parent layout
        // parameters to the root view.
        return ViewDataBinding.<ActivityPunchCardQrBinding>inflateInternal(inflater, R.layout.activity_punch_card_qr, null, false, component);
    }
    public static ActivityPunchCardQrBinding bind(@NonNull View view) {
        // Wraps a view that has already been inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPunchCardQrBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view was inflated from activity_punch_card_qr.
        return (ActivityPunchCardQrBinding)bind(component, view, R.layout.activity_punch_card_qr);
    }
}
