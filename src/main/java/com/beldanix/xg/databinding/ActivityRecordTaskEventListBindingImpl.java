/*
 * Styles four time-range text views so that the one whose position matches the Integer index is
 * highlighted, and forwards binding work to an included search layout. setIndex stores the value,
 * sets dirty bit 0x2 and requests a rebind. executeBindings later reads and clears mDirtyFlags
 * under the lock, restyles all four views whenever bit 0x2 or 0x4 is set, and then always runs the
 * included binding. Bit 0x1 is set when the included binding reports a change to all its fields,
 * and invalidateAll sets bit 0x4 to force a full pass.
 */
package com.beldanix.xg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.beldanix.xg.BR;
import com.beldanix.xg.R;

public class ActivityRecordTaskEventListBindingImpl extends ActivityRecordTaskEventListBinding  {

    /**
     * sIncludes and sViewsWithIds describe the 12 binding slots that mapBindings fills from the
     * layout tree.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 12 here must match the count passed to mapBindings in the public constructor,
        // because slots 0 to 11 are cast by index below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        // The view in slot 1 (mboundView1) holds include_search_layout, whose binding is placed in
        // slot 6.
        sIncludes.setIncludes(1, 
            new String[] {"include_search_layout"},
            new int[] {6},
            new int[] {com.beldanix.xg.R.layout.include_search_layout});
        // Views that carry an id but no binding expression get slots 7 to 11, after the
        // expression-bearing views in slots 0 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.beldanix.xg.R.id.appbar, 7);
        sViewsWithIds.put(com.beldanix.xg.R.id.ivCalender, 8);
        sViewsWithIds.put(com.beldanix.xg.R.id.ivCalenderStatus, 9);
        sViewsWithIds.put(com.beldanix.xg.R.id.tabTaskStatus, 10);
        sViewsWithIds.put(com.beldanix.xg.R.id.recyclerView, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityRecordTaskEventListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the Object[] of 12 slots that the private
        // constructor casts by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityRecordTaskEventListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 covers the included search binding alone, which onFieldChange
        // sees as localFieldId 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (com.beldanix.xg.databinding.IncludeSearchLayoutBinding) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[0]
            , (me.jingbin.library.ByRecyclerView) bindings[11]
            , (com.flyco.tablayout.CommonTabLayout) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // mapBindings has already found these views through their tags, so the tags are cleared
        // before the views are used.
        this.llRoot.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvTaskTime1.setTag(null);
        this.tvTaskTime2.setTag(null);
        this.tvTaskTime3.setTag(null);
        this.tvTaskTime4.setTag(null);
        // Links the root view to this binding, so a later bind call on the same view can find it.
        setRootTag(root);
        // Forces a first full bind even if setIndex is never called; a null index then unboxes to
        // 0 and all four views get the grey style.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x4 rather than OR-ing, dropping any bits set before, and cascades
     * the reset into the included binding.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        includeSrarch.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has dirty bits or if the included search binding still
     * has changes to apply.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeSrarch.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.index is the only variable accepted; a value that is not an Integer makes the cast
        // throw ClassCastException.
        if (BR.index == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 marks the index as changed. notifyPropertyChanged informs observers of BR.index, and
     * requestRebind schedules executeBindings.
     */
    public void setIndex(@Nullable java.lang.Integer Index) {
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.index);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeSrarch.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only localFieldId 0, the included search binding, is observed; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeSrarch((com.beldanix.xg.databinding.IncludeSearchLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeSrarch(com.beldanix.xg.databinding.IncludeSearchLayoutBinding IncludeSrarch, int fieldId) {
        // Only BR._all marks this binding dirty. Other ids return false, so they request no
        // rebind.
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
        // Taking a snapshot and clearing under the lock means flags set while views are being
        // updated survive for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int indexInt1TvTaskTime1AndroidColorBbtColorFontFfffffTvTaskTime1AndroidColorBbtColorCccccc = 0;
        android.graphics.drawable.Drawable indexInt1TvTaskTime1AndroidDrawableShapeBg0095ff5TvTaskTime1AndroidDrawableShapeBgCccccc5 = null;
        int indexInt4TvTaskTime4AndroidColorBbtColorFontFfffffTvTaskTime4AndroidColorBbtColorCccccc = 0;
        android.graphics.drawable.Drawable indexInt4TvTaskTime4AndroidDrawableShapeBg0095ff5TvTaskTime4AndroidDrawableShapeBgCccccc5 = null;
        int indexInt3TvTaskTime3AndroidColorBbtColorFontFfffffTvTaskTime3AndroidColorBbtColorCccccc = 0;
        // The index is read once into a local, so one pass uses a single value even if setIndex
        // runs at the same time.
        java.lang.Integer index = mIndex;
        int indexInt2TvTaskTime2AndroidColorBbtColorFontFfffffTvTaskTime2AndroidColorBbtColorCccccc = 0;
        boolean indexInt3 = false;
        boolean indexInt2 = false;
        android.graphics.drawable.Drawable indexInt3TvTaskTime3AndroidDrawableShapeBg0095ff5TvTaskTime3AndroidDrawableShapeBgCccccc5 = null;
        android.graphics.drawable.Drawable indexInt2TvTaskTime2AndroidDrawableShapeBg0095ff5TvTaskTime2AndroidDrawableShapeBgCccccc5 = null;
        boolean indexInt1 = false;
        boolean indexInt4 = false;
        int androidxDatabindingViewDataBindingSafeUnboxIndex = 0;

        // Mask 0x6 means the index changed or a full invalidate happened. safeUnbox turns a null
        // index into 0. For example, setIndex(3) leaves flags at 0x2, this branch runs, and only
        // indexInt3 becomes true.
        if ((dirtyFlags & 0x6L) != 0) {



                    // read androidx.databinding.ViewDataBinding.safeUnbox(index)
                    androidxDatabindingViewDataBindingSafeUnboxIndex = androidx.databinding.ViewDataBinding.safeUnbox(index);
                // read androidx.databinding.ViewDataBinding.safeUnbox(index) == 2
                indexInt2 = (androidxDatabindingViewDataBindingSafeUnboxIndex) == (2);
                // read androidx.databinding.ViewDataBinding.safeUnbox(index) == 3
                indexInt3 = (androidxDatabindingViewDataBindingSafeUnboxIndex) == (3);
                // read androidx.databinding.ViewDataBinding.safeUnbox(index) == 1
                indexInt1 = (androidxDatabindingViewDataBindingSafeUnboxIndex) == (1);
                // read androidx.databinding.ViewDataBinding.safeUnbox(index) == 4
                indexInt4 = (androidxDatabindingViewDataBindingSafeUnboxIndex) == (4);
            // Each view gets two bits that record which side of its ternary was taken. For index 2
            // these are 0x10000 and 0x40000, otherwise 0x8000 and 0x20000; they are set only on
            // the local copy.
            if((dirtyFlags & 0x6L) != 0) {
                if(indexInt2) {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                }
            }
            // Branch bits for the third view: 0x1000 and 0x4000 when the index is 3, otherwise
            // 0x800 and 0x2000.
            if((dirtyFlags & 0x6L) != 0) {
                if(indexInt3) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
            }
            // Branch bits for the first view: 0x10 and 0x40 when the index is 1, otherwise 0x8 and
            // 0x20.
            if((dirtyFlags & 0x6L) != 0) {
                if(indexInt1) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
            // Branch bits for the fourth view: 0x100 and 0x400 when the index is 4, otherwise 0x80
            // and 0x200.
            if((dirtyFlags & 0x6L) != 0) {
                if(indexInt4) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }

                // read androidx.databinding.ViewDataBinding.safeUnbox(index) == 2 ? @drawable/shape_bg_0095ff_5:@drawable/shape_bg_cccccc_5
                indexInt2TvTaskTime2AndroidDrawableShapeBg0095ff5TvTaskTime2AndroidDrawableShapeBgCccccc5 = ((androidxDatabindingViewDataBindingSafeUnboxIndex) == (2)) ? (getDrawableFromResource(tvTaskTime2, R.drawable.shape_bg_0095ff_5)) : (getDrawableFromResource(tvTaskTime2, R.drawable.shape_bg_cccccc_5));
                // read androidx.databinding.ViewDataBinding.safeUnbox(index) == 2 ? @color/bbt_color_font_ffffff:@color/bbt_color_cccccc
                indexInt2TvTaskTime2AndroidColorBbtColorFontFfffffTvTaskTime2AndroidColorBbtColorCccccc = ((androidxDatabindingViewDataBindingSafeUnboxIndex) == (2)) ? (getColorFromResource(tvTaskTime2, R.color.bbt_color_font_ffffff)) : (getColorFromResource(tvTaskTime2, R.color.bbt_color_cccccc));
                // read androidx.databinding.ViewDataBinding.safeUnbox(index) == 3 ? @color/bbt_color_font_ffffff:@color/bbt_color_cccccc
                indexInt3TvTaskTime3AndroidColorBbtColorFontFfffffTvTaskTime3AndroidColorBbtColorCccccc = ((androidxDatabindingViewDataBindingSafeUnboxIndex) == (3)) ? (getColorFromResource(tvTaskTime3, R.color.bbt_color_font_ffffff)) : (getColorFromResource(tvTaskTime3, R.color.bbt_color_cccccc));
                // read androidx.databinding.ViewDataBinding.safeUnbox(index) == 3 ? @drawable/shape_bg_0095ff_5:@drawable/shape_bg_cccccc_5
                indexInt3TvTaskTime3AndroidDrawableShapeBg0095ff5TvTaskTime3AndroidDrawableShapeBgCccccc5 = ((androidxDatabindingViewDataBindingSafeUnboxIndex) == (3)) ? (getDrawableFromResource(tvTaskTime3, R.drawable.shape_bg_0095ff_5)) : (getDrawableFromResource(tvTaskTime3, R.drawable.shape_bg_cccccc_5));
                // read androidx.databinding.ViewDataBinding.safeUnbox(index) == 1 ? @color/bbt_color_font_ffffff:@color/bbt_color_cccccc
                indexInt1TvTaskTime1AndroidColorBbtColorFontFfffffTvTaskTime1AndroidColorBbtColorCccccc = ((androidxDatabindingViewDataBindingSafeUnboxIndex) == (1)) ? (getColorFromResource(tvTaskTime1, R.color.bbt_color_font_ffffff)) : (getColorFromResource(tvTaskTime1, R.color.bbt_color_cccccc));
                // read androidx.databinding.ViewDataBinding.safeUnbox(index) == 1 ? @drawable/shape_bg_0095ff_5:@drawable/shape_bg_cccccc_5
                indexInt1TvTaskTime1AndroidDrawableShapeBg0095ff5TvTaskTime1AndroidDrawableShapeBgCccccc5 = ((androidxDatabindingViewDataBindingSafeUnboxIndex) == (1)) ? (getDrawableFromResource(tvTaskTime1, R.drawable.shape_bg_0095ff_5)) : (getDrawableFromResource(tvTaskTime1, R.drawable.shape_bg_cccccc_5));
                // read androidx.databinding.ViewDataBinding.safeUnbox(index) == 4 ? @color/bbt_color_font_ffffff:@color/bbt_color_cccccc
                indexInt4TvTaskTime4AndroidColorBbtColorFontFfffffTvTaskTime4AndroidColorBbtColorCccccc = ((androidxDatabindingViewDataBindingSafeUnboxIndex) == (4)) ? (getColorFromResource(tvTaskTime4, R.color.bbt_color_font_ffffff)) : (getColorFromResource(tvTaskTime4, R.color.bbt_color_cccccc));
                // read androidx.databinding.ViewDataBinding.safeUnbox(index) == 4 ? @drawable/shape_bg_0095ff_5:@drawable/shape_bg_cccccc_5
                indexInt4TvTaskTime4AndroidDrawableShapeBg0095ff5TvTaskTime4AndroidDrawableShapeBgCccccc5 = ((androidxDatabindingViewDataBindingSafeUnboxIndex) == (4)) ? (getDrawableFromResource(tvTaskTime4, R.drawable.shape_bg_0095ff_5)) : (getDrawableFromResource(tvTaskTime4, R.drawable.shape_bg_cccccc_5));
        }
        // All four views are restyled together. With index 2, tvTaskTime2 gets shape_bg_0095ff_5
        // and bbt_color_font_ffffff, while the other three get the cccccc drawable and color. An
        // index outside 1 to 4 leaves all four views grey.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvTaskTime1, indexInt1TvTaskTime1AndroidDrawableShapeBg0095ff5TvTaskTime1AndroidDrawableShapeBgCccccc5);
            this.tvTaskTime1.setTextColor(indexInt1TvTaskTime1AndroidColorBbtColorFontFfffffTvTaskTime1AndroidColorBbtColorCccccc);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvTaskTime2, indexInt2TvTaskTime2AndroidDrawableShapeBg0095ff5TvTaskTime2AndroidDrawableShapeBgCccccc5);
            this.tvTaskTime2.setTextColor(indexInt2TvTaskTime2AndroidColorBbtColorFontFfffffTvTaskTime2AndroidColorBbtColorCccccc);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvTaskTime3, indexInt3TvTaskTime3AndroidDrawableShapeBg0095ff5TvTaskTime3AndroidDrawableShapeBgCccccc5);
            this.tvTaskTime3.setTextColor(indexInt3TvTaskTime3AndroidColorBbtColorFontFfffffTvTaskTime3AndroidColorBbtColorCccccc);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvTaskTime4, indexInt4TvTaskTime4AndroidDrawableShapeBg0095ff5TvTaskTime4AndroidDrawableShapeBgCccccc5);
            this.tvTaskTime4.setTextColor(indexInt4TvTaskTime4AndroidColorBbtColorFontFfffffTvTaskTime4AndroidColorBbtColorCccccc);
        }
        // Runs outside the flag checks, so a change that set only bit 0x1 still reaches the
        // included search layout.
        executeBindingsOn(includeSrarch);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
