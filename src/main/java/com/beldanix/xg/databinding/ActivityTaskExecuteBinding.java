/*
 * Declares the view references and the single TaskEntity variable for the task execution layout,
 * along with the static inflate and bind methods that create it. The constructor receives each
 * view already located by the concrete binding and stores it in a public final field, so screens
 * reach views directly. setTaskEntity is left abstract, while getTaskEntity reads back
 * mTaskEntity.
 */
package com.beldanix.xg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.map.MapView;
import com.beldanix.xg.R;
import com.beldanix.xg.bean.entity.TaskEntity;

/**
 * Binding for activity_task_execute, shared by the task execution and task history screens. It
 * holds the map, the bottom sheet with the punch-card list, and one TaskEntity variable.
 */
public abstract class ActivityTaskExecuteBinding extends ViewDataBinding {
    /**
     * Each view field is final: it is set once in the constructor and never replaced, so the
     * references stay valid for the binding's life.
     */
    @NonNull
    public final MapView bmapView;
    @NonNull
    public final ImageView bottomSheetIv;
    @NonNull
    public final LinearLayout llHistory;
    @NonNull
    public final LinearLayout llIv;
    @NonNull
    public final LinearLayout llLocation;
    @NonNull
    public final RelativeLayout llRoot;
    @NonNull
    public final RelativeLayout rlBottomSheet;
    @NonNull
    public final RecyclerView rvPunchCard;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvTaskStatus;
    @NonNull
    public final TextView tvTaskTime;
    // variables
    @Bindable
    protected TaskEntity mTaskEntity;

    /**
     * Parameters are in alphabetical order of field name, and the concrete subclass must pass its
     * found views in exactly this order.
     */
    protected ActivityTaskExecuteBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MapView bmapView
        , ImageView bottomSheetIv
        , LinearLayout llHistory
        , LinearLayout llIv
        , LinearLayout llLocation
        , RelativeLayout llRoot
        , RelativeLayout rlBottomSheet
        , RecyclerView rvPunchCard
        , TextView tvName
        , TextView tvTaskStatus
        , TextView tvTaskTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bmapView = bmapView;
        this.bottomSheetIv = bottomSheetIv;
        this.llHistory = llHistory;
        this.llIv = llIv;
        this.llLocation = llLocation;
        this.llRoot = llRoot;
        this.rlBottomSheet = rlBottomSheet;
        this.rvPunchCard = rvPunchCard;
        this.tvName = tvName;
        this.tvTaskStatus = tvTaskStatus;
        this.tvTaskTime = tvTaskTime;
    }

    /**
     * Abstract, so each concrete binding decides how a new entity reaches its views.
     */
    public abstract void setTaskEntity(@Nullable TaskEntity TaskEntity);

    @Nullable
    public TaskEntity getTaskEntity() {
        // Null until something assigns mTaskEntity, so callers must check before reading from it.
        return mTaskEntity;
    }

    @NonNull
    public static ActivityTaskExecuteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTaskExecuteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path resolves to inflateInternal with the same layout id, so all screens
        // sharing this layout get this binding type.
        return ViewDataBinding.<ActivityTaskExecuteBinding>inflateInternal(inflater, R.layout.activity_task_execute, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityTaskExecuteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTaskExecuteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the returned root is unattached and carries no parent
        // layout parameters.
        return ViewDataBinding.<ActivityTaskExecuteBinding>inflateInternal(inflater, R.layout.activity_task_execute, null, false, component);
    }

    public static ActivityTaskExecuteBinding bind(@NonNull View view) {
        // Attaches to a view already inflated from the layout, applying the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTaskExecuteBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of activity_task_execute.
        return (ActivityTaskExecuteBinding)bind(component, view, R.layout.activity_task_execute);
    }
}
