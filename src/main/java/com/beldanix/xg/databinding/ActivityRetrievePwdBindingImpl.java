/*
 * Binds the password retrieval layout and colors the underline of its four input rows from one
 * Integer variable, index. setVariable or setIndex stores the value, marks dirty bit 0x1 and asks
 * for a rebind. The framework later calls executeBindings, which takes and clears the dirty flags
 * under the object lock, compares index with 1 to 4 and gives each line the highlight or the grey
 * background. The constructor maps fifteen views, hands the references to the base constructor and
 * calls invalidateAll, so the first pass runs even if index is never set.
 */
package com.beldanix.xg.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.beldanix.xg.BR;
import com.beldanix.xg.R;

public class ActivityRetrievePwdBindingImpl extends ActivityRetrievePwdBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The navigation bar include is a plain layout with no binding of its own.
        sIncludes = null;
        // Slot 0 is the root and slots 1 to 4 are the four lines whose colors are bound. Slots 5
        // to 14 hold views with an id and no expression.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llPhone, 5);
        sViewsWithIds.put(R.id.etPhone, 6);
        sViewsWithIds.put(R.id.llVerification, 7);
        sViewsWithIds.put(R.id.etVerification, 8);
        sViewsWithIds.put(R.id.btnVerification, 9);
        sViewsWithIds.put(R.id.llPassword, 10);
        sViewsWithIds.put(R.id.etPassword, 11);
        sViewsWithIds.put(R.id.llAffirmPassword, 12);
        sViewsWithIds.put(R.id.etAffirmPassword, 13);
        sViewsWithIds.put(R.id.btnSure, 14);
    }

    public ActivityRetrievePwdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 15 must be the highest slot in sViewsWithIds plus one, or mapBindings has no
        // room for btnSure in slot 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityRetrievePwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order, so each cast
        // must match the type and position the base class declares.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[9]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[8]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[7]
            );
        this.lineAffirmPassword.setTag(null);
        this.linePassword.setTag(null);
        this.linePhone.setTag(null);
        this.lineVerification.setTag(null);
        this.llRoot.setTag(null);
        setRootTag(root);
        // Runs last so that every view reference is set before the first binding pass is
        // scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and written only under this lock, since setIndex and executeBindings
        // both change it.
        synchronized(this) {
                // Bit 0x2 means "everything". The mask 0x3 used in executeBindings is the index
                // bit 0x1 plus this bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from a setIndex or invalidateAll call until the next executeBindings clears the
        // flags.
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
        // Only BR.index is accepted. The value is cast to Integer, so a value of another type
        // throws ClassCastException, while null is allowed and later reads as 0.
        if (BR.index == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else {
            // false tells the caller that this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIndex(@Nullable java.lang.Integer Index) {
        // Trace: setIndex(3) sets bit 0x1, and the next executeBindings finds 0x1 & 0x3 nonzero,
        // so linePassword gets 0xFF0095FF while the other three lines get 0xFFE6E6E6.
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners registered on this binding learn that index changed before the rebind is
        // queued.
        notifyPropertyChanged(BR.index);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout observes no fields, so no change notice ever causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step. A setIndex that arrives during
            // this pass sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These four colors are read only under the same 0x3 test that assigns all of them, so the
        // zero defaults never reach a view.
        int indexInt1Int0xFF0095FFInt0xFFE6E6E6 = 0;
        int indexInt2Int0xFF0095FFInt0xFFE6E6E6 = 0;
        int indexInt3Int0xFF0095FFInt0xFFE6E6E6 = 0;
        int indexInt4Int0xFF0095FFInt0xFFE6E6E6 = 0;
        java.lang.Integer index = mIndex;
        // safeUnbox turns a null index into 0, which matches none of 1 to 4.
        int androidxDatabindingViewDataBindingSafeUnboxIndex = 0;
        boolean indexInt1 = false;
        boolean indexInt2 = false;
        boolean indexInt3 = false;
        boolean indexInt4 = false;

        // Bit 0x1 means index changed and bit 0x2 means a full invalidation; either one recomputes
        // all four colors.
        if ((dirtyFlags & 0x3L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(index)
                androidxDatabindingViewDataBindingSafeUnboxIndex = androidx.databinding.ViewDataBinding.safeUnbox(index);
            // read index == 1
            indexInt1 = (androidxDatabindingViewDataBindingSafeUnboxIndex) == (1);
            // read index == 2
            indexInt2 = (androidxDatabindingViewDataBindingSafeUnboxIndex) == (2);
            // read index == 3
            indexInt3 = (androidxDatabindingViewDataBindingSafeUnboxIndex) == (3);
            // read index == 4
            indexInt4 = (androidxDatabindingViewDataBindingSafeUnboxIndex) == (4);
            if((dirtyFlags & 0x3L) != 0) {
                if(indexInt1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(indexInt2) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(indexInt3) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(indexInt4) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // The focused field's line turns 0xFF0095FF: 1 phone, 2 verification code, 3 password,
            // 4 password again. Any other value, or null unboxed to 0, leaves all four at
            // 0xFFE6E6E6.
            indexInt1Int0xFF0095FFInt0xFFE6E6E6 = ((indexInt1) ? (0xFF0095FF) : (0xFFE6E6E6));
            indexInt2Int0xFF0095FFInt0xFFE6E6E6 = ((indexInt2) ? (0xFF0095FF) : (0xFFE6E6E6));
            indexInt3Int0xFF0095FFInt0xFFE6E6E6 = ((indexInt3) ? (0xFF0095FF) : (0xFFE6E6E6));
            indexInt4Int0xFF0095FFInt0xFFE6E6E6 = ((indexInt4) ? (0xFF0095FF) : (0xFFE6E6E6));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All four lines are set on every pass, so the previously highlighted line goes back
            // to grey when index moves. convertColorToDrawable wraps each int color as a drawable
            // for setBackground.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.lineAffirmPassword, androidx.databinding.adapters.Converters.convertColorToDrawable(indexInt4Int0xFF0095FFInt0xFFE6E6E6));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.linePassword, androidx.databinding.adapters.Converters.convertColorToDrawable(indexInt3Int0xFF0095FFInt0xFFE6E6E6));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.linePhone, androidx.databinding.adapters.Converters.convertColorToDrawable(indexInt1Int0xFF0095FFInt0xFFE6E6E6));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.lineVerification, androidx.databinding.adapters.Converters.convertColorToDrawable(indexInt2Int0xFF0095FFInt0xFFE6E6E6));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): index
        flag 1 (0x2L): null
        flag 2 (0x4L): index == 1 ? 0xFF0095FF : 0xFFE6E6E6
        flag 3 (0x8L): index == 1 ? 0xFF0095FF : 0xFFE6E6E6
        flag 4 (0x10L): index == 2 ? 0xFF0095FF : 0xFFE6E6E6
        flag 5 (0x20L): index == 2 ? 0xFF0095FF : 0xFFE6E6E6
        flag 6 (0x40L): index == 3 ? 0xFF0095FF : 0xFFE6E6E6
        flag 7 (0x80L): index == 3 ? 0xFF0095FF : 0xFFE6E6E6
        flag 8 (0x100L): index == 4 ? 0xFF0095FF : 0xFFE6E6E6
        flag 9 (0x200L): index == 4 ? 0xFF0095FF : 0xFFE6E6E6
    flag mapping end*/
}
