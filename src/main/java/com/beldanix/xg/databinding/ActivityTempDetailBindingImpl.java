/*
 * Writes fields of the bound TaskEntity into text views, and shows or hides two containers
 * depending on whether the status name and start date are present. The constructor maps the
 * layout's views into 14 slots using the static include and id tables, passes them to the parent
 * constructor, clears their tags and calls invalidateAll. Setters and change callbacks only set
 * bits in mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under
 * the lock, computes each value once, writes it to the views and finally runs the nested
 * includeMedia binding.
 */
package com.beldanix.xg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.beldanix.xg.BR;

public class ActivityTempDetailBindingImpl extends ActivityTempDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 14 matches the slot count given to mapBindings. Slot 1, the inner LinearLayout,
        // holds the single include, whose binding lands in slot 8 and is cast to
        // IncludeMediaReportLayoutBinding in the constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, 
            new String[] {"include_media_report_layout"},
            new int[] {8},
            new int[] {com.beldanix.xg.R.layout.include_media_report_layout});
        // Views with these ids go to fixed slots 9 to 13. Slots 0 to 7 hold views without a listed
        // id, which are found through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.beldanix.xg.R.id.tvTaskDescribe, 9);
        sViewsWithIds.put(com.beldanix.xg.R.id.line, 10);
        sViewsWithIds.put(com.beldanix.xg.R.id.vReportTitle, 11);
        sViewsWithIds.put(com.beldanix.xg.R.id.etDescribe, 12);
        sViewsWithIds.put(com.beldanix.xg.R.id.line_1, 13);
    }
    /**
     * Slots 1 and 4 to 7 are views with no id, reachable only through these private fields. Slots
     * 4 and 6 are the containers whose visibility follows the status name and start date, and
     * slots 5 and 7 hold their texts.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.FrameLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;

    public ActivityTempDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityTempDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for includeMedia, which is why
        // onFieldChange handles only id 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[12]
            , (com.beldanix.xg.databinding.IncludeMediaReportLayoutBinding) bindings[8]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[13]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[11]
            );
        // mapBindings needed the tags only to locate the views, so they are cleared once the views
        // are held in fields; setRootTag then ties the root view to this binding.
        this.llRoot.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.FrameLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvTaskName.setTag(null);
        this.tvTaskTime.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills all views, even if no
        // entity is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the flags instead of OR-ing them is enough because bit 0x4 alone
                // passes the 0x6 test in executeBindings; the nested binding is invalidated
                // separately on the next line.
                mDirtyFlags = 0x4L;
        }
        includeMedia.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while this binding or the included one still has changes waiting for
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeMedia.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than BR.tempoaryEntity return false.
        if (BR.tempoaryEntity == variableId) {
            // Null passes through; any other non-TaskEntity value throws a ClassCastException at
            // this cast.
            setTempoaryEntity((com.beldanix.xg.bean.entity.TaskEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTempoaryEntity(@Nullable com.beldanix.xg.bean.entity.TaskEntity TempoaryEntity) {
        this.mTempoaryEntity = TempoaryEntity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding's tempoaryEntity property are told about the change.
        // requestRebind schedules executeBindings rather than running it here, so several changes
        // before the next frame cost a single pass.
        notifyPropertyChanged(BR.tempoaryEntity);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner to the included binding so that anything it observes uses the same
        // lifecycle.
        includeMedia.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeMedia((com.beldanix.xg.databinding.IncludeMediaReportLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeMedia(com.beldanix.xg.databinding.IncludeMediaReportLayoutBinding IncludeMedia, int fieldId) {
        switch (fieldId) {
            // Any change in the included binding sets bit 0x1, and returning true tells the base
            // class a rebind is needed. Bit 0x1 lies outside the 0x6 mask, so on its own it
            // refreshes none of this layout's views and only reaches executeBindingsOn.
            case com.beldanix.xg.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means changes that arrive during the pass
            // set fresh bits and trigger another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int tempoaryEntityStartdateJavaLangObjectNullViewGONEViewVISIBLE = 0;
        java.lang.String tempoaryEntityStartdate = null;
        int tempoaryEntityStatusNameJavaLangObjectNullViewGONEViewVISIBLE = 0;
        java.lang.String tempoaryEntityName = null;
        com.beldanix.xg.bean.entity.TaskEntity tempoaryEntity = mTempoaryEntity;
        boolean tempoaryEntityStartdateJavaLangObjectNull = false;
        java.lang.String tempoaryEntityStatusName = null;
        boolean tempoaryEntityStatusNameJavaLangObjectNull = false;

        // The 0x6 mask covers an entity change (0x2) or invalidate-all (0x4). A pass caused only
        // by includeMedia skips every read and view update below.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null entity all three strings stay null, so both containers become GONE
                // and every text is set from null.
                if (tempoaryEntity != null) {
                    // read tempoaryEntity.name
                    tempoaryEntityName = tempoaryEntity.getName();
                    // read tempoaryEntity.statusName
                    tempoaryEntityStatusName = tempoaryEntity.getStatusName();
                    // read tempoaryEntity.startdate
                    tempoaryEntityStartdate = tempoaryEntity.getStartdate();
                }


                // read tempoaryEntity.statusName == null
                tempoaryEntityStatusNameJavaLangObjectNull = (tempoaryEntityStatusName) == (null);
                // read tempoaryEntity.startdate == null
                tempoaryEntityStartdateJavaLangObjectNull = (tempoaryEntityStartdate) == (null);
            if ((dirtyFlags & 0x6L) != 0) {
                if(tempoaryEntityStatusNameJavaLangObjectNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if(tempoaryEntityStartdateJavaLangObjectNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // Example: a status name of "Open" with a null start date gives VISIBLE for
                // mboundView4 and GONE for mboundView6.
                tempoaryEntityStatusNameJavaLangObjectNullViewGONEViewVISIBLE = ((tempoaryEntityStatusNameJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                tempoaryEntityStartdateJavaLangObjectNullViewGONEViewVISIBLE = ((tempoaryEntityStartdateJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView4.setVisibility(tempoaryEntityStatusNameJavaLangObjectNullViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, tempoaryEntityStatusName);
            this.mboundView6.setVisibility(tempoaryEntityStartdateJavaLangObjectNullViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, tempoaryEntityStartdate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskName, tempoaryEntityName);
            // The start date is written both to mboundView7 inside its container and to
            // tvTaskTime, so tvTaskTime also receives null when the container is hidden.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskTime, tempoaryEntityStartdate);
        }
        // Runs the included layout's pending bindings after this layout's own views, on every pass
        // whichever bits were set.
        executeBindingsOn(includeMedia);
    }
    // bit 0x1: includeMedia, bit 0x2: tempoaryEntity, bit 0x4: invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
