/*
 * Gives static entry points that inflate activity_spare_launcher_layout or attach to a copy
 * already inflated, returning this binding type. The overloads without a component pass
 * DataBindingUtil's default component on to the deprecated overloads, which hand the layout id to
 * ViewDataBinding.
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
 * Binding for activity_spare_launcher_layout. The layout has no views with ids and no variables.
 */
public abstract class ActivitySpareLauncherLayoutBinding extends ViewDataBinding {

    /**
     * Passes the local field count straight through; with no variables or views there is nothing
     * else to store.
     */
    protected ActivitySpareLauncherLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivitySpareLauncherLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySpareLauncherLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return ViewDataBinding.<ActivitySpareLauncherLayoutBinding>inflateInternal(inflater, R.layout.activity_spare_launcher_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySpareLauncherLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySpareLauncherLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent the view is inflated unattached, and the caller must add it to a
        // hierarchy itself.
        return ViewDataBinding.<ActivitySpareLauncherLayoutBinding>inflateInternal(inflater, R.layout.activity_spare_launcher_layout, null, false, component);
    }

    public static ActivitySpareLauncherLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySpareLauncherLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of activity_spare_launcher_layout.
        return (ActivitySpareLauncherLayoutBinding)bind(component, view, R.layout.activity_spare_launcher_layout);
    }
}
