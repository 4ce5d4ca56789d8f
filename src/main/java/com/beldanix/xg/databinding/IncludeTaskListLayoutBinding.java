/*
 * Holds typed references to the three views of the task-list layout: a ByRecyclerView, a plain
 * RecyclerView and a CommonTabLayout. The inflate overloads create the layout
 * R.layout.include_task_list_layout through ViewDataBinding.inflateInternal, and the bind
 * overloads wrap a view of that layout that is already inflated. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(). No bindable variables are declared, so this
 * binding carries views only.
 */
package com.beldanix.xg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.tablayout.CommonTabLayout;
import com.beldanix.xg.R;

import me.jingbin.library.ByRecyclerView;

public abstract class IncludeTaskListLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ByRecyclerView rvInspectionTask;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvWeekTime;
    @NonNull
    public final CommonTabLayout tabTimeTask;
    protected IncludeTaskListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ByRecyclerView rvInspectionTask
        , androidx.recyclerview.widget.RecyclerView rvWeekTime
        , CommonTabLayout tabTimeTask
    ) {
        // The fields are final and set once here, from views the concrete subclass has already
        // cast out of its bindings array.
        super(_bindingComponent, _root, _localFieldCount);
        this.rvInspectionTask = rvInspectionTask;
        this.rvWeekTime = rvWeekTime;
        this.tabTimeTask = tabTimeTask;
    }
    @NonNull
    public static IncludeTaskListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static IncludeTaskListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<IncludeTaskListLayoutBinding>inflateInternal(inflater, R.layout.include_task_list_layout, root, attachToRoot, component);
    }
    @NonNull
    public static IncludeTaskListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static IncludeTaskListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the result is detached from any parent.
        return ViewDataBinding.<IncludeTaskListLayoutBinding>inflateInternal(inflater, R.layout.include_task_list_layout, null, false, component);
    }
    public static IncludeTaskListLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static IncludeTaskListLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the binding created for R.layout.include_task_list_layout being this
        // class or a subclass of it.
        return (IncludeTaskListLayoutBinding)bind(component, view, R.layout.include_task_list_layout);
    }
}
