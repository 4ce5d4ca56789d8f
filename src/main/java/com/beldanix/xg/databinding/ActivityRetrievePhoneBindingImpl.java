/*
 * Binds the retrieve-phone screen to one Integer, index, which chooses which of two underline
 * views gets the highlight color. setIndex sets dirty bit 0x1 and requests a rebind, and
 * invalidateAll sets bit 0x2. executeBindings takes and clears the bits under the object lock,
 * then sets both backgrounds whenever either bit is present. No field is observed, so changes
 * arrive only through setIndex, setVariable or invalidateAll.
 */
package com.beldanix.xg.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.beldanix.xg.BR;
import com.beldanix.xg.R;

public class ActivityRetrievePhoneBindingImpl extends ActivityRetrievePhoneBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // This layout has no includes. Views with only an id fill slots 3 to 9, while slots 0 to 2
        // are found through binding tags.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvOldPhone, 3);
        sViewsWithIds.put(R.id.ll_verification, 4);
        sViewsWithIds.put(R.id.etVerification, 5);
        sViewsWithIds.put(R.id.btnVerification, 6);
        sViewsWithIds.put(R.id.ll_phone, 7);
        sViewsWithIds.put(R.id.etPhone, 8);
        sViewsWithIds.put(R.id.btnSure, 9);
    }

    /**
     * Maps the root into a 10-slot array, covering slots 0 to 9, and passes the array on.
     */
    public ActivityRetrievePhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityRetrievePhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero observed local fields, which is why onFieldChange has nothing to handle.
        // The casts follow the parent constructor's parameter order: slot 2 is linePhone, slot 1
        // is lineVerification and slot 0 is llRoot.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[6]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[5]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Only the three views mapped through tags have their tags cleared. setRootTag then
        // attaches this binding to the root view.
        this.linePhone.setTag(null);
        this.lineVerification.setTag(null);
        this.llRoot.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x2 and schedules the first pass, which sets
        // both underline backgrounds.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only BR.index exists here. Any other id returns false, and a non-Integer value
        // throws ClassCastException.
        if (BR.index == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 marks the index dirty. Observers of BR.index are notified before the rebind is
     * requested.
     */
    @Override
    public void setIndex(@Nullable java.lang.Integer Index) {
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.index);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is nothing to match, so every field change is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing together means a setIndex call made during this pass is kept for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int indexInt2Int0xFF0095FFInt0xFFE6E6E6 = 0;
        java.lang.Integer index = mIndex;
        int indexInt1Int0xFF0095FFInt0xFFE6E6E6 = 0;
        boolean indexInt1 = false;
        boolean indexInt2 = false;

        // Mask 0x3 means the index changed or everything is invalid. safeUnbox maps a null index
        // to 0, so both lines then get 0xFFE6E6E6.
        if ((dirtyFlags & 0x3L) != 0) {
            // read index == 1
            indexInt1 = (androidx.databinding.ViewDataBinding.safeUnbox(index)) == (1);
            // read index == 2
            indexInt2 = (androidx.databinding.ViewDataBinding.safeUnbox(index)) == (2);
            if((dirtyFlags & 0x3L) != 0) {
                if(indexInt1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(indexInt2) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // For example, index 1 gives lineVerification 0xFF0095FF and linePhone 0xFFE6E6E6, and
            // index 2 does the reverse. Any other value, or null, leaves both at 0xFFE6E6E6.
            indexInt1Int0xFF0095FFInt0xFFE6E6E6 = ((indexInt1) ? (0xFF0095FF) : (0xFFE6E6E6));
            indexInt2Int0xFF0095FFInt0xFFE6E6E6 = ((indexInt2) ? (0xFF0095FF) : (0xFFE6E6E6));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.linePhone, androidx.databinding.adapters.Converters.convertColorToDrawable(indexInt2Int0xFF0095FFInt0xFFE6E6E6));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.lineVerification, androidx.databinding.adapters.Converters.convertColorToDrawable(indexInt1Int0xFF0095FFInt0xFFE6E6E6));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
