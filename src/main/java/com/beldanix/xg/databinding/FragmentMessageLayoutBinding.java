/*
 * Abstract binding for the message screen layout, exposing its root LinearLayout, a ByRecyclerView
 * and a CommonTabLayout as final public fields set once in the constructor. Every static inflate
 * and bind method resolves to the fragment_message_layout resource, and the overloads without a
 * component pass DataBindingUtil's default component.
 */
package com.beldanix.xg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.tablayout.CommonTabLayout;
import com.beldanix.xg.R;

import me.jingbin.library.ByRecyclerView;

public abstract class FragmentMessageLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final ByRecyclerView rvMessage;

  @NonNull
  public final CommonTabLayout tablayout;

  /**
   * A subclass passes in views it has already located in the layout; _localFieldCount goes to the
   * superclass unchanged.
   */
  protected FragmentMessageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llRoot, ByRecyclerView rvMessage, CommonTabLayout tablayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRoot = llRoot;
    this.rvMessage = rvMessage;
    this.tablayout = tablayout;
  }

  @NonNull
  public static FragmentMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false, the parent only supplies layout params and the root comes back
    // unattached.
    return ViewDataBinding.<FragmentMessageLayoutBinding>inflateInternal(inflater, R.layout.fragment_message_layout, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no layout params from a parent.
    return ViewDataBinding.<FragmentMessageLayoutBinding>inflateInternal(inflater, R.layout.fragment_message_layout, null, false, component);
  }

  public static FragmentMessageLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMessageLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view must be the root of fragment_message_layout.
    return (FragmentMessageLayoutBinding)bind(component, view, R.layout.fragment_message_layout);
  }
}
