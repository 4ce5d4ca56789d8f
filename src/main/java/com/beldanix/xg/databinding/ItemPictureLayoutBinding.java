/*
 * Declares the bindable surface of a single picture item: one nullable image path, plus static
 * factories that inflate or bind the item_picture_layout layout. Each factory without a component
 * argument passes DataBindingUtil's default component and ends in inflateInternal or the base
 * bind, which create the concrete binding for that layout; callers then supply the path through
 * setImagePath.
 */
package com.beldanix.xg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beldanix.xg.R;

public abstract class ItemPictureLayoutBinding extends ViewDataBinding {

    public static ItemPictureLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Bindable
    protected String mImagePath;

    protected ItemPictureLayoutBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static ItemPictureLayoutBinding bind(@NonNull View view) {
        return (ItemPictureLayoutBinding)bind(
                DataBindingUtil.getDefaultComponent(), view, R.layout.item_picture_layout);
    }

    @Deprecated
    public static ItemPictureLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemPictureLayoutBinding)bind(bindingComponent, view, R.layout.item_picture_layout);
    }

    public @Nullable
    String getImagePath() {
        return mImagePath;
    }

    public static ItemPictureLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPictureLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return inflateInternal(inflater, R.layout.item_picture_layout, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    public static ItemPictureLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent and without attaching, so the caller must add the returned
        // root to a container itself.
        return inflateInternal(inflater, R.layout.item_picture_layout, null, false, bindingComponent);
    }

    /**
     * Abstract so the concrete binding can store the value and schedule a rebind together.
     */
    public abstract void setImagePath(@Nullable String imagePath);
}
