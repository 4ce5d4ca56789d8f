/*
 * Holds typed view references for the telephone detail screen and offers static factories that
 * either inflate the layout or wrap a view that already exists. Each overload without a component
 * forwards to the one that takes DataBindingUtil's default component. That overload passes the
 * layout id to inflateInternal, and bind works the same way over an existing root view. The fields
 * are final and are set once by the constructor, which ActivityTelephoneDetailBindingImpl calls
 * with the views it has mapped.
 */
package com.beldanix.xg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.beldanix.xg.R;

/**
 * Binding for activity_telephone_detail: a search include, the organisation label and two lists,
 * one for sub-organisations and one for people.
 */
public abstract class ActivityTelephoneDetailBinding extends ViewDataBinding {
    @NonNull
    public final IncludeSearchLayoutBinding includeSearch;
    @NonNull
    public final LinearLayout llRoot;
    @NonNull
    public final RecyclerView rvTelephoneOrgan;
    @NonNull
    public final RecyclerView rvTelephonePeople;
    @NonNull
    public final TextView tvOrgan;

    protected ActivityTelephoneDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , IncludeSearchLayoutBinding includeSearch
        , LinearLayout llRoot
        , RecyclerView rvTelephoneOrgan
        , RecyclerView rvTelephonePeople
        , TextView tvOrgan
    ) {
        // _localFieldCount tells the base class how many observed objects it tracks;
        // ActivityTelephoneDetailBindingImpl passes 1, for the included search binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.includeSearch = includeSearch;
        // The include is a contained binding, so it is rebound and given the lifecycle owner
        // together with this one.
        setContainedBinding(this.includeSearch);
        this.llRoot = llRoot;
        this.rvTelephoneOrgan = rvTelephoneOrgan;
        this.rvTelephonePeople = rvTelephonePeople;
        this.tvOrgan = tvOrgan;
    }

    @NonNull
    public static ActivityTelephoneDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTelephoneDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityTelephoneDetailBinding>inflateInternal(inflater, R.layout.activity_telephone_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityTelephoneDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTelephoneDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityTelephoneDetailBinding>inflateInternal(inflater, R.layout.activity_telephone_detail, null, false, component);
    }

    /**
     * Wraps a view that is already inflated, using the default component, instead of creating new
     * views.
     */
    public static ActivityTelephoneDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTelephoneDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of activity_telephone_detail.
        return (ActivityTelephoneDetailBinding)bind(component, view, R.layout.activity_telephone_detail);
    }
}
