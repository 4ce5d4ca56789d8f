/*
 * Binds one punch card row to a PointEneity so that the title text shows the entity's name. The
 * constructor maps nine slots and starts with the full refresh bit. setPunchCardEntity sets bit
 * 0x1 and schedules a rebind. executeBindings later takes and clears the flags under the lock and
 * writes the name to tvCardTitle, or null when no entity is set. setVariable is the untyped entry
 * point and routes BR.punchCardEntity to the same setter.
 */
package com.beldanix.xg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.beldanix.xg.BR;
import com.beldanix.xg.R;

public class ItemClockCardBindingImpl extends ItemClockCardBinding  {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root and slot 1 the bound title. Slots 2 to 8 are found by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvCardIndex, 2);
        sViewsWithIds.put(R.id.viewLine, 3);
        sViewsWithIds.put(R.id.tvCardTime, 4);
        sViewsWithIds.put(R.id.tvDescribe, 5);
        sViewsWithIds.put(R.id.llPunchCard, 6);
        sViewsWithIds.put(R.id.tvPunchCodeByQR, 7);
        sViewsWithIds.put(R.id.tvSure, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemClockCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover the root, the title in slot 1 and ids 2 to 8. The count has to stay
        // above the largest index, 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemClockCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order, so slot 6
        // comes first. Swapping two of the same type would still compile but bind the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The title is not in sViewsWithIds and is found by its layout tag, so that tag is cleared
        // as well.
        this.tvCardTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 makes the first pass bind the title even if no entity has been set.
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
        // A non-matching id returns false. A non-null value that is not a PointEneity makes the
        // cast throw ClassCastException, and null is passed through.
        if (BR.punchCardEntity == variableId) {
            setPunchCardEntity((com.beldanix.xg.bean.entity.PointEneity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPunchCardEntity(@Nullable com.beldanix.xg.bean.entity.PointEneity PunchCardEntity) {
        this.mPunchCardEntity = PunchCardEntity;
        synchronized(this) {
            // Setting a bit instead of binding at once lets several setter calls made before the
            // next pass share one executeBindings run.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.punchCardEntity);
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
            // Reading and zeroing under the lock means a setter call made during the bind sets
            // fresh bits and leads to another pass.
            mDirtyFlags = 0;
        }
        java.lang.String punchCardEntityName = null;
        com.beldanix.xg.bean.entity.PointEneity punchCardEntity = mPunchCardEntity;

        // Mask 0x3 matches either bit. Flags are 0x2 after invalidateAll and 0x1 after
        // setPunchCardEntity, and both read the name. A null entity leaves punchCardEntityName
        // null, so the title is set to null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (punchCardEntity != null) {
                    // read punchCardEntity.name
                    punchCardEntityName = punchCardEntity.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Only the title is bound. PunchCardAdapter sets the index, time, remark and button
            // texts itself.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCardTitle, punchCardEntityName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): punchCardEntity
        flag 1 (0x2L): null
    flag mapping end*/
}
