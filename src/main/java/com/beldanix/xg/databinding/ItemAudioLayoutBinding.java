/*
 * Base binding for an audio list item. It exposes the item's two ImageViews, its RelativeLayout
 * and its length TextView, plus one bindable AudioEntity variable. The subclass implements
 * setAudioEntity, which is how an entity reaches mAudioEntity and triggers a rebind of the length
 * text; getAudioEntity only returns whatever was last set. Static inflate and bind overloads
 * create or wrap the binding for R.layout.item_audio_layout, with
 * DataBindingUtil.getDefaultComponent() as the default component.
 */
package com.beldanix.xg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beldanix.xg.R;
import com.beldanix.xg.bean.entity.AudioEntity;

public abstract class ItemAudioLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivAudio;
    @NonNull
    public final ImageView ivDeleteAudio;
    @NonNull
    public final RelativeLayout rlAudio;
    @NonNull
    public final TextView tvLength;
    // variables
    @Bindable
    protected AudioEntity mAudioEntity;
    /**
     * Receives views already cast by the subclass; _localFieldCount is the number of observable
     * fields the subclass tracks.
     */
    protected ItemAudioLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivAudio
        , ImageView ivDeleteAudio
        , RelativeLayout rlAudio
        , TextView tvLength
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAudio = ivAudio;
        this.ivDeleteAudio = ivDeleteAudio;
        this.rlAudio = rlAudio;
        this.tvLength = tvLength;
    }
    /**
     * Abstract so that the generated subclass can record a dirty bit and schedule a rebind as well
     * as store the value.
     */
    public abstract void setAudioEntity(@Nullable com.beldanix.xg.bean.entity.AudioEntity AudioEntity);
    @Nullable
    public com.beldanix.xg.bean.entity.AudioEntity getAudioEntity() {
        // Returns null until the setter has run; the value is kept in the field and is not read
        // back from the views.
        return mAudioEntity;
    }
    @NonNull
    public static ItemAudioLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAudioLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemAudioLayoutBinding>inflateInternal(inflater, R.layout.item_audio_layout, root, attachToRoot, component);
    }
    @NonNull
    public static ItemAudioLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAudioLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with a null parent and attachToRoot false.
        return ViewDataBinding.<ItemAudioLayoutBinding>inflateInternal(inflater, R.layout.item_audio_layout, null, false, component);
    }
    public static ItemAudioLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemAudioLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemAudioLayoutBinding)bind(component, view, R.layout.item_audio_layout);
    }
}
