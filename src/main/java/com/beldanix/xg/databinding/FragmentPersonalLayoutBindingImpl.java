/*
 * Concrete binding for the personal screen. It maps the view tree into eight slots and keeps the
 * person info include in step with this binding. It holds no variables of its own: the include's
 * bit and the invalidate bit only decide whether a pass is pending, and each pass runs the
 * include's bindings.
 */
package com.beldanix.xg.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.beldanix.xg.BR;
import com.beldanix.xg.R;

public class FragmentPersonalLayoutBindingImpl extends FragmentPersonalLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 is the root llRoot, 1 is the LinearLayout that holds the include, 2 is
        // the include, and 3 to 7 are the rows found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1,
                new String[] {"include_person_info"},
                new int[] {2},
                new int[] {R.layout.include_person_info});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlReportIncident, 3);
        sViewsWithIds.put(R.id.rlInspectionTask, 4);
        sViewsWithIds.put(R.id.rlChangePhone, 5);
        sViewsWithIds.put(R.id.rlChangePwd, 6);
        sViewsWithIds.put(R.id.rlLogOut, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentPersonalLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentPersonalLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field, the include, handled as case 0 in onFieldChange. Example: bindings[7] is
        // rlLogOut, which the parent receives as its sixth view argument.
        super(bindingComponent, root, 1
            , (com.beldanix.xg.databinding.IncludePersonInfoBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[3]
            );
        // Clears the layout tags used only to locate these views during mapping.
        this.llRoot.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, the invalidate bit. It replaces any earlier value and keeps
                // hasPendingBindings true until the next pass.
                mDirtyFlags = 0x2L;
        }
        // The include tracks its own flags, so it is invalidated separately.
        includeInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending include counts as pending here, because executeBindings runs it on every pass.
        if (includeInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeInfo((com.beldanix.xg.databinding.IncludePersonInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeInfo(com.beldanix.xg.databinding.IncludePersonInfoBinding IncludeInfo, int fieldId) {
        // Only BR._all from the include marks flag 0. Other field ids are ignored.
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
        // Clearing the flags under the lock ends the pending state seen by hasPendingBindings. The
        // include is then flushed regardless of which bits were set.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeInfo);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
