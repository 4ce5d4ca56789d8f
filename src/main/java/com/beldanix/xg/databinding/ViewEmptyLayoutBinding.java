/*
 * Declares the binding for view_empty_layout, which exposes neither child views nor bound data and
 * serves only to inflate that layout or attach to a view inflated from it. The overloads without a
 * component fetch DataBindingUtil's default component and forward to the ones that take it. Those
 * call inflateInternal or the inherited bind with R.layout.view_empty_layout.
 */
package com.beldanix.xg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beldanix.xg.R;

/**
 * Binding for view_empty_layout, the empty view of the lists. The layout has no views with ids and
 * no variables.
 */
public abstract class ViewEmptyLayoutBinding extends ViewDataBinding {

    /**
     * Adds nothing beyond ViewDataBinding; the subclass supplies the local field count.
     */
    protected ViewEmptyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ViewEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A parent with attachToRoot false only lends layout parameters; the root stays
        // unattached.
        return ViewDataBinding.<ViewEmptyLayoutBinding>inflateInternal(inflater, R.layout.view_empty_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ViewEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the caller must add the returned root to a container
        // itself.
        return ViewDataBinding.<ViewEmptyLayoutBinding>inflateInternal(inflater, R.layout.view_empty_layout, null, false, component);
    }

    public static ViewEmptyLayoutBinding bind(@NonNull View view) {
        // The default component is null unless the application set one through DataBindingUtil.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewEmptyLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of view_empty_layout.
        return (ViewEmptyLayoutBinding)bind(component, view, R.layout.view_empty_layout);
    }
}
