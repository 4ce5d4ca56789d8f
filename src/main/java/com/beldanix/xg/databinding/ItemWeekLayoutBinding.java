/*
 * Defines the week-day binding, which keeps the bean for one day in mTimeEntity. It can inflate
 * item_week_layout or bind a view already inflated from it. Factories without a component fetch
 * DataBindingUtil's default component and forward to the overload that takes one, which calls
 * inflateInternal or the inherited bind. The subclass's setTimeEntity is where the bean is stored
 * and a rebind is requested.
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
import com.beldanix.xg.bean.response.TaskResponse;

/**
 * Binding for item_week_layout, one day of the week strip on the home page. Its only variable is
 * timeEntity.
 */
public abstract class ItemWeekLayoutBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected TaskResponse.FutureweeksMapBean mTimeEntity;

    protected ItemWeekLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Accepts null; the subclass stores the bean and schedules a rebind rather than styling the
     * views immediately.
     */
    public abstract void setTimeEntity(@Nullable TaskResponse.FutureweeksMapBean TimeEntity);

    @Nullable
    public TaskResponse.FutureweeksMapBean getTimeEntity() {
        // Returns whatever setTimeEntity last stored, or null before the first call.
        return mTimeEntity;
    }

    @NonNull
    public static ItemWeekLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemWeekLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a parent and attachToRoot false, the parent is used only for layout parameters.
        return ViewDataBinding.<ItemWeekLayoutBinding>inflateInternal(inflater, R.layout.item_week_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ItemWeekLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemWeekLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses no parent and attaches nothing, so the caller places the returned root.
        return ViewDataBinding.<ItemWeekLayoutBinding>inflateInternal(inflater, R.layout.item_week_layout, null, false, component);
    }

    public static ItemWeekLayoutBinding bind(@NonNull View view) {
        // The default component is null unless one was set through DataBindingUtil.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemWeekLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of item_week_layout.
        return (ItemWeekLayoutBinding)bind(component, view, R.layout.item_week_layout);
    }
}
