/*
 * Shows an EventTypeResponse's value text in the row's single root TextView. A setter call or
 * invalidateAll sets a bit in mDirtyFlags under the object lock and calls requestRebind. Later,
 * executeBindings takes and clears those bits in one locked step, and it writes the view only when
 * bit 0x1 (the variable changed) or bit 0x2 (full invalidate) was set.
 */
package com.beldanix.xg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.beldanix.xg.BR;

public class ItemEventTypeBindingImpl extends ItemEventTypeBinding  {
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

    public ItemEventTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a single slot, the root at index 0, because the layout has no included
        // layouts and no id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemEventTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        // Clears the layout's binding tag now that mapBindings has located the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first bind, so the row is drawn with empty text even if no entity is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the word instead of OR-ing into it, because 0x2 alone already makes
                // executeBindings redo everything.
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
        // Any other id returns false. A matching id with an object that is not an
        // EventTypeResponse throws ClassCastException at the cast.
        if (BR.eventTypeEntity == variableId) {
            setEventTypeEntity((com.beldanix.xg.bean.response.EventTypeResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEventTypeEntity(@Nullable com.beldanix.xg.bean.response.EventTypeResponse EventTypeEntity) {
        this.mEventTypeEntity = EventTypeEntity;
        synchronized(this) {
            // The bit is set even when the same entity is passed again, so getValue is read afresh
            // on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.eventTypeEntity);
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
            // Copying and zeroing in one locked step means a setter that runs during the bind
            // keeps its bit for a later pass instead of losing it.
            mDirtyFlags = 0;
        }
        java.lang.String eventTypeEntityValue = null;
        com.beldanix.xg.bean.response.EventTypeResponse eventTypeEntity = mEventTypeEntity;

        if ((dirtyFlags & 0x3L) != 0) {
                if (eventTypeEntity != null) {
                    // read eventTypeEntity.value
                    eventTypeEntityValue = eventTypeEntity.getValue();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The row is a single TextView showing the type's label.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, eventTypeEntityValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): eventTypeEntity
        flag 1 (0x2L): null
    flag mapping end*/
}
