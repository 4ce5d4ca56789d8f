/*
 * Holds direct references to the seven views of the item_record_enent row and offers static
 * factories that inflate or bind that layout. It declares no bindable variables, so callers fill
 * the views themselves through the public final fields after creating the binding. Each factory
 * without an explicit component forwards DataBindingUtil's default component to the deprecated
 * overloads, which call the base inflateInternal or bind with this layout's resource id.
 */
package com.beldanix.xg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beldanix.xg.R;

public abstract class ItemRecordEnentBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivEvent;
    @NonNull
    public final TextView tvEventDescription;
    @NonNull
    public final TextView tvEventTime;
    @NonNull
    public final TextView tvEventTitle;
    @NonNull
    public final TextView tvReportName;
    @NonNull
    public final TextView tvReportName1;
    @NonNull
    public final TextView tvTaskStatus;

    public static ItemRecordEnentBinding inflate(LayoutInflater inflater) {
        // Delegates to the overload that passes a null parent and false for attach.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the views already resolved by a concrete subclass; the fields are final, so the
     * same view objects stay in place for the binding's lifetime.
     */
    protected ItemRecordEnentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     ImageView ivEvent, TextView tvEventDescription, TextView tvEventTime, TextView tvEventTitle, TextView tvReportName, TextView tvReportName1, TextView tvTaskStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivEvent = ivEvent;
        this.tvEventDescription = tvEventDescription;
        this.tvEventTime = tvEventTime;
        this.tvEventTitle = tvEventTitle;
        this.tvReportName = tvReportName;
        this.tvReportName1 = tvReportName1;
        this.tvTaskStatus = tvTaskStatus;
    }

    public static ItemRecordEnentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemRecordEnentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The base bind returns a general binding for the layout id, cast here to this row's type.
        return (ItemRecordEnentBinding) bind(bindingComponent, view, R.layout.item_record_enent);
    }

    public static ItemRecordEnentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemRecordEnentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return inflateInternal(inflater, R.layout.item_record_enent, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    public static ItemRecordEnentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent and no attach, the returned root is not placed in any container.
        return inflateInternal(inflater, R.layout.item_record_enent, null, false, bindingComponent);
    }
}
