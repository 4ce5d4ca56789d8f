/*
 * Defines the organisation-row binding, which keeps the bean shown by the row in mOrganizaEntity.
 * Its static factories either inflate item_telephone_section or wrap a view that was inflated from
 * it. Every overload without a component looks up DataBindingUtil's default component and forwards
 * to its counterpart, which then calls inflateInternal or the inherited bind. Storing the bean and
 * requesting a refresh are left to the subclass's setOrganizaEntity.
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
import com.beldanix.xg.bean.response.TelephoneResponse;

/**
 * Binding for item_telephone_section, one organisation row of the address book. Its only variable
 * is organizaEntity.
 */
public abstract class ItemTelephoneSectionBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected TelephoneResponse.OrganizationsBean mOrganizaEntity;

    /**
     * Keeps no state of its own and hands the subclass's local field count to ViewDataBinding.
     */
    protected ItemTelephoneSectionBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Accepts null; an implementation stores the bean and requests a rebind instead of writing the
     * view directly.
     */
    public abstract void setOrganizaEntity(@Nullable TelephoneResponse.OrganizationsBean OrganizaEntity);

    @Nullable
    public TelephoneResponse.OrganizationsBean getOrganizaEntity() {
        // Returns the bean from the last setOrganizaEntity call, or null before any call.
        return mOrganizaEntity;
    }

    @NonNull
    public static ItemTelephoneSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTelephoneSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If a parent is given with attachToRoot false, it only supplies layout parameters and the
        // root is not added to it.
        return ViewDataBinding.<ItemTelephoneSectionBinding>inflateInternal(inflater, R.layout.item_telephone_section, root, attachToRoot, component);
    }

    @NonNull
    public static ItemTelephoneSectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTelephoneSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed and nothing is attached; adding the returned root to a container is
        // up to the caller.
        return ViewDataBinding.<ItemTelephoneSectionBinding>inflateInternal(inflater, R.layout.item_telephone_section, null, false, component);
    }

    public static ItemTelephoneSectionBinding bind(@NonNull View view) {
        // DataBindingUtil's default component is null unless the application has set one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTelephoneSectionBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of item_telephone_section.
        return (ItemTelephoneSectionBinding)bind(component, view, R.layout.item_telephone_section);
    }
}
