/*
 * Implements the organisation row with a two-bit dirty mask: 0x1 for a new organizaEntity and 0x2
 * for a full invalidation. Setters and invalidateAll set bits under the object lock and request a
 * rebind. executeBindings snapshots and clears the mask and, if either bit was set, writes the
 * bean's name into the single TextView.
 */
package com.beldanix.xg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.beldanix.xg.BR;

public class ItemTelephoneSectionBindingImpl extends ItemTelephoneSectionBinding  {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root and slot 1 the organisation name.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemTelephoneSectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects two views into the array, and the private constructor reads indexes
        // 0 and 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemTelephoneSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 as the local field count means nothing is observed, so onFieldChange has
        // nothing to react to.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView0.setTag(null);
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Ensures a first pass runs, writing null text when no bean has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial all-ones mask; 0x2 is enough to pass the 0x3 test later.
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
        // Any other id gives false; a value of another type throws ClassCastException at the cast.
        if (BR.organizaEntity == variableId) {
            setOrganizaEntity((com.beldanix.xg.bean.response.TelephoneResponse.OrganizationsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrganizaEntity(@Nullable com.beldanix.xg.bean.response.TelephoneResponse.OrganizationsBean OrganizaEntity) {
        // Written before the locked update, so a pass that sees 0x1 reads this bean after taking
        // the lock.
        this.mOrganizaEntity = OrganizaEntity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.organizaEntity);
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
            // Clearing the mask inside the lock keeps a concurrent setter's bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String organizaEntityName = null;
        com.beldanix.xg.bean.response.TelephoneResponse.OrganizationsBean organizaEntity = mOrganizaEntity;

        // Example: a mask of 0x2 from invalidateAll gives 0x2 & 0x3 = 0x2, so the name is reread;
        // a null bean leaves it null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (organizaEntity != null) {
                    // read organizaEntity.name
                    organizaEntityName = organizaEntity.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, organizaEntityName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): organizaEntity
        flag 1 (0x2L): null
    flag mapping end*/
}
