/*
 * Holds the views of the task and event list screen as final references. It also declares a
 * bindable Integer index, whose setter a subclass provides. The static inflate and bind entry
 * points all use R.layout.activity_record_task_event_list; the overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.beldanix.xg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beldanix.xg.R;

public abstract class ActivityRecordTaskEventListBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appbar;

    @NonNull
    public final com.beldanix.xg.databinding.IncludeSearchLayoutBinding includeSrarch;

    @NonNull
    public final ImageView ivCalender;

    @NonNull
    public final ImageView ivCalenderStatus;

    @NonNull
    public final LinearLayout llRoot;

    @NonNull
    public final me.jingbin.library.ByRecyclerView recyclerView;

    @NonNull
    public final com.flyco.tablayout.CommonTabLayout tabTaskStatus;

    @NonNull
    public final TextView tvTaskTime1;

    @NonNull
    public final TextView tvTaskTime2;

    @NonNull
    public final TextView tvTaskTime3;

    @NonNull
    public final TextView tvTaskTime4;

    /**
     * Stays null until setIndex stores a value; getIndex returns it unchanged.
     */
    @Bindable
    protected Integer mIndex;

    protected ActivityRecordTaskEventListBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.appbar.AppBarLayout appbar, com.beldanix.xg.databinding.IncludeSearchLayoutBinding includeSrarch, ImageView ivCalender, ImageView ivCalenderStatus, LinearLayout llRoot, me.jingbin.library.ByRecyclerView recyclerView, com.flyco.tablayout.CommonTabLayout tabTaskStatus, TextView tvTaskTime1, TextView tvTaskTime2, TextView tvTaskTime3, TextView tvTaskTime4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.includeSrarch = includeSrarch;
        // Registers the included search binding as a child, so it is bound and refreshed together
        // with this binding.
        setContainedBinding(this.includeSrarch);
        this.ivCalender = ivCalender;
        this.ivCalenderStatus = ivCalenderStatus;
        this.llRoot = llRoot;
        this.recyclerView = recyclerView;
        this.tabTaskStatus = tabTaskStatus;
        this.tvTaskTime1 = tvTaskTime1;
        this.tvTaskTime2 = tvTaskTime2;
        this.tvTaskTime3 = tvTaskTime3;
        this.tvTaskTime4 = tvTaskTime4;
    }

    /**
     * Implemented by the concrete subclass, which stores the value and schedules a rebind.
     */
    public abstract void setIndex(@Nullable Integer index);

    @Nullable
    public Integer getIndex() {
        return mIndex;
    }

    @NonNull
    public static ActivityRecordTaskEventListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRecordTaskEventListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root is used only for layout parameters and the inflated view
        // is not added to it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_record_task_event_list, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityRecordTaskEventListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRecordTaskEventListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the view is inflated unattached and has no parent layout
        // parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_record_task_event_list, null, false, component);
    }
    public static ActivityRecordTaskEventListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityRecordTaskEventListBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from this layout, because the result is cast to this type.
        return (ActivityRecordTaskEventListBinding)bind(component, view, R.layout.activity_record_task_event_list);
    }
}
