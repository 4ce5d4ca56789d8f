/*
 * Abstract binding for the telephone screen, holding an included search binding, the root
 * RelativeLayout and two RecyclerViews as final public fields. The constructor registers the
 * search include as a contained binding. Every static inflate and bind overload targets
 * fragment_telephone_layout, using DataBindingUtil's default component when none is given.
 */
package com.beldanix.xg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.beldanix.xg.R;

public abstract class FragmentTelephoneLayoutBinding extends ViewDataBinding {
  @NonNull
  public final IncludeSearchLayoutBinding includeSearch;

  @NonNull
  public final RelativeLayout llRoot;

  @NonNull
  public final RecyclerView rvTelephoneOrgan;

  @NonNull
  public final RecyclerView rvTelephonePeople;

  /**
   * Views arrive already located by a subclass, so the subclass's casts must follow this parameter
   * order.
   */
  protected FragmentTelephoneLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeSearchLayoutBinding includeSearch, RelativeLayout llRoot,
      RecyclerView rvTelephoneOrgan, RecyclerView rvTelephonePeople) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeSearch = includeSearch;
    // Makes this binding the container of includeSearch, so the include's rebind requests are
    // routed through it.
    setContainedBinding(this.includeSearch);
    this.llRoot = llRoot;
    this.rvTelephoneOrgan = rvTelephoneOrgan;
    this.rvTelephonePeople = rvTelephonePeople;
  }

  @NonNull
  public static FragmentTelephoneLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTelephoneLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false, the parent only supplies layout params and the root is returned
    // unattached.
    return ViewDataBinding.<FragmentTelephoneLayoutBinding>inflateInternal(inflater, R.layout.fragment_telephone_layout, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentTelephoneLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTelephoneLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the root itself.
    return ViewDataBinding.<FragmentTelephoneLayoutBinding>inflateInternal(inflater, R.layout.fragment_telephone_layout, null, false, component);
  }

  public static FragmentTelephoneLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTelephoneLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so view must be the root of fragment_telephone_layout.
    return (FragmentTelephoneLayoutBinding)bind(component, view, R.layout.fragment_telephone_layout);
  }
}
