// Stand-in for TextBannerView (com.superluo.textbannerlibrary.interfaces): told which banner line was tapped.
package com.superluo.textbannerlibrary.interfaces;

public interface ITextBannerItemClickListener {
    void onItemClick(String data, int position);
}
