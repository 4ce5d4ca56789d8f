/*
 * Binds an AudioEntity to the audio item layout by writing its length, followed by the
 * text_audio_mark string resource, into tvLength. setAudioEntity stores the entity, sets dirty bit
 * 0x1 and requests a rebind, while invalidateAll sets bit 0x2. Either bit passes the 0x3 mask in
 * executeBindings, which copies and clears the flags under the lock, then computes and writes the
 * text. The other views are only looked up by id, and no data is written to them.
 */
package com.beldanix.xg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.beldanix.xg.BR;
import com.beldanix.xg.R;

public class ItemAudioLayoutBindingImpl extends ItemAudioLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 4 are found by view id; slot 0 is the root, and slot 1 is tvLength, found
        // through its layout tag.
        sViewsWithIds.put(R.id.rlAudio, 2);
        sViewsWithIds.put(R.id.ivAudio, 3);
        sViewsWithIds.put(R.id.iv_delete_audio, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemAudioLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 5 slots, one for each view this binding holds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemAudioLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the layout tags left on the tagged views once they have been captured.
        this.tvLength.setTag(null);
        setRootTag(root);
        // Runs after all fields are set, so the first pass sees a complete binding and fills
        // tvLength.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The 0x2 bit on its own still passes the 0x3 mask, so a full invalidation rebinds
                // tvLength.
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
        if (BR.audioEntity == variableId) {
            setAudioEntity((com.beldanix.xg.bean.entity.AudioEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAudioEntity(@Nullable com.beldanix.xg.bean.entity.AudioEntity AudioEntity) {
        this.mAudioEntity = AudioEntity;
        synchronized(this) {
            // Example: setting an entity makes dirtyFlags 0x1, and 0x1 & 0x3 is nonzero, so the
            // next pass rebuilds the length text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.audioEntity);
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
            // Clearing the flags inside the lock lets a setter called during this pass schedule
            // another pass.
            mDirtyFlags = 0;
        }
        java.lang.String audioEntityLengthTvLengthAndroidStringTextAudioMark = null;
        com.beldanix.xg.bean.entity.AudioEntity audioEntity = mAudioEntity;
        java.lang.String audioEntityLength = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // If the entity is null, or getLength returns null, Java string concatenation
                // turns the null into the text null, so the label becomes null followed by the
                // mark. A length of 15 gives 15 followed by the mark.
                if (audioEntity != null) {
                    // read audioEntity.length
                    audioEntityLength = audioEntity.getLength();
                }


                // read (audioEntity.length) + (@string/text_audio_mark)
                audioEntityLengthTvLengthAndroidStringTextAudioMark = (audioEntityLength) + (tvLength.getResources().getString(R.string.text_audio_mark));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Uses the same mask as the computation block, so the label is written only right
            // after it is recomputed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLength, audioEntityLengthTvLengthAndroidStringTextAudioMark);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): audioEntity
        flag 1 (0x2L): null
    flag mapping end*/
}
