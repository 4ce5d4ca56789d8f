/*
 * Holds typed references to the views of the launcher layout and offers static factories that
 * either inflate that layout or attach to a view already inflated from it. Every factory ends in a
 * ViewDataBinding helper keyed on R.layout.activity_launcher_layout, so the object returned always
 * matches that layout. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that take one. The
 * view fields are final and set once in the constructor, so a binding keeps pointing at the views
 * it was built with.
 */
package com.beldanix.xg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.beldanix.xg.R;

public abstract class ActivityLauncherLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AHBottomNavigation bottomNavigationBar;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final RelativeLayout rlBarLayout;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvReportEvent;

  @NonNull
  public final TextView tvkeyHelp;

  /**
   * Receives views already located in the inflated tree, in the order a subclass passes them;
   * _localFieldCount tells the base class how many observable fields it must track.
   */
  protected ActivityLauncherLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AHBottomNavigation bottomNavigationBar, LinearLayout container, FrameLayout flContent,
      RelativeLayout rlBarLayout, TextView tvBack, TextView tvReportEvent, TextView tvkeyHelp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavigationBar = bottomNavigationBar;
    this.container = container;
    this.flContent = flContent;
    this.rlBarLayout = rlBarLayout;
    this.tvBack = tvBack;
    this.tvReportEvent = tvReportEvent;
    this.tvkeyHelp = tvkeyHelp;
  }

  @NonNull
  public static ActivityLauncherLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater rules: with true the tree is added to root, with false
    // root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLauncherLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLauncherLayoutBinding>inflateInternal(inflater, R.layout.activity_launcher_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLauncherLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLauncherLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the returned root view stays detached and the caller must
    // place it.
    return ViewDataBinding.<ActivityLauncherLayoutBinding>inflateInternal(inflater, R.layout.activity_launcher_layout, null, false, component);
  }

  public static ActivityLauncherLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLauncherLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds a binding around a view that already exists instead of inflating a new one; the cast
    // holds because the base method is asked for this layout id.
    return (ActivityLauncherLayoutBinding)bind(component, view, R.layout.activity_launcher_layout);
  }
}
