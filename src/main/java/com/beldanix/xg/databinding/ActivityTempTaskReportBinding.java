/*
 * Holds typed references to the views of the activity_temp_task_report layout: an editable
 * description field, a commit button and the binding of an included media report layout. It also
 * holds one nullable TaskEntity variable set through a subclass. The static inflate methods
 * inflate that layout through ViewDataBinding.inflateInternal, and the bind methods attach to an
 * existing root. The overloads without a component use DataBindingUtil.getDefaultComponent(). The
 * constructor stores each view the subclass passes in and registers includeMedia as a contained
 * binding, so the nested layout is refreshed through this binding.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beldanix.xg.R;
import com.beldanix.xg.bean.entity.TaskEntity;

public abstract class ActivityTempTaskReportBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCommit;

  /**
   * This is an EditText, unlike the TextView of the same name in the detail layout; nothing in
   * this class reads or writes its text.
   */
  @NonNull
  public final EditText etDescribe;

  /**
   * Nested binding for the included media layout rather than a plain view.
   */
  @NonNull
  public final IncludeMediaReportLayoutBinding includeMedia;

  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvTaskDescribe;

  @NonNull
  public final TextView tvTaskName;

  @NonNull
  public final TextView tvTaskTime;

  @NonNull
  public final View vReportTitle;

  @Bindable
  protected TaskEntity mTempoaryEntity;

  protected ActivityTempTaskReportBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCommit, EditText etDescribe,
      IncludeMediaReportLayoutBinding includeMedia, View line, View line1, LinearLayout llRoot,
      TextView tvDescribe, TextView tvTaskDescribe, TextView tvTaskName, TextView tvTaskTime,
      View vReportTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.etDescribe = etDescribe;
    this.includeMedia = includeMedia;
    // Marks includeMedia as nested here so its changes are processed in this binding's rebind
    // cycle instead of on their own.
    setContainedBinding(this.includeMedia);
    this.line = line;
    this.line1 = line1;
    this.llRoot = llRoot;
    this.tvDescribe = tvDescribe;
    this.tvTaskDescribe = tvTaskDescribe;
    this.tvTaskName = tvTaskName;
    this.tvTaskTime = tvTaskTime;
    this.vReportTitle = vReportTitle;
  }

  /**
   * The subclass stores the entity and schedules a rebind, so the views update on the next pass,
   * not inside this call.
   */
  public abstract void setTempoaryEntity(@Nullable TaskEntity TempoaryEntity);

  @Nullable
  public TaskEntity getTempoaryEntity() {
    return mTempoaryEntity;
  }

  @NonNull
  public static ActivityTempTaskReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTempTaskReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params, and when attachToRoot is true the inflated view is also added
    // to it.
    return ViewDataBinding.<ActivityTempTaskReportBinding>inflateInternal(inflater, R.layout.activity_temp_task_report, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTempTaskReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTempTaskReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, so the caller must add the returned root view itself.
    return ViewDataBinding.<ActivityTempTaskReportBinding>inflateInternal(inflater, R.layout.activity_temp_task_report, null, false, component);
  }

  public static ActivityTempTaskReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTempTaskReportBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind for this layout id, so the view must be the root of
    // an activity_temp_task_report inflation.
    return (ActivityTempTaskReportBinding)bind(component, view, R.layout.activity_temp_task_report);
  }
}
