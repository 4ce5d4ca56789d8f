/*
 * Typed handle for the dialog layout: four public views and one bindable task entity. The inflate
 * and bind factories all end in the library calls with R.layout.dialog_tempoary_layout, using
 * either the default component or one passed in. A subclass supplies setTempoaryEntity, which
 * stores into mTempoaryEntity and schedules a rebind.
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

/**
 * The views are final and are set once by the constructor from the array that the subclass builds.
 */
public abstract class DialogTempoaryLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvGoLook;

  /**
   * Holds the last entity given to the setter; it may be null, and the getter returns it as is.
   */
  @Bindable
  protected TaskEntity mTempoaryEntity;

  /**
   * _localFieldCount tells the base class how many observable fields to track; the dialog subclass
   * passes 0.
   */
  protected DialogTempoaryLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llRoot, TextView tvCancle, TextView tvDescribe, TextView tvGoLook) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRoot = llRoot;
    this.tvCancle = tvCancle;
    this.tvDescribe = tvDescribe;
    this.tvGoLook = tvGoLook;
  }

  public TaskEntity getTempoaryEntity() {
    return mTempoaryEntity;
  }

  public abstract void setTempoaryEntity(@Nullable TaskEntity tempoaryEntity);

  @NonNull
  public static DialogTempoaryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DialogTempoaryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the inflated view is not added to root, but root still supplies its
    // layout params.
    return ViewDataBinding.<DialogTempoaryLayoutBinding>inflateInternal(inflater, R.layout.dialog_tempoary_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTempoaryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DialogTempoaryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach, so the root view comes back unattached and without parent layout
    // params.
    return ViewDataBinding.<DialogTempoaryLayoutBinding>inflateInternal(inflater, R.layout.dialog_tempoary_layout, null, false, component);
  }

  public static DialogTempoaryLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogTempoaryLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an already inflated view using this layout id.
    return (DialogTempoaryLayoutBinding)bind(component, view, R.layout.dialog_tempoary_layout);
  }
}
