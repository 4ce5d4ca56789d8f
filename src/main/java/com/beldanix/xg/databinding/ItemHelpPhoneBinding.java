/*
 * Declares the typed binding for item_help_phone. It has one bindable PhoneResponse, read back
 * through getPhone, and static factories that inflate the layout or bind an existing view of it.
 * The shorter overloads supply DataBindingUtil's default component and forward to the deprecated
 * ones, which call ViewDataBinding.inflateInternal or bind with R.layout.item_help_phone.
 */
package com.beldanix.xg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beldanix.xg.R;
import com.beldanix.xg.bean.response.PhoneResponse;

/**
 * Binding for item_help_phone, one row of the help phone dialog. Its only variable is phone.
 */
public abstract class ItemHelpPhoneBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected PhoneResponse mPhone;

    protected ItemHelpPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implemented by ItemHelpPhoneBindingImpl, which also marks the binding dirty. Assigning
     * mPhone alone would leave the text stale.
     */
    public abstract void setPhone(@Nullable PhoneResponse Phone);

    @Nullable
    public PhoneResponse getPhone() {
        // Can return a value that the view does not show yet, because the rebind that follows
        // setPhone is deferred.
        return mPhone;
    }

    @NonNull
    public static ItemHelpPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemHelpPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the row is added to root at once. With false, root only supplies
        // layout parameters.
        return ViewDataBinding.<ItemHelpPhoneBinding>inflateInternal(inflater, R.layout.item_help_phone, root, attachToRoot, component);
    }

    @NonNull
    public static ItemHelpPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemHelpPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemHelpPhoneBinding>inflateInternal(inflater, R.layout.item_help_phone, null, false, component);
    }

    public static ItemHelpPhoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHelpPhoneBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of item_help_phone.
        return (ItemHelpPhoneBinding)bind(component, view, R.layout.item_help_phone);
    }
}
