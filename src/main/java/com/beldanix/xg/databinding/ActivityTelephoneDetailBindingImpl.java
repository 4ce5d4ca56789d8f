/*
 * Wires the telephone detail layout to its included search bar, so the two bindings refresh
 * together. The constructor maps five slots, with slot 1 built as an IncludeSearchLayoutBinding
 * from sIncludes, and passes them to the parent. Invalidation, the pending-binding check, the
 * lifecycle owner and executeBindings are all forwarded to includeSearch. A change reported by the
 * include sets bit 0x1 in this binding's flags. No variables are declared, so nothing else is
 * bound.
 */
package com.beldanix.xg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.beldanix.xg.R;

public class ActivityTelephoneDetailBindingImpl extends ActivityTelephoneDetailBinding  {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // IncludedLayouts is sized to the five slots. setIncludes(0, ...) places the include
        // directly under slot 0, the root, and builds it from include_search_layout into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"include_search_layout"},
            new int[] {1},
            new int[] {R.layout.include_search_layout});
        // The search include takes slot 1 under the root. Slots 2 to 4 are found by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvOrgan, 2);
        sViewsWithIds.put(R.id.rvTelephoneOrgan, 3);
        sViewsWithIds.put(R.id.rvTelephonePeople, 4);
    }

    public ActivityTelephoneDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityTelephoneDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, id 0, which onFieldChange routes to
        // includeSearch.
        super(bindingComponent, root, 1
            , (com.beldanix.xg.databinding.IncludeSearchLayoutBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.llRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the include as well makes a full refresh reach the search bar, not only
        // this layout.
        includeSearch.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending bind in the include counts as pending here, even when this binding's own flags
        // are 0.
        if (includeSearch.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // No variable exists, so every id reports true and the value is dropped.
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeSearch.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeSearch((com.beldanix.xg.databinding.IncludeSearchLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeSearch(com.beldanix.xg.databinding.IncludeSearchLayoutBinding IncludeSearch, int fieldId) {
        switch (fieldId) {
            // Only BR._all, a change of the whole object, marks this binding dirty. Any other
            // field id returns false and leaves the flags alone.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs the include's own pending bindings as part of this pass.
        executeBindingsOn(includeSearch);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeSearch
        flag 1 (0x2L): null
    flag mapping end*/
}
