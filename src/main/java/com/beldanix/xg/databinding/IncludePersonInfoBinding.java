/*
 * Exposes the six views of include_person_info, one ImageView and five TextViews, as final fields
 * and supplies static factories for that layout. A generated subclass locates the views and passes
 * them to the protected constructor in declaration order. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). Inflation ends in ViewDataBinding.inflateInternal, and
 * attaching ends in the inherited bind with R.layout.include_person_info.
 */
package com.beldanix.xg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beldanix.xg.R;

public abstract class IncludePersonInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPersonPortrait;

  @NonNull
  public final TextView tvPersonName;

  @NonNull
  public final TextView tvPersonPhone;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvPrincipal;

  @NonNull
  public final TextView tvPrincipal1;

  /**
   * The base class receives the component, root view and observed local field count first, and the
   * final view fields get their only assignment after that.
   */
  protected IncludePersonInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPersonPortrait, TextView tvPersonName, TextView tvPersonPhone,
      TextView tvPosition, TextView tvPrincipal, TextView tvPrincipal1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPersonPortrait = ivPersonPortrait;
    this.tvPersonName = tvPersonName;
    this.tvPersonPhone = tvPersonPhone;
    this.tvPosition = tvPosition;
    this.tvPrincipal = tvPrincipal;
    this.tvPrincipal1 = tvPrincipal1;
  }

  @NonNull
  public static IncludePersonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so callers need not choose one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.include_person_info, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static IncludePersonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludePersonInfoBinding>inflateInternal(inflater, R.layout.include_person_info, root, attachToRoot, component);
  }

  @NonNull
  public static IncludePersonInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.include_person_info, null, false, component)
   */
  @Deprecated
  @NonNull
  public static IncludePersonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the inflated root stands alone, and the caller adds it to a hierarchy
    // when needed.
    return ViewDataBinding.<IncludePersonInfoBinding>inflateInternal(inflater, R.layout.include_person_info, null, false, component);
  }

  public static IncludePersonInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static IncludePersonInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from include_person_info.
    return (IncludePersonInfoBinding)bind(component, view, R.layout.include_person_info);
  }
}
