/*
 * Fills four text views of the dialog, each with a resource label followed by the task's name,
 * start date, staff name or address. The constructor maps an 8-slot view array, clears the view
 * tags and marks everything dirty. setTempoaryEntity sets bit 0x1, and executeBindings takes and
 * clears the flags under the lock, then rebuilds all four strings when bit 0x1 or 0x2 is set.
 * Nothing is observed, so changes made inside the entity show only after the setter or
 * invalidateAll is called again.
 */
package com.beldanix.xg.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.beldanix.xg.BR;
import com.beldanix.xg.R;

public class DialogTempoaryLayoutBindingImpl extends DialogTempoaryLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The dialog has no included layouts, so mapBindings receives null for them.
        sIncludes = null;
        // Slots 5 to 7 are the id-only views; slot 0 is the root and slots 1 to 4 are the bound
        // texts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvDescribe, 5);
        sViewsWithIds.put(R.id.tvCancle, 6);
        sViewsWithIds.put(R.id.tvGoLook, 7);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public DialogTempoaryLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogTempoaryLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing is observed, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        this.llRoot.setTag(null);
        // Slots 1 to 4 receive the name, start date, staff name and address, in that order, as
        // executeBindings shows.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Bit 0x2 is inside the 0x3 mask, so the first pass writes all four views even with no
        // entity.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping any pending 0x1 bit; that is harmless because
                // 0x2 already triggers the full rebuild.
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
        // Only BR.tempoaryEntity is accepted; any other id returns false.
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
            // Bit 0x1 marks the entity as changed for the 0x3 test in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.tempoaryEntity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags inside one lock keeps a concurrent setter's bit for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mboundView3AndroidStringTextTaskPersonTempoaryEntityStaffName = null;
        java.lang.String tempoaryEntityStaffName = null;
        java.lang.String tempoaryEntityName = null;
        java.lang.String tempoaryEntityAddress = null;
        java.lang.String mboundView1AndroidStringTextTaskNameTempoaryEntityName = null;
        java.lang.String mboundView2AndroidStringTextTaskTimeTempoaryEntityStartdate = null;
        java.lang.String mboundView4AndroidStringTextTaskAddressTempoaryEntityAddress = null;
        com.beldanix.xg.bean.entity.TaskEntity tempoaryEntity = mTempoaryEntity;
        java.lang.String tempoaryEntityStartdate = null;

        // Example: after the setter the flags are 0x1, and 0x1 & 0x3 = 0x1, so all four strings
        // are rebuilt. Each label is read through its own view's Resources.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null entity all four values stay null, and Java string concatenation then
                // appends the text "null" after each label.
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


                // read @{"@string/text_task_person"}+tempoaryEntity.staffName
                mboundView3AndroidStringTextTaskPersonTempoaryEntityStaffName = mboundView3.getResources().getString(R.string.text_task_person) + tempoaryEntityStaffName;
                // read @{"@string/text_task_name"}+tempoaryEntity.name
                mboundView1AndroidStringTextTaskNameTempoaryEntityName = mboundView1.getResources().getString(R.string.text_task_name) + tempoaryEntityName;
                // read @{"@string/text_task_address"}+tempoaryEntity.address
                mboundView4AndroidStringTextTaskAddressTempoaryEntityAddress = mboundView4.getResources().getString(R.string.text_task_address) + tempoaryEntityAddress;
                // read @{"@string/text_task_time"}+tempoaryEntity.startdate
                mboundView2AndroidStringTextTaskTimeTempoaryEntityStartdate = mboundView2.getResources().getString(R.string.text_task_time) + tempoaryEntityStartdate;
        }
        // Same mask as above, so the views are written only on a pass where the strings were just
        // rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mboundView1AndroidStringTextTaskNameTempoaryEntityName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mboundView2AndroidStringTextTaskTimeTempoaryEntityStartdate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mboundView3AndroidStringTextTaskPersonTempoaryEntityStaffName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mboundView4AndroidStringTextTaskAddressTempoaryEntityAddress);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tempoaryEntity
        flag 1 (0x2L): null
    flag mapping end*/
}
