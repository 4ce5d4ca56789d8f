/*
 * Implements the week-day binding. Besides copying date and datetime into two TextViews, it picks
 * the root background and both text colours from the bean's select flag. Setter and invalidateAll
 * set bits 0x1 or 0x2 of mDirtyFlags under the object lock and request a rebind. executeBindings
 * snapshots and clears the mask and, when either bit is set, reads the bean, resolves the
 * resources and applies them to all three views. No fields are observed, so a later change to
 * select reaches the views only through another setTimeEntity or invalidateAll.
 */
package com.beldanix.xg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.beldanix.xg.BR;
import com.beldanix.xg.R;

public class ItemWeekLayoutBindingImpl extends ItemWeekLayoutBinding  {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, whose background is bound, slot 1 the day label and slot 2 the date.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemWeekLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are mapped, matching the indexes cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemWeekLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 observes nothing, in line with onFieldChange returning false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView0.setTag(null);
        this.mboundView1.setTag(null);
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Forces a first pass, so a day with no bean yet already gets the unselected background
        // and colours, because a null bean leaves select false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value; a later setTimeEntity only ORs in 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // Any other id returns false, and a value of another type throws ClassCastException at the
        // cast.
        if (BR.timeEntity == variableId) {
            setTimeEntity((com.beldanix.xg.bean.response.TaskResponse.FutureweeksMapBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTimeEntity(@Nullable com.beldanix.xg.bean.response.TaskResponse.FutureweeksMapBean TimeEntity) {
        // Stored before the locked flag update, so the next executeBindings, which reads the field
        // after the lock, sees this bean.
        this.mTimeEntity = TimeEntity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.timeEntity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock; a setter running during the pass sets a fresh bit
            // and requests another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String timeEntityDate = null;
        java.lang.String timeEntityDatetime = null;
        boolean timeEntitySelect = false;
        // Hold the resolved drawable and the two colour ints. They keep null or 0 only when the
        // 0x3 test fails, and in that case the apply block below is skipped as well.
        android.graphics.drawable.Drawable timeEntitySelectMboundView0AndroidDrawableShapeBg0095ff5MboundView0AndroidDrawableShapeBgF5f5f55 = null;
        int timeEntitySelectMboundView1AndroidColorBbtColorFontFfffffMboundView1AndroidColorBbtColor333333 = 0;
        int timeEntitySelectMboundView2AndroidColorBbtColorFontFfffffMboundView2AndroidColorBbtColor333333 = 0;
        com.beldanix.xg.bean.response.TaskResponse.FutureweeksMapBean timeEntity = mTimeEntity;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null bean leaves both strings null and select false, so the day gets the
                // unselected look with no text.
                if (timeEntity != null) {
                    // read timeEntity.date
                    timeEntityDate = timeEntity.getDate();
                    // read timeEntity.datetime
                    timeEntityDatetime = timeEntity.getDatetime();
                    // read timeEntity.select
                    timeEntitySelect = timeEntity.isSelect();
                }
            // These bits go only into the local copy and lie above 0x3, so they never change the
            // apply test below. Select true adds 0x8, 0x20 and 0x80, and false adds 0x4, 0x10 and
            // 0x40.
            if((dirtyFlags & 0x3L) != 0) {
                if(timeEntitySelect) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }

                // read timeEntity.select ? @drawable/shape_bg_0095ff_5 : @drawable/shape_bg_f5f5f5_5
                timeEntitySelectMboundView0AndroidDrawableShapeBg0095ff5MboundView0AndroidDrawableShapeBgF5f5f55 = ((timeEntitySelect) ? (getDrawableFromResource(mboundView0, R.drawable.shape_bg_0095ff_5)) : (getDrawableFromResource(mboundView0, R.drawable.shape_bg_f5f5f5_5)));
                // read timeEntity.select ? @color/bbt_color_font_ffffff : @color/bbt_color_333333
                timeEntitySelectMboundView1AndroidColorBbtColorFontFfffffMboundView1AndroidColorBbtColor333333 = ((timeEntitySelect) ? (getColorFromResource(mboundView1, R.color.bbt_color_font_ffffff)) : (getColorFromResource(mboundView1, R.color.bbt_color_333333)));
                // read timeEntity.select ? @color/bbt_color_font_ffffff : @color/bbt_color_333333
                timeEntitySelectMboundView2AndroidColorBbtColorFontFfffffMboundView2AndroidColorBbtColor333333 = ((timeEntitySelect) ? (getColorFromResource(mboundView2, R.color.bbt_color_font_ffffff)) : (getColorFromResource(mboundView2, R.color.bbt_color_333333)));
        }
        // Example: setTimeEntity with select true on a day that is already bound gives a mask of
        // 0x1, so shape_bg_0095ff_5 and bbt_color_font_ffffff are applied. With select false,
        // shape_bg_f5f5f5_5 and bbt_color_333333 are applied.
        if ((dirtyFlags & 0x3L) != 0) {
            // The selected day is drawn on the primary background with white text. UniversalAdapter
            // sets the select flag before it executes the pending bindings.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, timeEntitySelectMboundView0AndroidDrawableShapeBg0095ff5MboundView0AndroidDrawableShapeBgF5f5f55);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, timeEntityDate);
            // Each colour was resolved against its own TextView. It is set on every pass, so a
            // colour set on these views elsewhere is overwritten at the next rebind.
            this.mboundView1.setTextColor(timeEntitySelectMboundView1AndroidColorBbtColorFontFfffffMboundView1AndroidColorBbtColor333333);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, timeEntityDatetime);
            this.mboundView2.setTextColor(timeEntitySelectMboundView2AndroidColorBbtColorFontFfffffMboundView2AndroidColorBbtColor333333);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): timeEntity
        flag 1 (0x2L): null
        flag 2 (0x4L): timeEntity.select ? @drawable/shape_bg_0095ff_5 : @drawable/shape_bg_f5f5f5_5
        flag 3 (0x8L): timeEntity.select ? @drawable/shape_bg_0095ff_5 : @drawable/shape_bg_f5f5f5_5
        flag 4 (0x10L): timeEntity.select ? @color/bbt_color_font_ffffff : @color/bbt_color_333333
        flag 5 (0x20L): timeEntity.select ? @color/bbt_color_font_ffffff : @color/bbt_color_333333
        flag 6 (0x40L): timeEntity.select ? @color/bbt_color_font_ffffff : @color/bbt_color_333333
        flag 7 (0x80L): timeEntity.select ? @color/bbt_color_font_ffffff : @color/bbt_color_333333
    flag mapping end*/
}
