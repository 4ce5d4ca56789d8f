/*
 * Declares the typed binding for the item_event_type layout. It holds one bindable
 * EventTypeResponse and offers static factories that either inflate that layout or attach to a
 * view already inflated from it. Every inflate and bind overload ends in ViewDataBinding's
 * inflateInternal or bind with R.layout.item_event_type, and the default binding component is used
 * when none is given.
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
import com.beldanix.xg.bean.response.EventTypeResponse;

/**
 * Binding for item_event_type, one row of the event type dialog. Its only variable is
 * eventTypeEntity, whose label the implementation shows.
 */
public abstract class ItemEventTypeBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected EventTypeResponse mEventTypeEntity;

    protected ItemEventTypeBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Abstract so that the implementation can mark the variable dirty and schedule a rebind.
     * Assigning mEventTypeEntity directly would not refresh the view.
     */
    public abstract void setEventTypeEntity(@Nullable EventTypeResponse EventTypeEntity);

    @Nullable
    public EventTypeResponse getEventTypeEntity() {
        // Returns the last value passed to the setter, or null before any call. The view can still
        // show the earlier label until the deferred rebind runs.
        return mEventTypeEntity;
    }

    @NonNull
    public static ItemEventTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses whatever default component DataBindingUtil holds, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemEventTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemEventTypeBinding>inflateInternal(inflater, R.layout.item_event_type, root, attachToRoot, component);
    }

    @NonNull
    public static ItemEventTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemEventTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so layout parameters on the layout's root are ignored until
        // the view is added to one.
        return ViewDataBinding.<ItemEventTypeBinding>inflateInternal(inflater, R.layout.item_event_type, null, false, component);
    }

    public static ItemEventTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemEventTypeBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of item_event_type.
        return (ItemEventTypeBinding)bind(component, view, R.layout.item_event_type);
    }
}
