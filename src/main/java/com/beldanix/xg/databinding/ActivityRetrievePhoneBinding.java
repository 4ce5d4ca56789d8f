/*
 * Declares the view fields and the bindable Integer index for layout
 * R.layout.activity_retrieve_phone, plus the static factories that create a binding for it. The
 * inflate overloads either fill in the default component and delegate, or call inflateInternal
 * directly with this layout id. inflate(inflater) uses no parent and does not attach. bind wraps a
 * view that has already been inflated. Setting the index is left abstract, while getIndex simply
 * reads mIndex.
 */
package com.beldanix.xg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beldanix.xg.R;

/**
 * Every view field is final and set once by the constructor, from views that a subclass has
 * already mapped.
 */
public abstract class ActivityRetrievePhoneBinding extends ViewDataBinding {
    @NonNull
    public final Button btnSure;
    @NonNull
    public final Button btnVerification;
    @NonNull
    public final EditText etPhone;
    @NonNull
    public final EditText etVerification;
    @NonNull
    public final View linePhone;
    @NonNull
    public final View lineVerification;
    @NonNull
    public final LinearLayout llPhone;
    @NonNull
    public final LinearLayout llRoot;
    @NonNull
    public final LinearLayout llVerification;
    @NonNull
    public final TextView tvOldPhone;
    @Bindable
    protected Integer mIndex;

    /**
     * The parameter order must match the order in which a subclass casts its mapped views.
     * _localFieldCount is the number of observed fields, passed on to ViewDataBinding.
     */
    protected ActivityRetrievePhoneBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnSure,
                                           Button btnVerification, EditText etPhone, EditText etVerification,
                                           View linePhone, View lineVerification, LinearLayout llPhone,
                                           LinearLayout llRoot, LinearLayout llVerification, TextView tvOldPhone) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSure = btnSure;
        this.btnVerification = btnVerification;
        this.etPhone = etPhone;
        this.etVerification = etVerification;
        this.linePhone = linePhone;
        this.lineVerification = lineVerification;
        this.llPhone = llPhone;
        this.llRoot = llRoot;
        this.llVerification = llVerification;
        this.tvOldPhone = tvOldPhone;
    }

    /**
     * ActivityRetrievePhoneBindingImpl implements this. It stores the value, marks it dirty and
     * requests a rebind.
     */
    public abstract void setIndex(@Nullable Integer Index);

    @Nullable
    public Integer getIndex() {
        return mIndex;
    }

    @NonNull
    public static ActivityRetrievePhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                       boolean attachToRoot) {
        // Supplies the component returned by DataBindingUtil.getDefaultComponent(), so callers
        // need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityRetrievePhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                       boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.activity_retrieve_phone through ViewDataBinding, which creates the
        // binding for that layout using the given component.
        return ViewDataBinding.<ActivityRetrievePhoneBinding>inflateInternal(inflater,
                R.layout.activity_retrieve_phone, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityRetrievePhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityRetrievePhoneBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable Object component) {
        // Same as above but with no parent and no attaching, so the caller must add the returned
        // root view to a container itself.
        return ViewDataBinding.<ActivityRetrievePhoneBinding>inflateInternal(inflater,
                R.layout.activity_retrieve_phone, null, false, component);
    }

    public static ActivityRetrievePhoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRetrievePhoneBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from R.layout.activity_retrieve_phone.
        return (ActivityRetrievePhoneBinding)bind(component, view, R.layout.activity_retrieve_phone);
    }
}
