/*
 * Implements PictureSelector's ImageEngine with Glide, so the picker's grid, folder covers, GIFs
 * and previews all load through Glide, and adds two rounded-corner helpers for the app's own
 * screens. One shared instance comes from createGlideEngine. The preview overloads load a Bitmap
 * into a custom ImageViewTarget and pass it to showPreview, which uses the library's long-image
 * test to show either the tiled SubsamplingScaleImageView or the plain ImageView and hide the
 * other. The overload with a callback also shows and hides the picker's loading indicator around
 * the request.
 */
package com.beldanix.xg.manager;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.tools.MediaUtils;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.ImageViewState;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;
import com.beldanix.xg.R;

/**
 * Glide image loading for PictureSelector, and rounded thumbnails for the report screens.
 */
public class GlideEngine implements ImageEngine {
    /**
     * Lazily created under synchronization; the engine has no instance fields, so one shared
     * object serves every caller.
     */
    private static GlideEngine sInstance;

    private GlideEngine() {
    }

    public static synchronized GlideEngine createGlideEngine() {
        if (sInstance == null) {
            sInstance = new GlideEngine();
        }
        return sInstance;
    }

    /**
     * 加载资源图片，圆角 radius（px）
     */
    public void loadImage(int resId, ImageView imageView, int radius) {
        // CenterCrop runs before RoundedCorners, so the corners are cut from the cropped image
        // rather than the source.
        Glide.with(imageView)
                .load(resId)
                .transform(new CenterCrop(), new RoundedCorners(radius))
                .into(imageView);
    }

    /**
     * 加载本地或网络图片（视频文件取首帧），圆角 radius（px）
     */
    public void loadImage(String path, ImageView imageView, int radius) {
        // Shows the picker placeholder until the image arrives, then crops and rounds it like the
        // resource overload.
        Glide.with(imageView)
                .load(path)
                .placeholder(R.drawable.picture_image_placeholder)
                .transform(new CenterCrop(), new RoundedCorners(radius))
                .into(imageView);
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        // Plain load with no size limit, placeholder or transform.
        Glide.with(context)
                .load(url)
                .into(imageView);
    }

    /**
     * Preview: a long image goes to the tiled longImageView, any other to imageView.
     */
    @Override
    public void loadImage(Context context, String url, ImageView imageView,
                          SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
        Glide.with(context)
                .asBitmap()
                .load(url)
                .into(new ImageViewTarget<Bitmap>(imageView) {
                    @Override
                    public void onLoadStarted(Drawable placeholder) {
                        // super keeps ImageViewTarget's placeholder handling; the callback then
                        // shows the picker's loading indicator.
                        super.onLoadStarted(placeholder);
                        if (callback != null) {
                            callback.onShowLoading();
                        }
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        // Failure only hides the indicator; neither view's visibility changes.
                        super.onLoadFailed(errorDrawable);
                        if (callback != null) {
                            callback.onHideLoading();
                        }
                    }

                    @Override
                    protected void setResource(Bitmap resource) {
                        if (callback != null) {
                            callback.onHideLoading();
                        }
                        showPreview(resource, imageView, longImageView);
                    }
                });
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView,
                          SubsamplingScaleImageView longImageView) {
        Glide.with(context)
                .asBitmap()
                .load(url)
                .into(new ImageViewTarget<Bitmap>(imageView) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        showPreview(resource, imageView, longImageView);
                    }
                });
    }

    private void showPreview(Bitmap resource, ImageView imageView, SubsamplingScaleImageView longImageView) {
        if (resource == null) {
            return;
        }
        // The library decides from width and height alone whether the image is too tall for the
        // plain view.
        boolean isLongImage = MediaUtils.isLongImg(resource.getWidth(), resource.getHeight());
        longImageView.setVisibility(isLongImage ? View.VISIBLE : View.GONE);
        imageView.setVisibility(isLongImage ? View.GONE : View.VISIBLE);
        if (isLongImage) {
            longImageView.setQuickScaleEnabled(true);
            longImageView.setZoomEnabled(true);
            longImageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP);
            // cachedBitmap hands the view the bitmap already decoded; the state sets scale 0,
            // centre (0, 0) and orientation 0.
            longImageView.setImage(ImageSource.cachedBitmap(resource),
                    new ImageViewState(0, new PointF(0, 0), 0));
        } else {
            imageView.setImageBitmap(resource);
        }
    }

    /**
     * 相册目录封面
     */
    @Override
    public void loadFolderImage(Context context, String url, ImageView imageView) {
        // Decodes at 180×180 for small folder covers and rounds the cropped result by 8 px.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .override(180, 180)
                .placeholder(R.drawable.picture_image_placeholder)
                .transform(new CenterCrop(), new RoundedCorners(8))
                .into(imageView);
    }

    @Override
    public void loadAsGifImage(Context context, String url, ImageView imageView) {
        Glide.with(context)
                .asGif()
                .load(url)
                .into(imageView);
    }

    /**
     * 相册列表缩略图
     */
    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        // A 200×200 decode keeps grid memory low, and centerCrop fills each square cell.
        Glide.with(context)
                .load(url)
                .override(200, 200)
                .centerCrop()
                .placeholder(R.drawable.picture_image_placeholder)
                .into(imageView);
    }
}
