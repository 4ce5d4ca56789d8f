/*
 * Gives layouts a "src" binding attribute that loads an image URL into an ImageView with Glide.
 */
package com.beldanix.xg.manager;

import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.beldanix.xg.R;

/**
 * Binding adapters used by the layouts.
 */
public class DataBindingManager {

    /**
     * 加载图片地址（本地路径或网络地址）；地址为空时显示默认图
     */
    @BindingAdapter("src")
    public static void setSrc(ImageView imageView, String url) {
        // The same default icon shows while loading, on failure and for a null url, and the image
        // is center-cropped to the view.
        Glide.with(imageView)
                .load(url)
                .placeholder(R.mipmap.icon_default)
                .error(R.mipmap.icon_default)
                .fallback(R.mipmap.icon_default)
                .centerCrop()
                .into(imageView);
    }
}
