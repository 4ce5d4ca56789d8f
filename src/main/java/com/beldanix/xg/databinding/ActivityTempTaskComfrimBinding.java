/*
 * Holds typed references to the views of the activity_temp_task_comfrim layout, including a map
 * view and an execute button, plus one nullable TaskEntity variable that a subclass binds. The
 * static inflate methods inflate that layout through ViewDataBinding.inflateInternal, and the bind
 * methods attach to a root that is already inflated. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The subclass passes every view into the constructor and
 * implements the entity setter, which stores the value and schedules the text views' refresh.
 */
package com.beldanix.xg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.baidu.mapapi.map.MapView;
import com.beldanix.xg.R;
import com.beldanix.xg.bean.entity.TaskEntity;

public abstract class ActivityTempTaskComfrimBinding extends ViewDataBinding {
  /**
   * Held only as a reference: no bound expression writes to this map view.
   */
  @NonNull
  public final MapView bmapView;

  /**
   * No click handler is bound in this class, so any listener has to be set on this field directly.
   */
  @NonNull
  public final Button btnExecute;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvTaskAddress;

  @NonNull
  public final TextView tvTaskDescribe;

  @NonNull
  public final TextView tvTaskName;

  @NonNull
  public final TextView tvTaskPerson;

  @NonNull
  public final TextView tvTaskTime;

  @NonNull
  public final View vReportTitle;

  @Bindable
  protected TaskEntity mTempoaryEntity;

  protected ActivityTempTaskComfrimBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MapView bmapView, Button btnExecute, View line, LinearLayout llRoot,
      TextView tvTaskAddress, TextView tvTaskDescribe, TextView tvTaskName, TextView tvTaskPerson,
      TextView tvTaskTime, View vReportTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bmapView = bmapView;
    this.btnExecute = btnExecute;
    this.line = line;
    this.llRoot = llRoot;
    this.tvTaskAddress = tvTaskAddress;
    this.tvTaskDescribe = tvTaskDescribe;
    this.tvTaskName = tvTaskName;
    this.tvTaskPerson = tvTaskPerson;
    this.tvTaskTime = tvTaskTime;
    this.vReportTitle = vReportTitle;
  }

  /**
   * The subclass sets dirty bit 0x1 and requests a rebind, so the four texts update on the next
   * executeBindings pass.
   */
  public abstract void setTempoaryEntity(@Nullable TaskEntity TempoaryEntity);

  @Nullable
  public TaskEntity getTempoaryEntity() {
    return mTempoaryEntity;
  }

  @NonNull
  public static ActivityTempTaskComfrimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTempTaskComfrimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params, and the inflated view is added to it only when attachToRoot is
    // true.
    return ViewDataBinding.<ActivityTempTaskComfrimBinding>inflateInternal(inflater, R.layout.activity_temp_task_comfrim, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTempTaskComfrimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTempTaskComfrimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, so the caller must add the returned root view to a hierarchy.
    return ViewDataBinding.<ActivityTempTaskComfrimBinding>inflateInternal(inflater, R.layout.activity_temp_task_comfrim, null, false, component);
  }

  public static ActivityTempTaskComfrimBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTempTaskComfrimBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view is the root of an activity_temp_task_comfrim inflation.
    return (ActivityTempTaskComfrimBinding)bind(component, view, R.layout.activity_temp_task_comfrim);
  }
}
