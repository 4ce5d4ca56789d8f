/*
 * Binds the search layout's three views, an EditText, an ImageView and a RelativeLayout, to final
 * fields and offers static entry points to obtain the binding. The protected constructor is called
 * by a generated subclass that has already found those views. The inflate overloads inflate
 * R.layout.include_search_layout through ViewDataBinding.inflateInternal, and the bind overloads
 * wrap a view already inflated from it. Variants lacking a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.beldanix.xg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beldanix.xg.R;

public abstract class IncludeSearchLayoutBinding extends ViewDataBinding {
  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RelativeLayout rlSearch;

  protected IncludeSearchLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etName, ImageView ivSearch, RelativeLayout rlSearch) {
    // Forwards the component, root and local field count to ViewDataBinding, then stores each view
    // once in its final field.
    super(_bindingComponent, _root, _localFieldCount);
    this.etName = etName;
    this.ivSearch = ivSearch;
    this.rlSearch = rlSearch;
  }

  @NonNull
  public static IncludeSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.include_search_layout, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static IncludeSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Whether the new view joins root depends only on attachToRoot, and root may be null.
    return ViewDataBinding.<IncludeSearchLayoutBinding>inflateInternal(inflater, R.layout.include_search_layout, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.include_search_layout, null, false, component)
   */
  @Deprecated
  @NonNull
  public static IncludeSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeSearchLayoutBinding>inflateInternal(inflater, R.layout.include_search_layout, null, false, component);
  }

  public static IncludeSearchLayoutBinding bind(@NonNull View view) {
    // Uses the default component, and the deprecated overload below performs the lookup and cast.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static IncludeSearchLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from include_search_layout, and the cast assumes
    // that layout.
    return (IncludeSearchLayoutBinding)bind(component, view, R.layout.include_search_layout);
  }
}
