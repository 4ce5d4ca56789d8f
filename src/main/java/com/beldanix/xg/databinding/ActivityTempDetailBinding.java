/*
 * Holds typed references to the views of the activity_temp_detail layout, plus one nullable
 * TaskEntity variable that a subclass writes into those views. The static inflate methods build
 * the binding by inflating that layout through ViewDataBinding.inflateInternal, and the bind
 * methods attach it to a view that is already inflated. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The constructor takes every view from the subclass and
 * registers includeMedia as a contained binding. The subclass implements the entity setter, which
 * stores the value and schedules the view refresh.
 */
package com.beldanix.xg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beldanix.xg.R;
import com.beldanix.xg.bean.entity.TaskEntity;

public abstract class ActivityTempDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView etDescribe;

  @NonNull
  public final IncludeMediaReportLayoutBinding includeMedia;

  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvTaskDescribe;

  @NonNull
  public final TextView tvTaskName;

  @NonNull
  public final TextView tvTaskTime;

  @NonNull
  public final View vReportTitle;

  /**
   * Entity that the subclass reads when bindings execute; null is accepted.
   */
  @Bindable
  protected TaskEntity mTempoaryEntity;

  protected ActivityTempDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView etDescribe, IncludeMediaReportLayoutBinding includeMedia, View line, View line1,
      LinearLayout llRoot, TextView tvTaskDescribe, TextView tvTaskName, TextView tvTaskTime,
      View vReportTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etDescribe = etDescribe;
    this.includeMedia = includeMedia;
    // Marks includeMedia as nested in this binding, so its pending changes go through this
    // binding's rebind cycle instead of running on their own.
    setContainedBinding(this.includeMedia);
    this.line = line;
    this.line1 = line1;
    this.llRoot = llRoot;
    this.tvTaskDescribe = tvTaskDescribe;
    this.tvTaskName = tvTaskName;
    this.tvTaskTime = tvTaskTime;
    this.vReportTitle = vReportTitle;
  }

  /**
   * The subclass stores the value, marks the entity bit dirty and requests a rebind, so the views
   * change only on the next executeBindings pass, not inside this call.
   */
  public abstract void setTempoaryEntity(@Nullable TaskEntity TempoaryEntity);

  @Nullable
  public TaskEntity getTempoaryEntity() {
    return mTempoaryEntity;
  }

  @NonNull
  public static ActivityTempDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTempDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot act as in LayoutInflater.inflate: root supplies layout params, and
    // when attachToRoot is true it also becomes the parent.
    return ViewDataBinding.<ActivityTempDetailBinding>inflateInternal(inflater, R.layout.activity_temp_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTempDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTempDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a hierarchy.
    return ViewDataBinding.<ActivityTempDetailBinding>inflateInternal(inflater, R.layout.activity_temp_detail, null, false, component);
  }

  public static ActivityTempDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTempDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind for this layout id, so the view must be the root of
    // an activity_temp_detail inflation.
    return (ActivityTempDetailBinding)bind(component, view, R.layout.activity_temp_detail);
  }
}
