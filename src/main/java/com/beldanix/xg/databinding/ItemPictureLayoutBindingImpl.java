/*
 * Concrete binding for the picture item, whose root view is itself the only bound ImageView.
 * setImagePath stores the path, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets
 * bit 0x2 for a full refresh. executeBindings then snapshots and clears the flags under the
 * instance lock and hands the current path to DataBindingManager.setSrc whenever either bit is
 * set.
 */
package com.beldanix.xg.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.beldanix.xg.BR;
import com.beldanix.xg.manager.DataBindingManager;

public class ItemPictureLayoutBindingImpl extends ItemPictureLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private final ImageView mboundView0;
    /**
     * All bits set at construction, so pending work is reported before the first invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ItemPictureLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One bound view, so the mapped array holds just the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ItemPictureLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (ImageView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.imagePath is accepted; other ids return false.
        if (BR.imagePath == variableId) {
            setImagePath((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setImagePath(@Nullable String ImagePath) {
        this.mImagePath = ImagePath;
        synchronized (this) {
            // The path is stored before this bit is set, so the pass it triggers sees the new
            // value.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.imagePath);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the flags are cleared, so a setImagePath that lands later re-flags and gets
        // its own pass.
        java.lang.String imagePath = mImagePath;

        if ((dirtyFlags & 0x3L) != 0) {

            // A null path is passed through unchanged, leaving its handling to
            // DataBindingManager.setSrc.
            DataBindingManager.setSrc(this.mboundView0, imagePath);
        }
    }
}
