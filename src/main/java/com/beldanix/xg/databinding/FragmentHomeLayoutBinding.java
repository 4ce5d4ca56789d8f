/*
 * Typed handle for the home fragment layout. It exposes fourteen public views, three of them
 * nested include bindings, and seven bindable statistics beans, four with task types and three
 * with incident types. Each bean has a getter here and an abstract setter that a subclass must
 * implement to store the value and schedule a rebind. The inflate and bind factories all end in
 * the library calls with R.layout.fragment_home_layout, using either the default component or one
 * passed in.
 */
package com.beldanix.xg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.superluo.textbannerlibrary.TextBannerView;
import com.beldanix.xg.R;
import com.beldanix.xg.bean.response.StatisticsResponse.MapSevendaysPatrolTaskBean;
import com.beldanix.xg.bean.response.StatisticsResponse.MapSevendayssPatrolIncidentBean;
import com.beldanix.xg.bean.response.StatisticsResponse.MapThirtysPatrolIncidentBean;
import com.beldanix.xg.bean.response.StatisticsResponse.MapThirtysPatrolTaskBean;
import com.beldanix.xg.bean.response.StatisticsResponse.MapTodaysPatrolTaskBean;
import com.beldanix.xg.bean.response.StatisticsResponse.MapYearsPatrolTaskBean;
import com.beldanix.xg.bean.response.StatisticsResponse.MapYearssPatrolIncidentBean;

public abstract class FragmentHomeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  /**
   * Nested binding for an included layout; the constructor registers it with setContainedBinding.
   */
  @NonNull
  public final IncludeEventLayoutBinding includeEvent;

  @NonNull
  public final IncludeTaskLayoutBinding includeTask;

  @NonNull
  public final IncludeTaskListLayoutBinding includeTaskList;

  @NonNull
  public final NestedScrollView itemDetailContainer;

  @NonNull
  public final TextView ivAlarm;

  @NonNull
  public final LinearLayout llNotice;

  @NonNull
  public final LinearLayout llTransaction;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final TextBannerView tvBanner;

  @NonNull
  public final TextView tvHelpIcon;

  @NonNull
  public final TextView tvInspectionIcon;

  @NonNull
  public final TextView tvReportIcon;

  @NonNull
  public final TextView tvTaskIcon;

  /**
   * Each bean starts null and changes only through its abstract setter, which lets the subclass
   * mark it dirty.
   */
  @Bindable
  protected MapTodaysPatrolTaskBean mTodayTaskEntity;

  @Bindable
  protected MapSevendaysPatrolTaskBean mSevendaysTaskEntity;

  @Bindable
  protected MapThirtysPatrolTaskBean mThirtysdayTaskEntity;

  @Bindable
  protected MapYearsPatrolTaskBean mYearsTaskEntity;

  @Bindable
  protected MapSevendayssPatrolIncidentBean mSevendaysEventEntity;

  @Bindable
  protected MapThirtysPatrolIncidentBean mThirtysdayEventEntity;

  @Bindable
  protected MapYearssPatrolIncidentBean mYearsEventEntity;

  /**
   * The views arrive already cast by the subclass from its mapped array; _localFieldCount is the
   * number of fields that subclass observes.
   */
  protected FragmentHomeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, IncludeEventLayoutBinding includeEvent,
      IncludeTaskLayoutBinding includeTask, IncludeTaskListLayoutBinding includeTaskList,
      NestedScrollView itemDetailContainer, TextView ivAlarm, LinearLayout llNotice,
      LinearLayout llTransaction, SwipeRefreshLayout refresh, TextBannerView tvBanner,
      TextView tvHelpIcon, TextView tvInspectionIcon, TextView tvReportIcon, TextView tvTaskIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.includeEvent = includeEvent;
    // setContainedBinding links each include to this binding as its parent. Each of the three
    // includes is registered right after it is assigned.
    setContainedBinding(this.includeEvent);
    this.includeTask = includeTask;
    setContainedBinding(this.includeTask);
    this.includeTaskList = includeTaskList;
    setContainedBinding(this.includeTaskList);
    this.itemDetailContainer = itemDetailContainer;
    this.ivAlarm = ivAlarm;
    this.llNotice = llNotice;
    this.llTransaction = llTransaction;
    this.refresh = refresh;
    this.tvBanner = tvBanner;
    this.tvHelpIcon = tvHelpIcon;
    this.tvInspectionIcon = tvInspectionIcon;
    this.tvReportIcon = tvReportIcon;
    this.tvTaskIcon = tvTaskIcon;
  }

  /**
   * Returns the field as is, which may be null before the setter runs.
   */
  public MapTodaysPatrolTaskBean getTodayTaskEntity() {
    return mTodayTaskEntity;
  }

  /**
   * The subclass stores the bean, marks its own dirty bit and requests a rebind; the bean's fields
   * are read on the next pass.
   */
  public abstract void setTodayTaskEntity(@Nullable MapTodaysPatrolTaskBean todayTaskEntity);

  public MapSevendaysPatrolTaskBean getSevendaysTaskEntity() {
    return mSevendaysTaskEntity;
  }

  public abstract void setSevendaysTaskEntity(@Nullable MapSevendaysPatrolTaskBean sevendaysTaskEntity);

  public MapThirtysPatrolTaskBean getThirtysdayTaskEntity() {
    return mThirtysdayTaskEntity;
  }

  public abstract void setThirtysdayTaskEntity(@Nullable MapThirtysPatrolTaskBean thirtysdayTaskEntity);

  public MapYearsPatrolTaskBean getYearsTaskEntity() {
    return mYearsTaskEntity;
  }

  public abstract void setYearsTaskEntity(@Nullable MapYearsPatrolTaskBean yearsTaskEntity);

  public MapSevendayssPatrolIncidentBean getSevendaysEventEntity() {
    return mSevendaysEventEntity;
  }

  public abstract void setSevendaysEventEntity(
      @Nullable MapSevendayssPatrolIncidentBean sevendaysEventEntity);

  public MapThirtysPatrolIncidentBean getThirtysdayEventEntity() {
    return mThirtysdayEventEntity;
  }

  public abstract void setThirtysdayEventEntity(
      @Nullable MapThirtysPatrolIncidentBean thirtysdayEventEntity);

  public MapYearssPatrolIncidentBean getYearsEventEntity() {
    return mYearsEventEntity;
  }

  public abstract void setYearsEventEntity(@Nullable MapYearssPatrolIncidentBean yearsEventEntity);

  @NonNull
  public static FragmentHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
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
  public static FragmentHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the inflated view is not added to root, but root still supplies its
    // layout params.
    return ViewDataBinding.<FragmentHomeLayoutBinding>inflateInternal(inflater, R.layout.fragment_home_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root has no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach, so the root view comes back unattached.
    return ViewDataBinding.<FragmentHomeLayoutBinding>inflateInternal(inflater, R.layout.fragment_home_layout, null, false, component);
  }

  public static FragmentHomeLayoutBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentHomeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the view using this layout id and casts it to this type.
    return (FragmentHomeLayoutBinding)bind(component, view, R.layout.fragment_home_layout);
  }
}
