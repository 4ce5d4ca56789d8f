/*
 * Gives a task row typed access to its eight views and one bindable TaskEntity, plus static
 * factories that inflate or bind the item_task_layout layout. Callers create the binding through
 * inflate or bind, then hand it a task through setTaskEntity, which a concrete subclass
 * implements; getTaskEntity returns whatever was last stored. Overloads without a component
 * argument forward DataBindingUtil's default component to the deprecated variants, which call
 * inflateInternal or the base bind with this layout's id.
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
import com.beldanix.xg.bean.entity.TaskEntity;

public abstract class ItemTaskLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivClock;
    @NonNull
    public final LinearLayout llTime;
    @NonNull
    public final TextView tvInspector;
    @NonNull
    public final TextView tvPunchCodeStatus;
    @NonNull
    public final TextView tvTaskName;
    @NonNull
    public final TextView tvTaskStatus;
    @NonNull
    public final TextView tvTaskType;
    @NonNull
    public final TextView tvTime;

    public static ItemTaskLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Bindable
    protected TaskEntity mTaskEntity;

    /**
     * Views arrive already resolved from the inflated layout and are stored once in final fields,
     * so the same view objects serve every task later bound to this row.
     */
    protected ItemTaskLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    ImageView ivClock, LinearLayout llTime, TextView tvInspector, TextView tvPunchCodeStatus, TextView tvTaskName, TextView tvTaskStatus, TextView tvTaskType, TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClock = ivClock;
        this.llTime = llTime;
        this.tvInspector = tvInspector;
        this.tvPunchCodeStatus = tvPunchCodeStatus;
        this.tvTaskName = tvTaskName;
        this.tvTaskStatus = tvTaskStatus;
        this.tvTaskType = tvTaskType;
        this.tvTime = tvTime;
    }

    public static ItemTaskLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTaskLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemTaskLayoutBinding) bind(bindingComponent, view, R.layout.item_task_layout);
    }

    public static ItemTaskLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTaskLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return inflateInternal(inflater, R.layout.item_task_layout, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    public static ItemTaskLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Null parent and false attach mean the returned root is not placed in any container.
        return inflateInternal(inflater, R.layout.item_task_layout, null, false, bindingComponent);
    }

    @Nullable
    public TaskEntity getTaskEntity() {
        return mTaskEntity;
    }

    /**
     * Abstract here so the concrete binding can store the task and schedule the view update
     * together.
     */
    public abstract void setTaskEntity(@Nullable TaskEntity TaskEntity);
}
