/*
 * Holds typed references to the views of include_media_report_layout: a Button, three ImageViews,
 * a RelativeLayout, two RecyclerViews, two TextViews, a LinearLayout, a plain View and a
 * WaveLineView. It declares no bindable variables. The class therefore only stores the references
 * passed up from a concrete subclass and offers static inflate and bind methods. Those methods
 * build a new binding for that layout or attach one to an existing view tree.
 */
package com.beldanix.xg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.beldanix.xg.R;

import jaygoo.widget.wlv.WaveLineView;

public abstract class IncludeMediaReportLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAudio;

  @NonNull
  public final ImageView ivPlayVideo;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final ImageView ivVideoDelete;

  @NonNull
  public final RelativeLayout rlVideo;

  @NonNull
  public final RecyclerView rvAudio;

  @NonNull
  public final RecyclerView rvPicture;

  @NonNull
  public final TextView tvAudio;

  /**
   * Despite the tv prefix, this field is a LinearLayout, so code that assigns it to a TextView
   * will not compile.
   */
  @NonNull
  public final LinearLayout tvPicture;

  @NonNull
  public final TextView tvVideo;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View vw;

  @NonNull
  public final WaveLineView waveLineView;

  /**
   * The constructor only stores references, and the subclass must pass them in the order declared
   * here. _localFieldCount goes unchanged to ViewDataBinding.
   */
  protected IncludeMediaReportLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnAudio, ImageView ivPlayVideo, ImageView ivVideo,
      ImageView ivVideoDelete, RelativeLayout rlVideo, RecyclerView rvAudio, RecyclerView rvPicture,
      TextView tvAudio, LinearLayout tvPicture, TextView tvVideo, View vw, WaveLineView waveLineView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAudio = btnAudio;
    this.ivPlayVideo = ivPlayVideo;
    this.ivVideo = ivVideo;
    this.ivVideoDelete = ivVideoDelete;
    this.rlVideo = rlVideo;
    this.rvAudio = rvAudio;
    this.rvPicture = rvPicture;
    this.tvAudio = tvAudio;
    this.tvPicture = tvPicture;
    this.tvVideo = tvVideo;
    this.vw = vw;
    this.waveLineView = waveLineView;
  }

  @NonNull
  public static IncludeMediaReportLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent; with attachToRoot true, the inflated tree is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static IncludeMediaReportLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated, and the result is typed as this class.
    return ViewDataBinding.<IncludeMediaReportLayoutBinding>inflateInternal(inflater, R.layout.include_media_report_layout, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeMediaReportLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, so the caller must add the returned root view
    // to a parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static IncludeMediaReportLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeMediaReportLayoutBinding>inflateInternal(inflater, R.layout.include_media_report_layout, null, false, component);
  }

  @NonNull
  public static IncludeMediaReportLayoutBinding bind(@NonNull View view) {
    // Uses the default component to bind a view tree that already exists.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static IncludeMediaReportLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from include_media_report_layout, because the
    // layout id passed here picks the binding class before the cast.
    return (IncludeMediaReportLayoutBinding)bind(component, view, R.layout.include_media_report_layout);
  }
}
