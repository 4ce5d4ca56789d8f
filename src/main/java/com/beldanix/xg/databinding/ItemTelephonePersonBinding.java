/*
 * Defines the person-row binding, which keeps the bean shown by the row in mPersonEntity. Its
 * static factories either inflate item_telephone_person or wrap a view already inflated from it.
 * Factories without a component argument fetch DataBindingUtil's default component and forward to
 * the overload that takes one, so every path ends in inflateInternal or the inherited bind.
 * Storing the bean and scheduling a refresh is left to the subclass through setPersonEntity.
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
 * Binding for item_telephone_person, one person row of the address book. Its only variable is
 * personEntity.
 */
public abstract class ItemTelephonePersonBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected TelephoneResponse.PeoplesBean mPersonEntity;

    /**
     * Adds no state; the subclass chooses the local field count and it is passed straight up.
     */
    protected ItemTelephonePersonBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Accepts null; an implementation stores the bean and schedules a rebind rather than touching
     * the views at once.
     */
    public abstract void setPersonEntity(@Nullable TelephoneResponse.PeoplesBean PersonEntity);

    @Nullable
    public TelephoneResponse.PeoplesBean getPersonEntity() {
        // Returns the last bean given to setPersonEntity, or null if none has been given.
        return mPersonEntity;
    }

    @NonNull
    public static ItemTelephonePersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTelephonePersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a parent and attachToRoot false, the parent only supplies layout parameters and the
        // root is not added to it.
        return ViewDataBinding.<ItemTelephonePersonBinding>inflateInternal(inflater, R.layout.item_telephone_person, root, attachToRoot, component);
    }

    @NonNull
    public static ItemTelephonePersonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTelephonePersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attaches nothing, so the caller must add the returned root
        // to a container.
        return ViewDataBinding.<ItemTelephonePersonBinding>inflateInternal(inflater, R.layout.item_telephone_person, null, false, component);
    }

    public static ItemTelephonePersonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTelephonePersonBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of item_telephone_person.
        return (ItemTelephonePersonBinding)bind(component, view, R.layout.item_telephone_person);
    }
}
