/*
 * Holds typed references to the views of the login layout and one bindable value, mIndex, that
 * picks which input row is active. The account, password, phone and verification rows each have an
 * edit field, a container and a separate line view beneath them. A subclass implements setIndex so
 * that a new index both updates mIndex and triggers a rebind. The static factories inflate or bind
 * R.layout.activity_login_layout through ViewDataBinding helpers, and the overloads without a
 * component pass DataBindingUtil.getDefaultComponent().
 */
package com.beldanix.xg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beldanix.xg.R;

public abstract class ActivityLoginLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bg;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final Button btnVerification;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etPassward;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etVerification;

  @NonNull
  public final View lineAccount;

  @NonNull
  public final View linePassward;

  @NonNull
  public final View linePhone;

  @NonNull
  public final View lineVerification;

  @NonNull
  public final LinearLayout llAccount;

  @NonNull
  public final LinearLayout llItemFunction;

  @NonNull
  public final LinearLayout llPassward;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llVerification;

  @NonNull
  public final TextView tvRetrievePwd;

  @NonNull
  public final TextView tvlogo;

  /**
   * Current index value read by the bindings; it is null until setIndex is called, and getIndex
   * returns it as stored.
   */
  @Bindable
  protected Integer mIndex;

  /**
   * Stores the views located by a subclass; the long parameter list must stay in the same order as
   * the views the subclass passes.
   */
  protected ActivityLoginLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bg, Button btnLogin, Button btnVerification, EditText etAccount,
      EditText etPassward, EditText etPhone, EditText etVerification, View lineAccount,
      View linePassward, View linePhone, View lineVerification, LinearLayout llAccount,
      LinearLayout llItemFunction, LinearLayout llPassward, LinearLayout llPhone,
      LinearLayout llVerification, TextView tvRetrievePwd, TextView tvlogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.btnLogin = btnLogin;
    this.btnVerification = btnVerification;
    this.etAccount = etAccount;
    this.etPassward = etPassward;
    this.etPhone = etPhone;
    this.etVerification = etVerification;
    this.lineAccount = lineAccount;
    this.linePassward = linePassward;
    this.linePhone = linePhone;
    this.lineVerification = lineVerification;
    this.llAccount = llAccount;
    this.llItemFunction = llItemFunction;
    this.llPassward = llPassward;
    this.llPhone = llPhone;
    this.llVerification = llVerification;
    this.tvRetrievePwd = tvRetrievePwd;
    this.tvlogo = tvlogo;
  }

  /**
   * Abstract so the concrete binding can record the value, mark it dirty and schedule a refresh in
   * one call.
   */
  public abstract void setIndex(@Nullable Integer Index);

  @Nullable
  public Integer getIndex() {
    return mIndex;
  }

  @NonNull
  public static ActivityLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginLayoutBinding>inflateInternal(inflater, R.layout.activity_login_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the returned root view detached.
    return ViewDataBinding.<ActivityLoginLayoutBinding>inflateInternal(inflater, R.layout.activity_login_layout, null, false, component);
  }

  public static ActivityLoginLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout; the cast holds because the base method is
    // asked for this layout id.
    return (ActivityLoginLayoutBinding)bind(component, view, R.layout.activity_login_layout);
  }
}
