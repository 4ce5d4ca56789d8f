/*
 * Wires the punch card QR layout to its included media report binding. The static tables give the
 * array slots: the include sits inside slot 1 and its binding is stored in slot 2, and the views
 * with ids fill slots 3 to 8. This layout binds no expressions of its own, so invalidation,
 * pending checks, lifecycle owner and binding passes are all passed on to the include. Changes
 * reported by the include set dirty bit 0x1.
 */
package com.beldanix.xg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.beldanix.xg.BR;
import com.beldanix.xg.R;

public class ActivityPunchCardQrBindingImpl extends ActivityPunchCardQrBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots in total; setIncludes(1, ...) places the include_media_report_layout tag
        // inside the view at slot 1 and stores its binding at slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"include_media_report_layout"},
            new int[] {2},
            new int[] {com.beldanix.xg.R.layout.include_media_report_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 8 hold the views found by id rather than by binding tag.
        sViewsWithIds.put(R.id.scrollview, 3);
        sViewsWithIds.put(R.id.tvDescribe, 4);
        sViewsWithIds.put(R.id.etDescribe, 5);
        sViewsWithIds.put(R.id.line_1, 6);
        sViewsWithIds.put(R.id.btnBack, 7);
        sViewsWithIds.put(R.id.btnCommit, 8);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ActivityPunchCardQrBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityPunchCardQrBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the include binding, which onFieldChange tracks as field 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[8]
            , (android.widget.EditText) bindings[5]
            , (com.beldanix.xg.databinding.IncludeMediaReportLayoutBinding) bindings[2]
            , (android.view.View) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.llRoot.setTag(null);
        // The RelativeLayout at slot 1 is the parent of the include; it has no id, so only this
        // binding holds it.
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the parent also invalidates the include, so a full rebind refreshes the
        // media section too.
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
        // The layout still counts as pending while the include has bindings left, even when this
        // binding's own flags are clear.
        if (includeMedia.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared for this layout, so every id is reported as accepted.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down lets the include observe lifecycle-aware data with the same
        // owner.
        includeMedia.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is includeMedia, matching the one local field passed to the superclass.
                return onChangeIncludeMedia((com.beldanix.xg.databinding.IncludeMediaReportLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeMedia(com.beldanix.xg.databinding.IncludeMediaReportLayoutBinding IncludeMedia, int fieldId) {
        switch (fieldId) {
            // BR._all is a change of the whole include binding. Other field ids are ignored and
            // return false.
            case BR._all: {
                synchronized(this) {
                        // Bit 0x1 is the includeMedia flag in the mapping below.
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
            // The flags are cleared to end this pass; the only work left is to run the include's
            // pending bindings.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeMedia);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeMedia
        flag 1 (0x2L): null
    flag mapping end*/
}
