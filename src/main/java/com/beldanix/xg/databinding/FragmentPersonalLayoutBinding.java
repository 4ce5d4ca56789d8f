/*
 * Abstract binding for the personal screen, holding the included person info binding, the root
 * LinearLayout and five RelativeLayout rows as final public fields. The constructor registers the
 * include as a contained binding. Every static inflate and bind method targets
 * fragment_personal_layout, and the overloads without a component pass the default component from
 * DataBindingUtil.
 */
package com.beldanix.xg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beldanix.xg.R;

public abstract class FragmentPersonalLayoutBinding extends ViewDataBinding {
  @NonNull
  public final IncludePersonInfoBinding includeInfo;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RelativeLayout rlChangePhone;

  @NonNull
  public final RelativeLayout rlChangePwd;

  @NonNull
  public final RelativeLayout rlInspectionTask;

  @NonNull
  public final RelativeLayout rlLogOut;

  @NonNull
  public final RelativeLayout rlReportIncident;

  /**
   * Parameter order defines field order, and a subclass must pass its views in this order when it
   * casts slots from its bindings array.
   */
  protected FragmentPersonalLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludePersonInfoBinding includeInfo, LinearLayout llRoot,
      RelativeLayout rlChangePhone, RelativeLayout rlChangePwd, RelativeLayout rlInspectionTask,
      RelativeLayout rlLogOut, RelativeLayout rlReportIncident) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeInfo = includeInfo;
    // Makes this binding the container of includeInfo, so rebind requests from the include are
    // routed through this binding.
    setContainedBinding(this.includeInfo);
    this.llRoot = llRoot;
    this.rlChangePhone = rlChangePhone;
    this.rlChangePwd = rlChangePwd;
    this.rlInspectionTask = rlInspectionTask;
    this.rlLogOut = rlLogOut;
    this.rlReportIncident = rlReportIncident;
  }

  @NonNull
  public static FragmentPersonalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component; the deprecated overload below does the inflation.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPersonalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentPersonalLayoutBinding>inflateInternal(inflater, R.layout.fragment_personal_layout, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentPersonalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPersonalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root to a view
    // hierarchy itself.
    return ViewDataBinding.<FragmentPersonalLayoutBinding>inflateInternal(inflater, R.layout.fragment_personal_layout, null, false, component);
  }

  public static FragmentPersonalLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPersonalLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so view must be the root of fragment_personal_layout.
    return (FragmentPersonalLayoutBinding)bind(component, view, R.layout.fragment_personal_layout);
  }
}
