/*
 * Holds typed references to the views of the message detail layout and one bindable
 * MessageResponse value for its contents. setMessage is abstract, so the concrete binding decides
 * how a new message is stored and how the views refresh, while getMessage returns whatever was
 * last stored. The static factories inflate or bind R.layout.activity_message_datail through
 * ViewDataBinding helpers, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated ones.
 */
package com.beldanix.xg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beldanix.xg.R;
import com.beldanix.xg.bean.response.MessageResponse;

public abstract class ActivityMessageDatailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFlames;

  @NonNull
  public final RelativeLayout llRoot;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvMessageTitle;

  @NonNull
  public final TextView tvMessageType;

  /**
   * Message bound into the views; it stays null until setMessage is called.
   */
  @Bindable
  protected MessageResponse mMessage;

  /**
   * Stores the views located by a subclass in their final fields; the argument order must match
   * each field.
   */
  protected ActivityMessageDatailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFlames, RelativeLayout llRoot, TextView tvContent, TextView tvMessageTitle,
      TextView tvMessageType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFlames = ivFlames;
    this.llRoot = llRoot;
    this.tvContent = tvContent;
    this.tvMessageTitle = tvMessageTitle;
    this.tvMessageType = tvMessageType;
  }

  public abstract void setMessage(@Nullable MessageResponse Message);

  @Nullable
  public MessageResponse getMessage() {
    return mMessage;
  }

  @NonNull
  public static ActivityMessageDatailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageDatailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMessageDatailBinding>inflateInternal(inflater, R.layout.activity_message_datail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMessageDatailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageDatailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the returned root view detached for the caller
    // to place.
    return ViewDataBinding.<ActivityMessageDatailBinding>inflateInternal(inflater, R.layout.activity_message_datail, null, false, component);
  }

  public static ActivityMessageDatailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMessageDatailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout; the cast holds because the base method is
    // asked for this layout id.
    return (ActivityMessageDatailBinding)bind(component, view, R.layout.activity_message_datail);
  }
}
