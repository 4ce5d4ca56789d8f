/*
 * Gives typed access to the twenty-eight views of include_task_layout and holds four statistics
 * beans, one each for the today, sevendays, thirtys and years groups. Each bean has a concrete
 * getter here and an abstract setter whose body the generated subclass supplies. The protected
 * constructor receives all views in declaration order from that subclass. Static inflate and bind
 * overloads default the component from DataBindingUtil and name R.layout.include_task_layout,
 * ending in ViewDataBinding.inflateInternal or the inherited bind.
 */
package com.beldanix.xg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beldanix.xg.R;
import com.beldanix.xg.bean.response.StatisticsResponse;

public abstract class IncludeTaskLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView iconWeek;

  @NonNull
  public final LinearLayout llTadayTask;

  @NonNull
  public final LinearLayout llTaskTitle;

  @NonNull
  public final LinearLayout llTastContent;

  /**
   * The today group is exposed as three LinearLayouts (Completed, Nodealwith, Notunfinished),
   * unlike the TextView pairs the other groups have.
   */
  @NonNull
  public final LinearLayout llTodayCompleted;

  @NonNull
  public final LinearLayout llTodayNodealwith;

  @NonNull
  public final LinearLayout llTodayNotunfinished;

  @NonNull
  public final RelativeLayout rlTask;

  /**
   * Each of the sevendays, thirtysday and years groups has six TextViews: Completed, Nodealwith
   * and Notunfinished, each with a twin whose name ends in 1.
   */
  @NonNull
  public final TextView tvSevendaysCompleted;

  @NonNull
  public final TextView tvSevendaysCompleted1;

  @NonNull
  public final TextView tvSevendaysNodealwith;

  @NonNull
  public final TextView tvSevendaysNodealwith1;

  @NonNull
  public final TextView tvSevendaysNotunfinished;

  @NonNull
  public final TextView tvSevendaysNotunfinished1;

  @NonNull
  public final TextView tvThirtysdayCompleted;

  @NonNull
  public final TextView tvThirtysdayCompleted1;

  @NonNull
  public final TextView tvThirtysdayNodealwith;

  @NonNull
  public final TextView tvThirtysdayNodealwith1;

  @NonNull
  public final TextView tvThirtysdayNotunfinished;

  @NonNull
  public final TextView tvThirtysdayNotunfinished1;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTodayTitle;

  @NonNull
  public final TextView tvYearsCompleted;

  @NonNull
  public final TextView tvYearsCompleted1;

  @NonNull
  public final TextView tvYearsNodealwith;

  @NonNull
  public final TextView tvYearsNodealwith1;

  @NonNull
  public final TextView tvYearsNotunfinished;

  @NonNull
  public final TextView tvYearsNotunfinished1;

  @Bindable
  protected StatisticsResponse.MapSevendaysPatrolTaskBean mSevendaysTaskEntity;

  @Bindable
  protected StatisticsResponse.MapThirtysPatrolTaskBean mThirtysdayTaskEntity;

  @Bindable
  protected StatisticsResponse.MapTodaysPatrolTaskBean mTodayTaskEntity;

  @Bindable
  protected StatisticsResponse.MapYearsPatrolTaskBean mYearsTaskEntity;

  /**
   * View arguments are positional and twenty of them share the TextView type, so swapping two in
   * the subclass's call would still compile and bind the wrong views to these fields.
   */
  protected IncludeTaskLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView iconWeek, LinearLayout llTadayTask, LinearLayout llTaskTitle,
      LinearLayout llTastContent, LinearLayout llTodayCompleted, LinearLayout llTodayNodealwith,
      LinearLayout llTodayNotunfinished, RelativeLayout rlTask, TextView tvSevendaysCompleted,
      TextView tvSevendaysCompleted1, TextView tvSevendaysNodealwith,
      TextView tvSevendaysNodealwith1, TextView tvSevendaysNotunfinished,
      TextView tvSevendaysNotunfinished1, TextView tvThirtysdayCompleted,
      TextView tvThirtysdayCompleted1, TextView tvThirtysdayNodealwith,
      TextView tvThirtysdayNodealwith1, TextView tvThirtysdayNotunfinished,
      TextView tvThirtysdayNotunfinished1, TextView tvTitle, TextView tvTodayTitle,
      TextView tvYearsCompleted, TextView tvYearsCompleted1, TextView tvYearsNodealwith,
      TextView tvYearsNodealwith1, TextView tvYearsNotunfinished, TextView tvYearsNotunfinished1) {
    // The base class gets the component, root and observed local field count before any view field
    // is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.iconWeek = iconWeek;
    this.llTadayTask = llTadayTask;
    this.llTaskTitle = llTaskTitle;
    this.llTastContent = llTastContent;
    this.llTodayCompleted = llTodayCompleted;
    this.llTodayNodealwith = llTodayNodealwith;
    this.llTodayNotunfinished = llTodayNotunfinished;
    this.rlTask = rlTask;
    this.tvSevendaysCompleted = tvSevendaysCompleted;
    this.tvSevendaysCompleted1 = tvSevendaysCompleted1;
    this.tvSevendaysNodealwith = tvSevendaysNodealwith;
    this.tvSevendaysNodealwith1 = tvSevendaysNodealwith1;
    this.tvSevendaysNotunfinished = tvSevendaysNotunfinished;
    this.tvSevendaysNotunfinished1 = tvSevendaysNotunfinished1;
    this.tvThirtysdayCompleted = tvThirtysdayCompleted;
    this.tvThirtysdayCompleted1 = tvThirtysdayCompleted1;
    this.tvThirtysdayNodealwith = tvThirtysdayNodealwith;
    this.tvThirtysdayNodealwith1 = tvThirtysdayNodealwith1;
    this.tvThirtysdayNotunfinished = tvThirtysdayNotunfinished;
    this.tvThirtysdayNotunfinished1 = tvThirtysdayNotunfinished1;
    this.tvTitle = tvTitle;
    this.tvTodayTitle = tvTodayTitle;
    this.tvYearsCompleted = tvYearsCompleted;
    this.tvYearsCompleted1 = tvYearsCompleted1;
    this.tvYearsNodealwith = tvYearsNodealwith;
    this.tvYearsNodealwith1 = tvYearsNodealwith1;
    this.tvYearsNotunfinished = tvYearsNotunfinished;
    this.tvYearsNotunfinished1 = tvYearsNotunfinished1;
  }

  /**
   * Abstract, so the generated subclass supplies the body. Null is an allowed argument, as for the
   * other three setters.
   */
  public abstract void setSevendaysTaskEntity(
      @Nullable StatisticsResponse.MapSevendaysPatrolTaskBean sevendaysTaskEntity);

  @Nullable
  public StatisticsResponse.MapSevendaysPatrolTaskBean getSevendaysTaskEntity() {
    // Returns the field as it stands, which is null until assigned, and the other three getters
    // behave the same way.
    return mSevendaysTaskEntity;
  }

  public abstract void setThirtysdayTaskEntity(
      @Nullable StatisticsResponse.MapThirtysPatrolTaskBean thirtysdayTaskEntity);

  @Nullable
  public StatisticsResponse.MapThirtysPatrolTaskBean getThirtysdayTaskEntity() {
    return mThirtysdayTaskEntity;
  }

  public abstract void setTodayTaskEntity(
      @Nullable StatisticsResponse.MapTodaysPatrolTaskBean todayTaskEntity);

  @Nullable
  public StatisticsResponse.MapTodaysPatrolTaskBean getTodayTaskEntity() {
    return mTodayTaskEntity;
  }

  public abstract void setYearsTaskEntity(
      @Nullable StatisticsResponse.MapYearsPatrolTaskBean yearsTaskEntity);

  @Nullable
  public StatisticsResponse.MapYearsPatrolTaskBean getYearsTaskEntity() {
    return mYearsTaskEntity;
  }

  @NonNull
  public static IncludeTaskLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil.getDefaultComponent() so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.include_task_layout, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static IncludeTaskLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates include_task_layout under root, attaching only when attachToRoot is true, and
    // returns its binding.
    return ViewDataBinding.<IncludeTaskLayoutBinding>inflateInternal(inflater, R.layout.include_task_layout, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeTaskLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.include_task_layout, null, false, component)
   */
  @Deprecated
  @NonNull
  public static IncludeTaskLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the inflated root is returned unattached, and the caller places it.
    return ViewDataBinding.<IncludeTaskLayoutBinding>inflateInternal(inflater, R.layout.include_task_layout, null, false, component);
  }

  public static IncludeTaskLayoutBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static IncludeTaskLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from include_task_layout.
    return (IncludeTaskLayoutBinding)bind(component, view, R.layout.include_task_layout);
  }
}
