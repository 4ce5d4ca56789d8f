/*
 * Shows a task entity's name and start date in two text views of a report screen and drives an
 * embedded media-report binding as a child. Two static tables tell mapBindings where each view
 * goes in a 12-slot array, and the constructor casts views out of that array. setTempoaryEntity
 * and invalidateAll set bits in mDirtyFlags under the object lock and request a rebind.
 * executeBindings takes and clears those bits, rewrites the two texts when bit 0x2 or 0x4 is set,
 * and then always runs the child's bindings.
 */
package com.beldanix.xg.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.beldanix.xg.BR;
import com.beldanix.xg.R;

public class ActivityTempTaskReportBindingImpl extends ActivityTempTaskReportBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots: 0 is the root, 1 the container that hosts the include, 2 and 3 the two
        // bound text views, 4 the nested media binding, and 5 to 11 the id-only views listed
        // below.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // Within the view at slot 1, the include named include_media_report_layout goes into slot
        // 4 as a nested binding inflated from R.layout.include_media_report_layout.
        sIncludes.setIncludes(1, 
            new String[] {"include_media_report_layout"},
            new int[] {4},
            new int[] {R.layout.include_media_report_layout});
        // Views that have ids but no expressions; each id maps to the slot that the constructor
        // later casts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTaskDescribe, 5);
        sViewsWithIds.put(R.id.line, 6);
        sViewsWithIds.put(R.id.vReportTitle, 7);
        sViewsWithIds.put(R.id.tvDescribe, 8);
        sViewsWithIds.put(R.id.etDescribe, 9);
        sViewsWithIds.put(R.id.line_1, 10);
        sViewsWithIds.put(R.id.btnCommit, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityTempTaskReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the array from both tables before the
        // private constructor reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityTempTaskReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; field 0 is the include, whose changes
        // arrive through onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[11]
            , (android.widget.EditText) bindings[9]
            , (com.beldanix.xg.databinding.IncludeMediaReportLayoutBinding) bindings[4]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[10]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[7]
            );
        // Clears the tags that mapBindings read to locate these views.
        this.llRoot.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvTaskName.setTag(null);
        this.tvTaskTime.setTag(null);
        setRootTag(root);
        // Starting from the full-invalidate bit makes the first pass write both texts even if no
        // entity is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x4 alone is inside the 0x6 mask, so both texts are
                // rewritten, and the child is invalidated separately below.
                mDirtyFlags = 0x4L;
        }
        includeMedia.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include also counts, because executeBindings pushes its bindings
        // through.
        if (includeMedia.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.tempoaryEntity returns false, meaning the variable is not in this
        // layout.
        if (BR.tempoaryEntity == variableId) {
            // A non-null value of another type throws ClassCastException here; null is accepted
            // and blanks both texts on the next pass.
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
            // Bit 0x2 is inside the 0x6 mask tested in executeBindings, so this forces both texts
            // to be recomputed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.tempoaryEntity);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so the include follows the same lifecycle.
        includeMedia.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeMedia((com.beldanix.xg.databinding.IncludeMediaReportLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeMedia(com.beldanix.xg.databinding.IncludeMediaReportLayoutBinding IncludeMedia, int fieldId) {
        // Only BR._all sets bit 0x1. That bit falls outside the 0x6 mask, so the task texts are
        // not reset and only the include is re-run.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags inside one lock means a setter that runs during this pass
        // marks bits for the next pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tempoaryEntityName = null;
        java.lang.String tempoaryEntityStartdate = null;
        com.beldanix.xg.bean.entity.TaskEntity tempoaryEntity = mTempoaryEntity;

        // Example: after setTempoaryEntity the flags are 0x2, and 0x2 & 0x6 = 0x2, so the getters
        // run. After only an include change the flags are 0x1, and 0x1 & 0x6 = 0, so the texts
        // keep their values.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null entity both strings stay null, so both text views are set to null.
                if (tempoaryEntity != null) {
                    // read tempoaryEntity.name
                    tempoaryEntityName = tempoaryEntity.getName();
                    // read tempoaryEntity.startdate
                    tempoaryEntityStartdate = tempoaryEntity.getStartdate();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskName, tempoaryEntityName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskTime, tempoaryEntityStartdate);
        }
        // Runs on every pass whatever the flags are, so the include is kept current.
        executeBindingsOn(includeMedia);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeMedia
        flag 1 (0x2L): tempoaryEntity
        flag 2 (0x4L): null
    flag mapping end*/
}
