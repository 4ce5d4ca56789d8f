/*
 * Base binding for the activity_reported_event layout. It exposes the layout's views as public
 * final fields and holds two bindable variables, index and eventEntity. It also offers static
 * inflate and bind factories, which build the concrete subclass through ViewDataBinding.
 * Subclasses must implement the two setters. The getters only return the values those setters last
 * stored, and return null before either setter has run.
 */
package com.beldanix.xg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beldanix.xg.R;
import com.beldanix.xg.bean.response.EventListResponse;

public abstract class ActivityReportedEventBinding extends androidx.databinding.ViewDataBinding {

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final EditText etDescribe;

  @NonNull
  public final EditText etDetailedAddress;

  @NonNull
  public final TextView etEventType;

  @NonNull
  public final TextView etIncidentSite;

  @NonNull
  public final EditText etTaskTitle;

  @NonNull
  public final IncludeMediaReportLayoutBinding includeMedia;

  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final View lineDetailedAddress;

  @NonNull
  public final View lineDetailedType;

  @NonNull
  public final View lineIncidentSite;

  @NonNull
  public final View lineTaskTitle;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RelativeLayout llDetailedAddress;

  @NonNull
  public final RelativeLayout llDetailedType;

  @NonNull
  public final RelativeLayout llIncidentSite;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RelativeLayout llTaskTitle;

  @NonNull
  public final TextView nustFill;

  @NonNull
  public final TextView nustFill1;

  @NonNull
  public final TextView nustFill2;

  @NonNull
  public final TextView nustFill5;

  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvReportmark;

  @NonNull
  public final View vReportTitle;

  /**
   * These fields are protected so subclass setters can store into them. getIndex and
   * getEventEntity read them back unchanged.
   */
  @Bindable
  protected Integer mIndex;

  @Bindable
  protected EventListResponse.ListBean mEventEntity;

  protected ActivityReportedEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCommit, EditText etDescribe, EditText etDetailedAddress, TextView etEventType,
      TextView etIncidentSite, EditText etTaskTitle, IncludeMediaReportLayoutBinding includeMedia,
      View line, View line1, View lineDetailedAddress, View lineDetailedType,
      View lineIncidentSite, View lineTaskTitle, LinearLayout llContent,
      RelativeLayout llDetailedAddress, RelativeLayout llDetailedType,
      RelativeLayout llIncidentSite, LinearLayout llRoot, RelativeLayout llTaskTitle,
      TextView nustFill, TextView nustFill1, TextView nustFill2, TextView nustFill5,
      NestedScrollView scrollview, TextView tvDescribe, TextView tvReportmark, View vReportTitle) {
    // The local field count tells the base class how many observed fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.etDescribe = etDescribe;
    this.etDetailedAddress = etDetailedAddress;
    this.etEventType = etEventType;
    this.etIncidentSite = etIncidentSite;
    this.etTaskTitle = etTaskTitle;
    this.includeMedia = includeMedia;
    // Registers the included media binding as a child of this binding, so that it is tied to this
    // parent.
    setContainedBinding(this.includeMedia);
    this.line = line;
    this.line1 = line1;
    this.lineDetailedAddress = lineDetailedAddress;
    this.lineDetailedType = lineDetailedType;
    this.lineIncidentSite = lineIncidentSite;
    this.lineTaskTitle = lineTaskTitle;
    this.llContent = llContent;
    this.llDetailedAddress = llDetailedAddress;
    this.llDetailedType = llDetailedType;
    this.llIncidentSite = llIncidentSite;
    this.llRoot = llRoot;
    this.llTaskTitle = llTaskTitle;
    this.nustFill = nustFill;
    this.nustFill1 = nustFill1;
    this.nustFill2 = nustFill2;
    this.nustFill5 = nustFill5;
    this.scrollview = scrollview;
    this.tvDescribe = tvDescribe;
    this.tvReportmark = tvReportmark;
    this.vReportTitle = vReportTitle;
  }

  /**
   * The subclass must store the value in mIndex and schedule a rebind.
   */
  public abstract void setIndex(@Nullable Integer Index);

  @Nullable
  public Integer getIndex() {
    return mIndex;
  }

  /**
   * The subclass must store the value in mEventEntity. Passing null is allowed by the annotation.
   */
  public abstract void setEventEntity(@Nullable EventListResponse.ListBean EventEntity);

  @Nullable
  public EventListResponse.ListBean getEventEntity() {
    return mEventEntity;
  }

  /**
   * Uses the default binding component. Whether the new view is added to root follows
   * attachToRoot, as with LayoutInflater.
   */
  @NonNull
  public static ActivityReportedEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportedEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_reported_event and returns the binding created
    // for it.
    return ViewDataBinding.<ActivityReportedEventBinding>inflateInternal(inflater, R.layout.activity_reported_event, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReportedEventBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportedEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityReportedEventBinding>inflateInternal(inflater, R.layout.activity_reported_event, null, false, component);
  }

  /**
   * The view must be the root of an activity_reported_event layout, because the result is cast to
   * this type.
   */
  public static ActivityReportedEventBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReportedEventBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityReportedEventBinding)bind(component, view, R.layout.activity_reported_event);
  }
}
