/*
 * Implements the person row with a two-bit dirty mask: 0x1 marks a new personEntity and 0x2 a full
 * invalidation. Setters and invalidateAll set bits under the object lock and request a rebind.
 * executeBindings later takes and clears the mask under the same lock and, when either bit is set,
 * copies name and phone from the bean into the two TextViews.
 */
package com.beldanix.xg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.beldanix.xg.BR;

public class ItemTelephonePersonBindingImpl extends ItemTelephonePersonBinding  {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, slot 1 the name and slot 2 the phone number.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemTelephonePersonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-element array from the inflated tree, and the private
        // constructor reads indexes 0 to 2 of that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemTelephonePersonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 registers no observed objects, which matches onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView0.setTag(null);
        this.mboundView1.setTag(null);
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Schedules a first pass so the texts are written even if setPersonEntity is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with 0x2, which still passes the 0x3 test in
                // executeBindings.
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
        // Any other id returns false. An object that is not a PeoplesBean fails the cast with
        // ClassCastException.
        if (BR.personEntity == variableId) {
            setPersonEntity((com.beldanix.xg.bean.response.TelephoneResponse.PeoplesBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPersonEntity(@Nullable com.beldanix.xg.bean.response.TelephoneResponse.PeoplesBean PersonEntity) {
        // The field is written before the locked flag update, and executeBindings reads it only
        // after taking the lock, so a pass that sees bit 0x1 also sees this bean.
        this.mPersonEntity = PersonEntity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.personEntity);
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
            // Because the mask is taken and cleared under the lock, a setter running during this
            // pass sets a new bit and requests another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String personEntityName = null;
        java.lang.String personEntityPhone = null;
        com.beldanix.xg.bean.response.TelephoneResponse.PeoplesBean personEntity = mPersonEntity;

        // Example: after setPersonEntity on a row that is already bound, the mask is 0x1, and 0x1
        // & 0x3 is nonzero, so both getters run. With a null bean both strings stay null and both
        // TextViews are set to null text.
        if ((dirtyFlags & 0x3L) != 0) {
                if (personEntity != null) {
                    // read personEntity.name
                    personEntityName = personEntity.getName();
                    // read personEntity.phone
                    personEntityPhone = personEntity.getPhone();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, personEntityName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, personEntityPhone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): personEntity
        flag 1 (0x2L): null
    flag mapping end*/
}
