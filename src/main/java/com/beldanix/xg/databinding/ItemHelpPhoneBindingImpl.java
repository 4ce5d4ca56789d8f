/*
 * Writes the phone string from a PhoneResponse into the row's only view, a root TextView. setPhone
 * and invalidateAll set bits in mDirtyFlags under the lock and call requestRebind. executeBindings
 * then takes and zeroes those bits, and if 0x1 or 0x2 was among them it reads getPhone and sets
 * the text.
 */
package com.beldanix.xg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.beldanix.xg.BR;

public class ItemHelpPhoneBindingImpl extends ItemHelpPhoneBinding  {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The root TextView is the only view, and it is bound.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView0;

    public ItemHelpPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Only the root at index 0 is mapped. sViewsWithIds is null because there is no unbound
        // view to find by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemHelpPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requests a bind at construction, so the row is bound once even if setPhone is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 means refresh everything. It overwrites the word because that pass already
                // covers what the 0x1 bit would trigger.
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
        if (BR.phone == variableId) {
            setPhone((com.beldanix.xg.bean.response.PhoneResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPhone(@Nullable com.beldanix.xg.bean.response.PhoneResponse Phone) {
        this.mPhone = Phone;
        synchronized(this) {
            // The bit is set even for the same object, so getPhone is read again on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.phone);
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
            dirtyFlags = mDirtyFlags;
            // Zeroed inside the lock, so a setPhone arriving mid-bind sets its bit for another
            // pass rather than being cleared unseen.
            mDirtyFlags = 0;
        }
        java.lang.String phonePhone = null;
        com.beldanix.xg.bean.response.PhoneResponse phone = mPhone;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null PhoneResponse leaves phonePhone null, and the TextView then shows
                // nothing.
                if (phone != null) {
                    // read phone.phone
                    phonePhone = phone.getPhone();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The row is a single TextView showing the number that a tap dials.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, phonePhone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): phone
        flag 1 (0x2L): null
    flag mapping end*/
}
