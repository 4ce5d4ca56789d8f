/*
 * Declares the fifteen view fields and the bindable Integer index for layout
 * R.layout.activity_retrieve_pwd, plus static factories that inflate or bind it. A subclass maps
 * the layout's views and passes them, in one fixed order, to the protected constructor, which
 * stores each in a final field. Factories without a component argument fetch the default component
 * and delegate to the deprecated overloads, which call inflateInternal or bind with this layout
 * id. The index setter is abstract; getIndex reads mIndex.
 */
package com.beldanix.xg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beldanix.xg.R;

public abstract class ActivityRetrievePwdBinding extends ViewDataBinding {
    @NonNull
    public final Button btnSure;
    @NonNull
    public final Button btnVerification;
    @NonNull
    public final EditText etAffirmPassword;
    @NonNull
    public final EditText etPassword;
    @NonNull
    public final EditText etPhone;
    @NonNull
    public final EditText etVerification;
    @NonNull
    public final View lineAffirmPassword;
    @NonNull
    public final View linePassword;
    @NonNull
    public final View linePhone;
    @NonNull
    public final View lineVerification;
    @NonNull
    public final LinearLayout llAffirmPassword;
    @NonNull
    public final LinearLayout llPassword;
    @NonNull
    public final LinearLayout llPhone;
    @NonNull
    public final LinearLayout llRoot;
    @NonNull
    public final LinearLayout llVerification;
    @Bindable
    protected Integer mIndex;

    /**
     * The parameter order is fixed and must match the order in which a subclass casts its mapped
     * views. Swapping two views of the same type still compiles but wires the wrong field.
     */
    protected ActivityRetrievePwdBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnSure,
                                         Button btnVerification, EditText etAffirmPassword, EditText etPassword,
                                         EditText etPhone, EditText etVerification, View lineAffirmPassword,
                                         View linePassword, View linePhone, View lineVerification,
                                         LinearLayout llAffirmPassword, LinearLayout llPassword, LinearLayout llPhone,
                                         LinearLayout llRoot, LinearLayout llVerification) {
        // _localFieldCount tells ViewDataBinding how many observed fields to track.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSure = btnSure;
        this.btnVerification = btnVerification;
        this.etAffirmPassword = etAffirmPassword;
        this.etPassword = etPassword;
        this.etPhone = etPhone;
        this.etVerification = etVerification;
        this.lineAffirmPassword = lineAffirmPassword;
        this.linePassword = linePassword;
        this.linePhone = linePhone;
        this.lineVerification = lineVerification;
        this.llAffirmPassword = llAffirmPassword;
        this.llPassword = llPassword;
        this.llPhone = llPhone;
        this.llRoot = llRoot;
        this.llVerification = llVerification;
    }

    /**
     * Abstract here, so the concrete binding decides how a new index is stored and when the views
     * are rebound.
     */
    public abstract void setIndex(@Nullable Integer Index);

    @Nullable
    public Integer getIndex() {
        return mIndex;
    }

    @NonNull
    public static ActivityRetrievePwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                     boolean attachToRoot) {
        // Delegates with DataBindingUtil.getDefaultComponent(), so callers need not pass a
        // component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityRetrievePwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                     boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityRetrievePwdBinding>inflateInternal(inflater,
                R.layout.activity_retrieve_pwd, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityRetrievePwdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityRetrievePwdBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable Object component) {
        // No parent and no attaching, so the caller must add the returned root view to a container
        // itself.
        return ViewDataBinding.<ActivityRetrievePwdBinding>inflateInternal(inflater,
                R.layout.activity_retrieve_pwd, null, false, component);
    }

    public static ActivityRetrievePwdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRetrievePwdBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from R.layout.activity_retrieve_pwd.
        return (ActivityRetrievePwdBinding)bind(component, view, R.layout.activity_retrieve_pwd);
    }
}
