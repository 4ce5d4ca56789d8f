/*
 * Holds typed references to the nine views of include_media_show_layout and offers static ways to
 * create or attach that binding. Views reach the fields only through the protected constructor,
 * which a generated subclass calls after locating them in the layout. Each inflate or bind
 * overload without a component argument fills in DataBindingUtil.getDefaultComponent() and
 * forwards to the overload that names R.layout.include_media_show_layout.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.beldanix.xg.R;

public abstract class IncludeMediaShowLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPlayVideo;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final RelativeLayout rlVideo;

  @NonNull
  public final RecyclerView rvAudio;

  @NonNull
  public final RecyclerView rvPicture;

  @NonNull
  public final TextView tvAudio;

  @NonNull
  public final TextView tvPicture;

  @NonNull
  public final TextView tvVideo;

  @NonNull
  public final View vw;

  /**
   * Arguments must arrive in this order, and _localFieldCount goes straight to ViewDataBinding as
   * the number of observed local fields.
   */
  protected IncludeMediaShowLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPlayVideo, ImageView ivVideo, RelativeLayout rlVideo, RecyclerView rvAudio,
      RecyclerView rvPicture, TextView tvAudio, TextView tvPicture, TextView tvVideo, View vw) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPlayVideo = ivPlayVideo;
    this.ivVideo = ivVideo;
    this.rlVideo = rlVideo;
    this.rvAudio = rvAudio;
    this.rvPicture = rvPicture;
    this.tvAudio = tvAudio;
    this.tvPicture = tvPicture;
    this.tvVideo = tvVideo;
    this.vw = vw;
  }

  @NonNull
  public static IncludeMediaShowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.include_media_show_layout, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static IncludeMediaShowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching it only when attachToRoot is true,
    // and returns the binding created for it.
    return ViewDataBinding.<IncludeMediaShowLayoutBinding>inflateInternal(inflater, R.layout.include_media_show_layout, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeMediaShowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.include_media_show_layout, null, false, component)
   */
  @Deprecated
  @NonNull
  public static IncludeMediaShowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is inflated without a parent's layout params and
    // is not attached anywhere.
    return ViewDataBinding.<IncludeMediaShowLayoutBinding>inflateInternal(inflater, R.layout.include_media_show_layout, null, false, component);
  }

  public static IncludeMediaShowLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static IncludeMediaShowLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Yields the binding for a view already inflated from this layout, and the cast relies on that
    // layout id matching this class.
    return (IncludeMediaShowLayoutBinding)bind(component, view, R.layout.include_media_show_layout);
  }
}
