/*
 * Declares the typed binding for item_message_layout. It holds one bindable MessageResponse and
 * three views that are exposed as public final fields for direct use by callers. The constructor
 * receives those views already located by the implementation and keeps them for the binding's
 * lifetime. The static inflate and bind overloads all resolve to ViewDataBinding.inflateInternal
 * or bind with R.layout.item_message_layout, and they fall back to DataBindingUtil's default
 * component.
 */
package com.beldanix.xg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beldanix.xg.R;
import com.beldanix.xg.bean.response.MessageResponse;

/**
 * Binding for item_message_layout. It exposes three views and one MessageResponse variable.
 */
public abstract class ItemMessageLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivFlames;
    @NonNull
    public final TextView tvMessageTitle;
    @NonNull
    public final TextView tvMessageType;
    // variables
    @Bindable
    protected MessageResponse mMessage;

    protected ItemMessageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivFlames
        , TextView tvMessageTitle
        , TextView tvMessageType
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The views are stored once and are not looked up again, so they stay tied to this
        // binding's root.
        this.ivFlames = ivFlames;
        this.tvMessageTitle = tvMessageTitle;
        this.tvMessageType = tvMessageType;
    }

    /**
     * Abstract: the implementation records the change and schedules a rebind, which assigning
     * mMessage directly would skip.
     */
    public abstract void setMessage(@Nullable MessageResponse Message);

    @Nullable
    public MessageResponse getMessage() {
        return mMessage;
    }

    @NonNull
    public static ItemMessageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When no component is given, DataBindingUtil's default is used; the layout id is the same
        // for every factory here.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMessageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemMessageLayoutBinding>inflateInternal(inflater, R.layout.item_message_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMessageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Parentless inflate, so any layout parameters on the layout's root are ignored until the
        // view is added to a container.
        return ViewDataBinding.<ItemMessageLayoutBinding>inflateInternal(inflater, R.layout.item_message_layout, null, false, component);
    }

    public static ItemMessageLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMessageLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of item_message_layout.
        return (ItemMessageLayoutBinding)bind(component, view, R.layout.item_message_layout);
    }
}
