/*
 * Fills the location row from a PoiEntity: the name goes into the first TextView, the address into
 * the second, and the name's colour is picked from the select flag. Changes travel through a
 * dirty-bit cycle. The setter or invalidateAll sets bits under the lock and requests a rebind, and
 * executeBindings snapshots and clears them before writing. Nothing on the entity is observed, so
 * a changed select flag shows only after a setter call, invalidateAll, or a fresh bind.
 */
package com.beldanix.xg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.beldanix.xg.BR;
import com.beldanix.xg.R;

public class ItemLocationPoiBindingImpl extends ItemLocationPoiBinding  {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, slot 1 the place name and slot 2 its address.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemLocationPoiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the LinearLayout root and the two tagged TextViews. No view is looked up by
        // id alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemLocationPoiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView0.setTag(null);
        this.mboundView1.setTag(null);
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.poiEntity == variableId) {
            setPoiEntity((com.beldanix.xg.bean.entity.PoiEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPoiEntity(@Nullable com.beldanix.xg.bean.entity.PoiEntity PoiEntity) {
        // The entity is held by reference. Mutating it later changes nothing on screen until this
        // setter or invalidateAll runs again.
        this.mPoiEntity = PoiEntity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.poiEntity);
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
            mDirtyFlags = 0;
        }
        java.lang.String poiEntityName = null;
        java.lang.String poiEntityAddress = null;
        // These defaults stand for a null entity: empty texts and select false, which picks
        // bbt_color_333333.
        boolean poiEntitySelect = false;
        int poiEntitySelectMboundView1AndroidColorColorPrimaryMboundView1AndroidColorBbtColor333333 = 0;
        com.beldanix.xg.bean.entity.PoiEntity poiEntity = mPoiEntity;

        // The block below runs when the entity changed (0x1) or everything was invalidated (0x2).
        // With neither bit set, executeBindings leaves all three views as they are.
        if ((dirtyFlags & 0x3L) != 0) {
                if (poiEntity != null) {
                    // read poiEntity.name
                    poiEntityName = poiEntity.getName();
                    // read poiEntity.address
                    poiEntityAddress = poiEntity.getAddress();
                    // read poiEntity.select
                    poiEntitySelect = poiEntity.isSelect();
                }
            // Bit 0x8 (selected) or 0x4 (not selected) is added to the local copy, matching the
            // flag mapping below. The colour itself is chosen straight from poiEntitySelect.
            if((dirtyFlags & 0x3L) != 0) {
                if(poiEntitySelect) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read poiEntity.select ? @color/colorPrimary : @color/bbt_color_333333
                poiEntitySelectMboundView1AndroidColorColorPrimaryMboundView1AndroidColorBbtColor333333 = ((poiEntitySelect) ? (getColorFromResource(mboundView1, R.color.colorPrimary)) : (getColorFromResource(mboundView1, R.color.bbt_color_333333)));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // UniversalAdapter sets the select flag before it executes the pending bindings, so
            // the chosen place is drawn in the primary colour.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, poiEntityName);
            // The colour is applied on every rebind along with both texts, not only when select
            // changes. For example, select true gives colorPrimary, and select false or a null
            // entity gives bbt_color_333333.
            this.mboundView1.setTextColor(poiEntitySelectMboundView1AndroidColorColorPrimaryMboundView1AndroidColorBbtColor333333);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, poiEntityAddress);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): poiEntity
        flag 1 (0x2L): null
        flag 2 (0x4L): poiEntity.select ? @color/colorPrimary : @color/bbt_color_333333
        flag 3 (0x8L): poiEntity.select ? @color/colorPrimary : @color/bbt_color_333333
    flag mapping end*/
}
