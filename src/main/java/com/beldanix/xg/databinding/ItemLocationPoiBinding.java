/*
 * Declares the typed binding for item_location_poi: one PoiEntity variable, plus static factories
 * that inflate that layout or wrap a view inflated from it. All overloads reach
 * ViewDataBinding.inflateInternal or bind with R.layout.item_location_poi, and the shorter ones
 * fill in DataBindingUtil's default component. The abstract setter is where the implementation
 * flags the change for the next rebind, so callers go through it rather than the field.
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
import com.beldanix.xg.bean.entity.PoiEntity;

/**
 * Binding for item_location_poi, one selectable row of the event location list. Its only variable
 * is poiEntity.
 */
public abstract class ItemLocationPoiBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected PoiEntity mPoiEntity;

    protected ItemLocationPoiBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setPoiEntity(@Nullable PoiEntity PoiEntity);

    @Nullable
    public PoiEntity getPoiEntity() {
        // Returns the stored reference itself. Changing its select flag through this reference
        // does not redraw the row on its own.
        return mPoiEntity;
    }

    @NonNull
    public static ItemLocationPoiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemLocationPoiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemLocationPoiBinding>inflateInternal(inflater, R.layout.item_location_poi, root, attachToRoot, component);
    }

    @NonNull
    public static ItemLocationPoiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemLocationPoiBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and never attaches, so the caller adds the view to a container
        // itself.
        return ViewDataBinding.<ItemLocationPoiBinding>inflateInternal(inflater, R.layout.item_location_poi, null, false, component);
    }

    public static ItemLocationPoiBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemLocationPoiBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of item_location_poi.
        return (ItemLocationPoiBinding)bind(component, view, R.layout.item_location_poi);
    }
}
