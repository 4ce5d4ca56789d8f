/*
 * Gives typed access to the views of include_event_layout and to three bindable beans: the
 * sevendays, thirtysday and years incident statistics. The constructor only stores the view
 * references that a concrete subclass hands up. That subclass also implements the three abstract
 * setters, which put bean data into the views. The static inflate methods create the view tree and
 * its binding together, while bind attaches a binding to a view already inflated from the same
 * layout.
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

public abstract class IncludeEventLayoutBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor, so it refers to the same view
   * for the life of the binding.
   */
  @NonNull
  public final TextView iconEventWeek;

  @NonNull
  public final LinearLayout llStatisticsTitle;

  @NonNull
  public final RelativeLayout rlEvent;

  @NonNull
  public final TextView tvEvent;

  /**
   * The text views whose names end in 1Event are the ones IncludeEventLayoutBindingImpl fills from
   * the beans. Their partners without the 1, such as tvSevendaysIngdealwithEvent, get no text from
   * that class.
   */
  @NonNull
  public final TextView tvSevendaysIngdealwith1Event;

  @NonNull
  public final TextView tvSevendaysIngdealwithEvent;

  @NonNull
  public final TextView tvSevendaysIsdealwith1Event;

  @NonNull
  public final TextView tvSevendaysIsdealwithEvent;

  @NonNull
  public final TextView tvSevendaysNodealwith1Event;

  @NonNull
  public final TextView tvSevendaysNodealwithEvent;

  @NonNull
  public final TextView tvThirtysdayIngdealwith1Event;

  @NonNull
  public final TextView tvThirtysdayIngdealwithEvent;

  @NonNull
  public final TextView tvThirtysdayIsdealwith1Event;

  @NonNull
  public final TextView tvThirtysdayIsdealwithEvent;

  @NonNull
  public final TextView tvThirtysdayNodealwith1Event;

  @NonNull
  public final TextView tvThirtysdayNodealwithEvent;

  @NonNull
  public final TextView tvYearsIngdealwith1Event;

  @NonNull
  public final TextView tvYearsIngdealwithEvent;

  @NonNull
  public final TextView tvYearsIsdealwith1Event;

  @NonNull
  public final TextView tvYearsIsdealwithEvent;

  @NonNull
  public final TextView tvYearsNodealwith1Event;

  @NonNull
  public final TextView tvYearsNodealwithEvent;

  @Bindable
  protected StatisticsResponse.MapSevendayssPatrolIncidentBean mSevendaysEventEntity;

  /**
   * Same role as mSevendaysEventEntity, for the thirtysday bean and the BR.thirtysdayEventEntity
   * id.
   */
  @Bindable
  protected StatisticsResponse.MapThirtysPatrolIncidentBean mThirtysdayEventEntity;

  @Bindable
  protected StatisticsResponse.MapYearssPatrolIncidentBean mYearsEventEntity;

  /**
   * _localFieldCount is passed straight to ViewDataBinding before any view is stored. The view
   * arguments must arrive in the order declared here, not in layout order.
   */
  protected IncludeEventLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView iconEventWeek, LinearLayout llStatisticsTitle,
      RelativeLayout rlEvent, TextView tvEvent, TextView tvSevendaysIngdealwith1Event,
      TextView tvSevendaysIngdealwithEvent, TextView tvSevendaysIsdealwith1Event,
      TextView tvSevendaysIsdealwithEvent, TextView tvSevendaysNodealwith1Event,
      TextView tvSevendaysNodealwithEvent, TextView tvThirtysdayIngdealwith1Event,
      TextView tvThirtysdayIngdealwithEvent, TextView tvThirtysdayIsdealwith1Event,
      TextView tvThirtysdayIsdealwithEvent, TextView tvThirtysdayNodealwith1Event,
      TextView tvThirtysdayNodealwithEvent, TextView tvYearsIngdealwith1Event,
      TextView tvYearsIngdealwithEvent, TextView tvYearsIsdealwith1Event,
      TextView tvYearsIsdealwithEvent, TextView tvYearsNodealwith1Event,
      TextView tvYearsNodealwithEvent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconEventWeek = iconEventWeek;
    this.llStatisticsTitle = llStatisticsTitle;
    this.rlEvent = rlEvent;
    this.tvEvent = tvEvent;
    this.tvSevendaysIngdealwith1Event = tvSevendaysIngdealwith1Event;
    this.tvSevendaysIngdealwithEvent = tvSevendaysIngdealwithEvent;
    this.tvSevendaysIsdealwith1Event = tvSevendaysIsdealwith1Event;
    this.tvSevendaysIsdealwithEvent = tvSevendaysIsdealwithEvent;
    this.tvSevendaysNodealwith1Event = tvSevendaysNodealwith1Event;
    this.tvSevendaysNodealwithEvent = tvSevendaysNodealwithEvent;
    this.tvThirtysdayIngdealwith1Event = tvThirtysdayIngdealwith1Event;
    this.tvThirtysdayIngdealwithEvent = tvThirtysdayIngdealwithEvent;
    this.tvThirtysdayIsdealwith1Event = tvThirtysdayIsdealwith1Event;
    this.tvThirtysdayIsdealwithEvent = tvThirtysdayIsdealwithEvent;
    this.tvThirtysdayNodealwith1Event = tvThirtysdayNodealwith1Event;
    this.tvThirtysdayNodealwithEvent = tvThirtysdayNodealwithEvent;
    this.tvYearsIngdealwith1Event = tvYearsIngdealwith1Event;
    this.tvYearsIngdealwithEvent = tvYearsIngdealwithEvent;
    this.tvYearsIsdealwith1Event = tvYearsIsdealwith1Event;
    this.tvYearsIsdealwithEvent = tvYearsIsdealwithEvent;
    this.tvYearsNodealwith1Event = tvYearsNodealwith1Event;
    this.tvYearsNodealwithEvent = tvYearsNodealwithEvent;
  }

  /**
   * IncludeEventLayoutBindingImpl stores the bean, marks that bean's three text views dirty and
   * schedules a rebind. Null is accepted and gives those views null text on the next pass.
   */
  public abstract void setSevendaysEventEntity(
      @Nullable StatisticsResponse.MapSevendayssPatrolIncidentBean SevendaysEventEntity);

  @Nullable
  public StatisticsResponse.MapSevendayssPatrolIncidentBean getSevendaysEventEntity() {
    // Returns the stored reference itself, or null before the first setter call.
    return mSevendaysEventEntity;
  }

  public abstract void setThirtysdayEventEntity(
      @Nullable StatisticsResponse.MapThirtysPatrolIncidentBean ThirtysdayEventEntity);

  @Nullable
  public StatisticsResponse.MapThirtysPatrolIncidentBean getThirtysdayEventEntity() {
    return mThirtysdayEventEntity;
  }

  public abstract void setYearsEventEntity(
      @Nullable StatisticsResponse.MapYearssPatrolIncidentBean YearsEventEntity);

  @Nullable
  public StatisticsResponse.MapYearssPatrolIncidentBean getYearsEventEntity() {
    return mYearsEventEntity;
  }

  @NonNull
  public static IncludeEventLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent; with attachToRoot true, the inflated tree is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static IncludeEventLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated, and the result is typed as this class, so that
    // layout must map to this binding.
    return ViewDataBinding.<IncludeEventLayoutBinding>inflateInternal(inflater, R.layout.include_event_layout, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeEventLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so the new tree is not attached and gets
    // no layout params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static IncludeEventLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeEventLayoutBinding>inflateInternal(inflater, R.layout.include_event_layout, null, false, component);
  }

  @NonNull
  public static IncludeEventLayoutBinding bind(@NonNull View view) {
    // Binds with the default component to a view tree that already exists instead of inflating a
    // new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static IncludeEventLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from include_event_layout, because the layout
    // id passed here decides which binding class is built before the cast.
    return (IncludeEventLayoutBinding)bind(component, view, R.layout.include_event_layout);
  }
}
