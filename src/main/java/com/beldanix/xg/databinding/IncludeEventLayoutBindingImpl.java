/*
 * Fills IncludeEventLayoutBinding with views from a 22-slot mapping and copies three strings from
 * each of the sevendays, thirtysday and years beans into the matching 1Event text views. Each
 * setter stores its bean, sets its own bit in mDirtyFlags and schedules a rebind; invalidateAll
 * sets bit 0x8, which stands for all three beans at once. executeBindings takes and clears the
 * flags under the object lock, reads getters only from beans whose bit or 0x8 is set, and updates
 * only those views. As a result, one setter call rewrites three views rather than nine.
 */
package com.beldanix.xg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.beldanix.xg.BR;
import com.beldanix.xg.R;
import com.beldanix.xg.bean.response.StatisticsResponse;

public class IncludeEventLayoutBindingImpl extends IncludeEventLayoutBinding  {

  /**
   * Null, because no included layouts are mapped into this binding.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Twelve views are located by id into slots 10 to 21. Slot 0 is the root, and slots 1 to 9
    // hold the nine bound text views whose tags the constructor clears.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.tv_event, 10);
    sViewsWithIds.put(R.id.ll_statistics_title, 11);
    sViewsWithIds.put(R.id.icon_event_week, 12);
    sViewsWithIds.put(R.id.tv_sevendays_nodealwith_event, 13);
    sViewsWithIds.put(R.id.tv_sevendays_ingdealwith_event, 14);
    sViewsWithIds.put(R.id.tv_sevendays_isdealwith_event, 15);
    sViewsWithIds.put(R.id.tv_thirtysday_nodealwith_event, 16);
    sViewsWithIds.put(R.id.tv_thirtysday_ingdealwith_event, 17);
    sViewsWithIds.put(R.id.tv_thirtysday_isdealwith_event, 18);
    sViewsWithIds.put(R.id.tv_years_nodealwith_event, 19);
    sViewsWithIds.put(R.id.tv_years_ingdealwith_event, 20);
    sViewsWithIds.put(R.id.tv_years_isdealwith_event, 21);
  }

  public IncludeEventLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 22 is the length of the bindings array, covering slots 0 to 21.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }
  private IncludeEventLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 observed local fields matches the empty switch in onFieldChange. Arguments follow the
    // superclass order, not slot order; for example, iconEventWeek comes from slot 12 and rlEvent
    // from slot 0.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[12]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[19]
        );
    // The tags are cleared only on the root and the nine text views that receive data; setRootTag
    // then records this binding on the root.
    this.rlEvent.setTag(null);
    this.tvSevendaysIngdealwith1Event.setTag(null);
    this.tvSevendaysIsdealwith1Event.setTag(null);
    this.tvSevendaysNodealwith1Event.setTag(null);
    this.tvThirtysdayIngdealwith1Event.setTag(null);
    this.tvThirtysdayIsdealwith1Event.setTag(null);
    this.tvThirtysdayNodealwith1Event.setTag(null);
    this.tvYearsIngdealwith1Event.setTag(null);
    this.tvYearsIsdealwith1Event.setTag(null);
    this.tvYearsNodealwith1Event.setTag(null);
    setRootTag(root);
    // This call comes last so the first executeBindings pass sees bit 0x8 and writes all nine
    // views, including those whose bean is still null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The flags are overwritten rather than ORed, because 0x8 alone already selects every
        // group in executeBindings: each mask includes it.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // There are no includes or observed fields, so the flags alone decide whether work is pending.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // The variable ids must match the ids passed to notifyPropertyChanged in the
    // setters. An unknown id returns false and sets nothing.
    if (BR.yearsEventEntity == variableId) {
      // A known id with a value of the wrong bean type throws ClassCastException here instead of
      // returning false.
      setYearsEventEntity((StatisticsResponse.MapYearssPatrolIncidentBean) variable);
    }
    else if (BR.sevendaysEventEntity == variableId) {
      setSevendaysEventEntity((StatisticsResponse.MapSevendayssPatrolIncidentBean) variable);
    }
    else if (BR.thirtysdayEventEntity == variableId) {
      setThirtysdayEventEntity((StatisticsResponse.MapThirtysPatrolIncidentBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setYearsEventEntity(@Nullable StatisticsResponse.MapYearssPatrolIncidentBean YearsEventEntity) {
    // The bean is stored before the bit is set and the rebind requested, so the pass that follows
    // reads the new value. Bit 0x1 selects only the years group.
    this.mYearsEventEntity = YearsEventEntity;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // notifyPropertyChanged tells listeners on this binding about BR.yearsEventEntity.
    // requestRebind schedules executeBindings rather than running it at once.
    notifyPropertyChanged(BR.yearsEventEntity);
    super.requestRebind();
  }
  public void setSevendaysEventEntity(@Nullable StatisticsResponse.MapSevendayssPatrolIncidentBean SevendaysEventEntity) {
    // Same order as setYearsEventEntity, using bit 0x2 for the sevendays group.
    this.mSevendaysEventEntity = SevendaysEventEntity;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.sevendaysEventEntity);
    super.requestRebind();
  }
  public void setThirtysdayEventEntity(@Nullable StatisticsResponse.MapThirtysPatrolIncidentBean ThirtysdayEventEntity) {
    // Same order again, using bit 0x4 for the thirtysday group.
    this.mThirtysdayEventEntity = ThirtysdayEventEntity;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.thirtysdayEventEntity);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields are registered, so this always returns false.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear happen under the lock. A setter that runs after this point sets its bit
      // again and triggers another pass instead of having its bit wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Each bean is copied to a local once, so its three getters and its view writes all use the
    // same bean.
    com.beldanix.xg.bean.response.StatisticsResponse.MapYearssPatrolIncidentBean yearsEventEntity = mYearsEventEntity;
    java.lang.String yearsEventEntityIsdealwith = null;
    java.lang.String yearsEventEntityNodealwith = null;
    com.beldanix.xg.bean.response.StatisticsResponse.MapSevendayssPatrolIncidentBean sevendaysEventEntity = mSevendaysEventEntity;
    java.lang.String yearsEventEntityIngdealwith = null;
    java.lang.String thirtysdayEventEntityNodealwith = null;
    java.lang.String sevendaysEventEntityNodealwith = null;
    com.beldanix.xg.bean.response.StatisticsResponse.MapThirtysPatrolIncidentBean thirtysdayEventEntity = mThirtysdayEventEntity;
    java.lang.String thirtysdayEventEntityIngdealwith = null;
    java.lang.String thirtysdayEventEntityIsdealwith = null;
    java.lang.String sevendaysEventEntityIngdealwith = null;
    java.lang.String sevendaysEventEntityIsdealwith = null;

    // 0x9 is the years bit 0x1 plus the full bit 0x8. For example, after only
    // setSevendaysEventEntity the flags are 0x2; 0x2 & 0x9 is 0, so the years getters are not
    // read.
    if ((dirtyFlags & 0x9L) != 0) {



        // A null bean leaves all three strings null, and those nulls are passed to setText below.
        if (yearsEventEntity != null) {
          // read yearsEventEntity.isdealwith
          yearsEventEntityIsdealwith = yearsEventEntity.getIsdealwith();
          // read yearsEventEntity.nodealwith
          yearsEventEntityNodealwith = yearsEventEntity.getNodealwith();
          // read yearsEventEntity.ingdealwith
          yearsEventEntityIngdealwith = yearsEventEntity.getIngdealwith();
        }
    }
    // 0xa is 0x2 plus 0x8, which selects the sevendays group.
    if ((dirtyFlags & 0xaL) != 0) {



        if (sevendaysEventEntity != null) {
          // read sevendaysEventEntity.isdealwith
          sevendaysEventEntityIsdealwith = sevendaysEventEntity.getIsdealwith();
          // read sevendaysEventEntity.nodealwith
          sevendaysEventEntityNodealwith = sevendaysEventEntity.getNodealwith();
          // read sevendaysEventEntity.ingdealwith
          sevendaysEventEntityIngdealwith = sevendaysEventEntity.getIngdealwith();
        }
    }
    // 0xc is 0x4 plus 0x8, which selects the thirtysday group.
    if ((dirtyFlags & 0xcL) != 0) {



        if (thirtysdayEventEntity != null) {
          // read thirtysdayEventEntity.ingdealwith
          thirtysdayEventEntityIngdealwith = thirtysdayEventEntity.getIngdealwith();
          // read thirtysdayEventEntity.nodealwith
          thirtysdayEventEntityNodealwith = thirtysdayEventEntity.getNodealwith();
          // read thirtysdayEventEntity.isdealwith
          thirtysdayEventEntityIsdealwith = thirtysdayEventEntity.getIsdealwith();
        }
    }
    // Each group of views is written under the same mask that filled its strings, so groups not
    // selected keep their current text.
    if ((dirtyFlags & 0xaL) != 0) {

      // TextViewBindingAdapter.setText skips the write when the new text equals what the view
      // already shows.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSevendaysIngdealwith1Event, sevendaysEventEntityIngdealwith);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSevendaysIsdealwith1Event, sevendaysEventEntityIsdealwith);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSevendaysNodealwith1Event, sevendaysEventEntityNodealwith);
    }
    if ((dirtyFlags & 0xcL) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvThirtysdayIngdealwith1Event, thirtysdayEventEntityIngdealwith);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvThirtysdayIsdealwith1Event, thirtysdayEventEntityIsdealwith);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvThirtysdayNodealwith1Event, thirtysdayEventEntityNodealwith);
    }
    if ((dirtyFlags & 0x9L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvYearsIngdealwith1Event, yearsEventEntityIngdealwith);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvYearsIsdealwith1Event, yearsEventEntityIsdealwith);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvYearsNodealwith1Event, yearsEventEntityNodealwith);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): yearsEventEntity
      flag 1 (0x2L): sevendaysEventEntity
      flag 2 (0x4L): thirtysdayEventEntity
      flag 3 (0x8L): null
      flag mapping end*/
}
