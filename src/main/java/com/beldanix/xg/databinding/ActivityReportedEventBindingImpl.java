/*
 * Connects the reported-event screen's views to two variables, an Integer index and an event list
 * item, and to an included media layout. Each setter stores its value, sets a bit in mDirtyFlags
 * under the object lock and requests a rebind. executeBindings later takes and clears those bits,
 * copies the item's strings into the text fields and colors four underline views from the index.
 * The included binding follows the same cycle: invalidation, pending checks, the lifecycle owner
 * and execution are all forwarded to includeMedia. The constructor ends with invalidateAll so that
 * the first pass fills every view.
 */
package com.beldanix.xg.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.beldanix.xg.BR;
import com.beldanix.xg.R;

public class ActivityReportedEventBindingImpl extends ActivityReportedEventBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Declares one include: the view in slot 1 holds the layout tagged
        // include_media_report_layout, and its binding goes into slot 11. The 28 is the total slot
        // count and must match the array size passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(28);
        sIncludes.setIncludes(1, 
            new String[] {"include_media_report_layout"},
            new int[] {11},
            new int[] {R.layout.include_media_report_layout});
        // Views that have only an id, and no binding expression, are found by id and placed in
        // slots 12 to 27. Slots 0 to 10 are found through the layout's binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollview, 12);
        sViewsWithIds.put(R.id.tvReportmark, 13);
        sViewsWithIds.put(R.id.llContent, 14);
        sViewsWithIds.put(R.id.llIncidentSite, 15);
        sViewsWithIds.put(R.id.nust_fill, 16);
        sViewsWithIds.put(R.id.llDetailedAddress, 17);
        sViewsWithIds.put(R.id.nust_fill_1, 18);
        sViewsWithIds.put(R.id.llTaskTitle, 19);
        sViewsWithIds.put(R.id.nust_fill_5, 20);
        sViewsWithIds.put(R.id.llDetailedType, 21);
        sViewsWithIds.put(R.id.nust_fill_2, 22);
        sViewsWithIds.put(R.id.vReportTitle, 23);
        sViewsWithIds.put(R.id.line, 24);
        sViewsWithIds.put(R.id.tvDescribe, 25);
        sViewsWithIds.put(R.id.line_1, 26);
        sViewsWithIds.put(R.id.btnCommit, 27);
    }
    /**
     * Slot 1 is the RelativeLayout that contains the media include. It is kept in this field
     * because the super call below does not pass bindings[1] to the parent constructor.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    /**
     * Maps the inflated tree into a 28-slot array, then hands that array to the private
     * constructor.
     */
    public ActivityReportedEventBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityReportedEventBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the parent constructor's parameter order. The 1 is the number of
        // observed local fields; the only one is includeMedia, which onFieldChange sees as field
        // id 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[27]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[6]
            , (com.beldanix.xg.databinding.IncludeMediaReportLayoutBinding) bindings[11]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[9]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (androidx.core.widget.NestedScrollView) bindings[12]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[23]
            );
        // Views mapped through tags have those tags cleared after mapping. setRootTag then records
        // this binding on the root view so it can be looked up from that view.
        this.etDescribe.setTag(null);
        this.etDetailedAddress.setTag(null);
        this.etEventType.setTag(null);
        this.etIncidentSite.setTag(null);
        this.etTaskTitle.setTag(null);
        this.lineDetailedAddress.setTag(null);
        this.lineDetailedType.setTag(null);
        this.lineIncidentSite.setTag(null);
        this.lineTaskTitle.setTag(null);
        this.llRoot.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets dirty bit 0x8, which both masks in executeBindings include, so the first pass
        // writes every text and every background.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bits are assigned, not ORed. Bit 0x8 alone already selects every block, so
                // earlier pending bits need not survive. This also replaces the all-ones starting
                // value of mDirtyFlags.
                mDirtyFlags = 0x8L;
        }
        // Forwarded so that a full invalidation also refreshes the included media layout.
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
        // The outer binding can be clean and still report pending work while the include has
        // changes it has not applied.
        if (includeMedia.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids must match the ids sent by notifyPropertyChanged below. Any other id
        // returns false, meaning this layout has no such variable. A value of the wrong type
        // throws ClassCastException.
        if (BR.index == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else if (BR.eventEntity == variableId) {
            setEventEntity((com.beldanix.xg.bean.response.EventListResponse.ListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 marks the index dirty. Observers of BR.index are notified before the rebind is
     * scheduled.
     */
    @Override
    public void setIndex(@Nullable java.lang.Integer Index) {
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.index);
        super.requestRebind();
    }
    /**
     * Bit 0x4 marks the event item dirty. It drives the text block in executeBindings, not the
     * underline colors.
     */
    @Override
    public void setEventEntity(@Nullable com.beldanix.xg.bean.response.EventListResponse.ListBean EventEntity) {
        this.mEventEntity = EventEntity;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.eventEntity);
        super.requestRebind();
    }

    /**
     * Passes the owner on to the include as well, so both bindings follow the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeMedia.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included binding, the only observed field. Any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeMedia((com.beldanix.xg.databinding.IncludeMediaReportLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeMedia(com.beldanix.xg.databinding.IncludeMediaReportLayoutBinding IncludeMedia, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change of the include sets bit 0x1. Any other property id
            // returns false, so no rebind follows.
            case BR._all: {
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
        // Reading and clearing the flags together under the lock means a setter called during this
        // pass marks bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String eventEntityType = null;
        int indexInt4Int0xFF0095FFInt0xFFE6E6E6 = 0;
        java.lang.String eventEntityName = null;
        // The fields are read once into locals, so the whole pass uses one consistent index and
        // one consistent item.
        java.lang.Integer index = mIndex;
        java.lang.String eventEntityIncidentDescription = null;
        int indexInt2Int0xFF0095FFInt0xFFE6E6E6 = 0;
        int indexInt3Int0xFF0095FFInt0xFFE6E6E6 = 0;
        int indexInt1Int0xFF0095FFInt0xFFE6E6E6 = 0;
        com.beldanix.xg.bean.response.EventListResponse.ListBean eventEntity = mEventEntity;
        java.lang.String eventEntityAddress1 = null;
        boolean indexInt3 = false;
        boolean indexInt2 = false;
        boolean indexInt1 = false;
        boolean indexInt4 = false;

        // Mask 0xa means the index changed (0x2) or everything was invalidated (0x8). safeUnbox
        // turns a null index into 0, so a null index matches none of 1 to 4.
        if ((dirtyFlags & 0xaL) != 0) {
            // read index == 3
            indexInt3 = (androidx.databinding.ViewDataBinding.safeUnbox(index)) == (3);
            // read index == 2
            indexInt2 = (androidx.databinding.ViewDataBinding.safeUnbox(index)) == (2);
            // read index == 1
            indexInt1 = (androidx.databinding.ViewDataBinding.safeUnbox(index)) == (1);
            // read index == 4
            indexInt4 = (androidx.databinding.ViewDataBinding.safeUnbox(index)) == (4);
            // These branches only record, in the local copy of the flags, which side of each
            // comparison was taken. The colors below are taken directly from the booleans.
            if((dirtyFlags & 0xaL) != 0) {
                if(indexInt3) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(indexInt2) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(indexInt1) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(indexInt4) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // At most one of the four comparisons can be true. For example, index 2 gives
            // 0xFF0095FF to the matching underline and 0xFFE6E6E6 to the other three. Index 0, 5
            // or null gives 0xFFE6E6E6 to all four.
            indexInt3Int0xFF0095FFInt0xFFE6E6E6 = ((indexInt3) ? (0xFF0095FF) : (0xFFE6E6E6));
            indexInt2Int0xFF0095FFInt0xFFE6E6E6 = ((indexInt2) ? (0xFF0095FF) : (0xFFE6E6E6));
            indexInt1Int0xFF0095FFInt0xFFE6E6E6 = ((indexInt1) ? (0xFF0095FF) : (0xFFE6E6E6));
            indexInt4Int0xFF0095FFInt0xFFE6E6E6 = ((indexInt4) ? (0xFF0095FF) : (0xFFE6E6E6));
        }

        // Mask 0xc means the item changed (0x4) or everything was invalidated (0x8). With a null
        // item every string stays null, and the fields below are set to null.
        if ((dirtyFlags & 0xcL) != 0) {



                if (eventEntity != null) {
                    // read eventEntity.type
                    eventEntityType = eventEntity.getType();
                    // read eventEntity.name
                    eventEntityName = eventEntity.getName();
                    // read eventEntity.incidentDescription
                    eventEntityIncidentDescription = eventEntity.getIncidentDescription();
                    // read eventEntity.address1
                    eventEntityAddress1 = eventEntity.getAddress1();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDescribe, eventEntityIncidentDescription);
            // etDetailedAddress and etIncidentSite both show address1.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDetailedAddress, eventEntityAddress1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEventType, eventEntityType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etIncidentSite, eventEntityAddress1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etTaskTitle, eventEntityName);
        }
        // Index 1 highlights lineIncidentSite, 2 highlights lineDetailedAddress, 3 highlights
        // lineDetailedType and 4 highlights lineTaskTitle.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.lineDetailedAddress, androidx.databinding.adapters.Converters.convertColorToDrawable(indexInt2Int0xFF0095FFInt0xFFE6E6E6));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.lineDetailedType, androidx.databinding.adapters.Converters.convertColorToDrawable(indexInt3Int0xFF0095FFInt0xFFE6E6E6));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.lineIncidentSite, androidx.databinding.adapters.Converters.convertColorToDrawable(indexInt1Int0xFF0095FFInt0xFFE6E6E6));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.lineTaskTitle, androidx.databinding.adapters.Converters.convertColorToDrawable(indexInt4Int0xFF0095FFInt0xFFE6E6E6));
        }
        // Runs the include's pending bindings on every pass, whichever bits were set here.
        executeBindingsOn(includeMedia);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
