/*
 * Holds typed references to the views of the location-select layout, including a map view, a
 * bottom-sheet area and a list, and offers static factories for it. Each factory ends in a
 * ViewDataBinding helper with R.layout.activity_location_select, so the result always belongs to
 * that layout. Overloads without a component pass DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated ones. No bindable variable is declared here, so callers drive these
 * views directly through the fields.
 */
package com.beldanix.xg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.map.MapView;
import com.beldanix.xg.R;

public abstract class ActivityLocationSelectBinding extends ViewDataBinding {
  @NonNull
  public final View actionBar;

  @NonNull
  public final MapView bmapView;

  @NonNull
  public final ImageView bottomSheetIv;

  @NonNull
  public final LinearLayout llIv;

  @NonNull
  public final RelativeLayout llRoot;

  @NonNull
  public final RelativeLayout rlBottomSheet;

  @NonNull
  public final RecyclerView rvLocationPoi;

  /**
   * Takes the views a subclass located in the tree and stores each in its final field; the
   * argument order must match the field each parameter is assigned to.
   */
  protected ActivityLocationSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View actionBar, MapView bmapView, ImageView bottomSheetIv, LinearLayout llIv,
      RelativeLayout llRoot, RelativeLayout rlBottomSheet, RecyclerView rvLocationPoi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.bmapView = bmapView;
    this.bottomSheetIv = bottomSheetIv;
    this.llIv = llIv;
    this.llRoot = llRoot;
    this.rlBottomSheet = rlBottomSheet;
    this.rvLocationPoi = rvLocationPoi;
  }

  @NonNull
  public static ActivityLocationSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLocationSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLocationSelectBinding>inflateInternal(inflater, R.layout.activity_location_select, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLocationSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLocationSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root view for the caller to place.
    return ViewDataBinding.<ActivityLocationSelectBinding>inflateInternal(inflater, R.layout.activity_location_select, null, false, component);
  }

  public static ActivityLocationSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLocationSelectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout; the cast holds because the base method is
    // asked for this layout id.
    return (ActivityLocationSelectBinding)bind(component, view, R.layout.activity_location_select);
  }
}
