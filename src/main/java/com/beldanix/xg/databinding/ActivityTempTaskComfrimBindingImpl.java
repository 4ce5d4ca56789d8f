/*
 * Writes the name, start date, staff name and address of the bound TaskEntity into four text
 * views. The constructor maps 10 view slots using an id table with no includes, passes them to the
 * parent, clears the tags and invalidates everything. The entity setter and invalidateAll only set
 * bits in mDirtyFlags and request a rebind. executeBindings takes and clears the flags under the
 * lock, and if either bit is set it reads the entity once and updates all four texts together.
 */
package com.beldanix.xg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.beldanix.xg.BR;

public class ActivityTempTaskComfrimBindingImpl extends ActivityTempTaskComfrimBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no included layouts there is no nested binding to invalidate, check or execute.
        sIncludes = null;
        // Views with these ids take slots 5 to 9. Slots 0 to 4 are the root and the four bound
        // text views, which are found through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.beldanix.xg.R.id.bmapView, 5);
        sViewsWithIds.put(com.beldanix.xg.R.id.tvTaskDescribe, 6);
        sViewsWithIds.put(com.beldanix.xg.R.id.line, 7);
        sViewsWithIds.put(com.beldanix.xg.R.id.vReportTitle, 8);
        sViewsWithIds.put(com.beldanix.xg.R.id.btnExecute, 9);
    }

    public ActivityTempTaskComfrimBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityTempTaskComfrimBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With a local field count of 0 nothing observable is tracked, so no field change ever
        // requests a rebind.
        super(bindingComponent, root, 0
            , (com.baidu.mapapi.map.MapView) bindings[5]
            , (android.widget.Button) bindings[9]
            , (android.view.View) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[8]
            );
        // Only the root and the views that receive bound values carried binding tags to clear.
        this.llRoot.setTag(null);
        this.tvTaskAddress.setTag(null);
        this.tvTaskName.setTag(null);
        this.tvTaskPerson.setTag(null);
        this.tvTaskTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the invalidate-all flag listed in the mapping at the end of the
                // class, and it passes the 0x3 test on its own.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings pass, and again after
            // each setter or invalidate call.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than BR.tempoaryEntity return false.
        if (BR.tempoaryEntity == variableId) {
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
            // Bit 0x1 marks the entity as changed. Setting the same object again still triggers a
            // full refresh of the four texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.tempoaryEntity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because no local fields were registered, so every call returns
        // false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags under the lock lets changes made during the pass set
            // new bits and schedule another pass.
            mDirtyFlags = 0;
        }
        java.lang.String tempoaryEntityStaffName = null;
        java.lang.String tempoaryEntityName = null;
        com.beldanix.xg.bean.entity.TaskEntity tempoaryEntity = mTempoaryEntity;
        java.lang.String tempoaryEntityAddress = null;
        java.lang.String tempoaryEntityStartdate = null;

        // Either bit makes all four values be recomputed; there is no separate bit per field.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null entity leaves all four strings null, and all four texts are then set from
                // null.
                if (tempoaryEntity != null) {
                    // read tempoaryEntity.staffName
                    tempoaryEntityStaffName = tempoaryEntity.getStaffName();
                    // read tempoaryEntity.name
                    tempoaryEntityName = tempoaryEntity.getName();
                    // read tempoaryEntity.address
                    tempoaryEntityAddress = tempoaryEntity.getAddress();
                    // read tempoaryEntity.startdate
                    tempoaryEntityStartdate = tempoaryEntity.getStartdate();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the text is unchanged, so
            // repeated passes with the same entity leave the views as they are.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskAddress, tempoaryEntityAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskName, tempoaryEntityName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskPerson, tempoaryEntityStaffName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskTime, tempoaryEntityStartdate);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tempoaryEntity
        flag 1 (0x2L): null
    flag mapping end*/
}
