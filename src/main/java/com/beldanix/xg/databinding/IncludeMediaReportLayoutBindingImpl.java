/*
 * Connects the views of an already-inflated media report layout to the typed fields of
 * IncludeMediaReportLayoutBinding. A static table maps twelve view ids to slots 1 to 12. The
 * public constructor has mapBindings fill a 13-entry array from the root view, with slot 0 as the
 * root RelativeLayout. The private constructor casts each slot and hands it to the superclass. One
 * dirty-flag word, read and written under synchronized(this), records pending work, and
 * executeBindings only clears it.
 */
package com.beldanix.xg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.beldanix.xg.R;

public class IncludeMediaReportLayoutBindingImpl extends IncludeMediaReportLayoutBinding  {

    /**
     * Null because the layout nests no other binding layouts, so mapBindings has nothing included
     * to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is the slot where that view lands in the bindings array, and the cast at the
        // same index in the private constructor must agree: btnAudio maps to 3 and bindings[3] is
        // cast to Button.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvAudio, 1);
        sViewsWithIds.put(R.id.rvAudio, 2);
        sViewsWithIds.put(R.id.btnAudio, 3);
        sViewsWithIds.put(R.id.tvPicture, 4);
        sViewsWithIds.put(R.id.rvPicture, 5);
        sViewsWithIds.put(R.id.tvVideo, 6);
        sViewsWithIds.put(R.id.rlVideo, 7);
        sViewsWithIds.put(R.id.ivVideo, 8);
        sViewsWithIds.put(R.id.vw, 9);
        sViewsWithIds.put(R.id.ivVideoDelete, 10);
        sViewsWithIds.put(R.id.ivPlayVideo, 11);
        sViewsWithIds.put(R.id.waveLineView, 12);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public IncludeMediaReportLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: slot 0 for the root and 1 to 12 for the ids in the static table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private IncludeMediaReportLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, which is why onFieldChange has nothing to react to and returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[9]
            , (jaygoo.widget.wlv.WaveLineView) bindings[12]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0, replacing the all-ones starting value, so hasPendingBindings
                // stays true until executeBindings resets the word to 0.
                mDirtyFlags = 0x1L;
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
        return variableSet;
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
