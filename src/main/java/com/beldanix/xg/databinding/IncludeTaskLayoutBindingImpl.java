/*
 * Shows patrol-task counts for four periods (today, seven days, thirty days, years) by copying
 * each period bean's completed, notunfinished and nodealwith strings into three TextViews per
 * period. Each setter stores its bean, sets one bit in mDirtyFlags and requests a rebind.
 * executeBindings later copies and clears those bits under the object lock, reads the getters only
 * for dirty periods, and then writes only the matching TextViews. The constructor ends with
 * invalidateAll, whose 0x10 bit is part of every group mask, so the first pass fills all twelve
 * counters.
 */
package com.beldanix.xg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.beldanix.xg.BR;
import com.beldanix.xg.R;

public class IncludeTaskLayoutBindingImpl extends IncludeTaskLayoutBinding {

    /**
     * Null tells mapBindings that this layout has no included layouts to bind.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the id of each view that no expression writes to its fixed slot, 13 to 30, in the
        // bindings array; slots 0 to 12 hold the root and the expression-bound views, which
        // mapBindings finds by their layout tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 13);
        sViewsWithIds.put(R.id.tv_today_title, 14);
        sViewsWithIds.put(R.id.ll_taday_task, 15);
        sViewsWithIds.put(R.id.ll_today_nodealwith, 16);
        sViewsWithIds.put(R.id.ll_today_notunfinished, 17);
        sViewsWithIds.put(R.id.ll_today_completed, 18);
        sViewsWithIds.put(R.id.ll_task_title, 19);
        sViewsWithIds.put(R.id.icon_week, 20);
        sViewsWithIds.put(R.id.ll_tast_content, 21);
        sViewsWithIds.put(R.id.tv_sevendays_nodealwith, 22);
        sViewsWithIds.put(R.id.tv_sevendays_completed, 23);
        sViewsWithIds.put(R.id.tv_sevendays_notunfinished, 24);
        sViewsWithIds.put(R.id.tv_thirtysday_nodealwith, 25);
        sViewsWithIds.put(R.id.tv_thirtysday_completed, 26);
        sViewsWithIds.put(R.id.tv_thirtysday_notunfinished, 27);
        sViewsWithIds.put(R.id.tv_years_nodealwith, 28);
        sViewsWithIds.put(R.id.tv_years_completed, 29);
        sViewsWithIds.put(R.id.tv_years_notunfinished, 30);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * This field and its neighbours mboundView1 and mboundView3 have no view id, so they are the
     * only handle to today's nodealwith, notunfinished and completed TextViews, which
     * executeBindings fills in that order.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    /**
     * mapBindings walks the inflated tree once and fills a 31-slot array: index 0 is the root, 1
     * to 12 are the tagged bound views, and 13 to 30 are the ids listed in sViewsWithIds; the
     * private constructor then casts each slot.
     */
    public IncludeTaskLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private IncludeTaskLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the parent constructor's parameter order exactly, or a
        // view lands in the wrong field or the cast throws ClassCastException. The 0 is the count
        // of observable local fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Clears the layout tag that mapBindings used to locate this view, now that the view is
        // held in a field.
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.rlTask.setTag(null);
        this.tvSevendaysCompleted1.setTag(null);
        this.tvSevendaysNodealwith1.setTag(null);
        this.tvSevendaysNotunfinished1.setTag(null);
        this.tvThirtysdayCompleted1.setTag(null);
        this.tvThirtysdayNodealwith1.setTag(null);
        this.tvThirtysdayNotunfinished1.setTag(null);
        this.tvYearsCompleted1.setTag(null);
        this.tvYearsNodealwith1.setTag(null);
        this.tvYearsNotunfinished1.setTag(null);
        // Stores this binding on the root view's tag so the binding can be found again from the
        // view.
        setRootTag(root);
        // Runs last, after every view field is assigned, because the rebind it schedules writes to
        // those fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags instead of ORing them. The 0x10 bit alone is enough, since every
        // group test in executeBindings (0x11, 0x12, 0x14, 0x18) includes it, so all four periods
        // rebind.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x10 full-refresh bit, means a pass is still owed;
            // executeBindings zeroes the flags when it runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids must match the ids each setter passes to notifyPropertyChanged. An
        // unknown id returns false and changes nothing; a value of the wrong type fails the cast.
        if (BR.thirtysdayTaskEntity == variableId) {
            setThirtysdayTaskEntity((com.beldanix.xg.bean.response.StatisticsResponse.MapThirtysPatrolTaskBean) variable);
        }
        else if (BR.todayTaskEntity == variableId) {
            setTodayTaskEntity((com.beldanix.xg.bean.response.StatisticsResponse.MapTodaysPatrolTaskBean) variable);
        }
        else if (BR.yearsTaskEntity == variableId) {
            setYearsTaskEntity((com.beldanix.xg.bean.response.StatisticsResponse.MapYearsPatrolTaskBean) variable);
        }
        else if (BR.sevendaysTaskEntity == variableId) {
            setSevendaysTaskEntity((com.beldanix.xg.bean.response.StatisticsResponse.MapSevendaysPatrolTaskBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setThirtysdayTaskEntity(@Nullable com.beldanix.xg.bean.response.StatisticsResponse.MapThirtysPatrolTaskBean ThirtysdayTaskEntity) {
        // Sets bit 0x1, which executeBindings tests with mask 0x11. A null bean is accepted, and
        // the next pass then hands null strings to the three thirty-day TextViews.
        this.mThirtysdayTaskEntity = ThirtysdayTaskEntity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered for this bindable property; requestRebind then schedules
        // executeBindings instead of running it inline.
        notifyPropertyChanged(BR.thirtysdayTaskEntity);
        super.requestRebind();
    }
    @Override
    public void setTodayTaskEntity(@Nullable com.beldanix.xg.bean.response.StatisticsResponse.MapTodaysPatrolTaskBean TodayTaskEntity) {
        // Same pattern with bit 0x2, tested through mask 0x12, which drives mboundView1 to
        // mboundView3.
        this.mTodayTaskEntity = TodayTaskEntity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.todayTaskEntity);
        super.requestRebind();
    }
    @Override
    public void setYearsTaskEntity(@Nullable com.beldanix.xg.bean.response.StatisticsResponse.MapYearsPatrolTaskBean YearsTaskEntity) {
        // Same pattern with bit 0x4, tested through mask 0x14 for the three years TextViews.
        this.mYearsTaskEntity = YearsTaskEntity;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.yearsTaskEntity);
        super.requestRebind();
    }
    @Override
    public void setSevendaysTaskEntity(@Nullable com.beldanix.xg.bean.response.StatisticsResponse.MapSevendaysPatrolTaskBean SevendaysTaskEntity) {
        // Same pattern with bit 0x8, tested through mask 0x18 for the three seven-day TextViews.
        this.mSevendaysTaskEntity = SevendaysTaskEntity;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.sevendaysTaskEntity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, because the local field count passed to super is 0,
        // so there is never a field change to react to; new bean values reach the views only
        // through the setters.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags inside the lock, so a setter that runs during this pass
            // sets fresh bits that trigger a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String todayTaskEntityNodealwith = null;
        java.lang.String ThirtysdayTaskEntityCompleted = null;
        // Each bean is read once into a local, so a group's three getters all use the same object.
        com.beldanix.xg.bean.response.StatisticsResponse.MapThirtysPatrolTaskBean ThirtysdayTaskEntity = mThirtysdayTaskEntity;
        java.lang.String todayTaskEntityCompleted = null;
        com.beldanix.xg.bean.response.StatisticsResponse.MapTodaysPatrolTaskBean TodayTaskEntity = mTodayTaskEntity;
        com.beldanix.xg.bean.response.StatisticsResponse.MapYearsPatrolTaskBean YearsTaskEntity = mYearsTaskEntity;
        java.lang.String ThirtysdayTaskEntityNotunfinished = null;
        java.lang.String ThirtysdayTaskEntityNodealwith = null;
        java.lang.String SevendaysTaskEntityCompleted = null;
        java.lang.String SevendaysTaskEntityNotunfinished = null;
        java.lang.String TodayTaskEntityNotunfinished = null;
        java.lang.String SevendaysTaskEntityNodealwith = null;
        java.lang.String YearsTaskEntityCompleted = null;
        java.lang.String YearsTaskEntityNotunfinished = null;
        java.lang.String YearsTaskEntityNodealwith = null;
        com.beldanix.xg.bean.response.StatisticsResponse.MapSevendaysPatrolTaskBean SevendaysTaskEntity = mSevendaysTaskEntity;

        // Example: after only setTodayTaskEntity, dirtyFlags is 0x2. Then 0x2 & 0x11 is 0, 0x2 &
        // 0x12 is 0x2, and the 0x14 and 0x18 tests give 0, so only today's getters run and only
        // mboundView1 to mboundView3 are written.
        if ((dirtyFlags & 0x11L) != 0) {



                // A null bean leaves the three strings null, and the writes for this group below
                // still run, passing null to setText.
                if (ThirtysdayTaskEntity != null) {
                    // read ThirtysdayTaskEntity.completed
                    ThirtysdayTaskEntityCompleted = ThirtysdayTaskEntity.getCompleted();
                    // read ThirtysdayTaskEntity.notunfinished
                    ThirtysdayTaskEntityNotunfinished = ThirtysdayTaskEntity.getNotunfinished();
                    // read ThirtysdayTaskEntity.nodealwith
                    ThirtysdayTaskEntityNodealwith = ThirtysdayTaskEntity.getNodealwith();
                }
        }
        if ((dirtyFlags & 0x12L) != 0) {



                if (TodayTaskEntity != null) {
                    // read TodayTaskEntity.nodealwith
                    todayTaskEntityNodealwith = TodayTaskEntity.getNodealwith();
                    // read TodayTaskEntity.completed
                    todayTaskEntityCompleted = TodayTaskEntity.getCompleted();
                    // read TodayTaskEntity.notunfinished
                    TodayTaskEntityNotunfinished = TodayTaskEntity.getNotunfinished();
                }
        }
        if ((dirtyFlags & 0x14L) != 0) {



                if (YearsTaskEntity != null) {
                    // read YearsTaskEntity.notunfinished
                    YearsTaskEntityNotunfinished = YearsTaskEntity.getNotunfinished();
                    // read YearsTaskEntity.completed
                    YearsTaskEntityCompleted = YearsTaskEntity.getCompleted();
                    // read YearsTaskEntity.nodealwith
                    YearsTaskEntityNodealwith = YearsTaskEntity.getNodealwith();
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {



                if (SevendaysTaskEntity != null) {
                    // read SevendaysTaskEntity.notunfinished
                    SevendaysTaskEntityNotunfinished = SevendaysTaskEntity.getNotunfinished();
                    // read SevendaysTaskEntity.nodealwith
                    SevendaysTaskEntityNodealwith = SevendaysTaskEntity.getNodealwith();
                    // read SevendaysTaskEntity.completed
                    SevendaysTaskEntityCompleted = SevendaysTaskEntity.getCompleted();
                }
        }
        // All writes come after all reads and use the same masks as the read blocks, so a view is
        // written only from a local refreshed in this pass.
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, todayTaskEntityNodealwith);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, TodayTaskEntityNotunfinished);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, todayTaskEntityCompleted);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSevendaysCompleted1, SevendaysTaskEntityCompleted);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSevendaysNodealwith1, SevendaysTaskEntityNodealwith);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSevendaysNotunfinished1, SevendaysTaskEntityNotunfinished);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvThirtysdayCompleted1, ThirtysdayTaskEntityCompleted);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvThirtysdayNodealwith1, ThirtysdayTaskEntityNodealwith);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvThirtysdayNotunfinished1, ThirtysdayTaskEntityNotunfinished);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvYearsCompleted1, YearsTaskEntityCompleted);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvYearsNodealwith1, YearsTaskEntityNodealwith);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvYearsNotunfinished1, YearsTaskEntityNotunfinished);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): thirtysdayTaskEntity
        flag 1 (0x2L): todayTaskEntity
        flag 2 (0x4L): yearsTaskEntity
        flag 3 (0x8L): sevendaysTaskEntity
        flag 4 (0x10L): null
    flag mapping end*/
}
