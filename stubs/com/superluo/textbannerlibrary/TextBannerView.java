// Stand-in for TextBannerView (com.superluo.textbannerlibrary): one line of text with an icon, showing the lines in turn every few seconds.
package com.superluo.textbannerlibrary;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import com.superluo.textbannerlibrary.interfaces.ITextBannerItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The library's banner is a layout holding a ViewFlipper that slides each line in; this one is a
 * single text view that swaps its text with no animation.
 */
public class TextBannerView extends AppCompatTextView {

    private static final int INTERVAL_MS = 3000;

    private final List<String> mDatas = new ArrayList<>();
    private int mPosition;
    private boolean mRunning;
    private ITextBannerItemClickListener mListener;

    private final Runnable mNext = new Runnable() {
        @Override
        public void run() {
            if (!mRunning || mDatas.size() < 2) return;
            show((mPosition + 1) % mDatas.size());
            postDelayed(this, INTERVAL_MS);
        }
    };

    public TextBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.END);
        setGravity(Gravity.CENTER_VERTICAL);
        setOnClickListener(v -> {
            if (mListener != null && mPosition < mDatas.size()) {
                mListener.onItemClick(mDatas.get(mPosition), mPosition);
            }
        });
    }

    /**
     * Shows the first line and starts turning.
     *
     * @param size      icon size in dp
     * @param direction side of the icon, a Gravity: LEFT, TOP, RIGHT or BOTTOM
     */
    public void setDatasWithDrawableIcon(List<String> datas, Drawable icon, int size, int direction) {
        if (icon != null) {
            int px = (int) (size * getResources().getDisplayMetrics().density);
            icon.setBounds(0, 0, px, px);
        }
        setCompoundDrawablePadding((int) (4 * getResources().getDisplayMetrics().density));
        setCompoundDrawables(direction == Gravity.LEFT ? icon : null, direction == Gravity.TOP ? icon : null,
                direction == Gravity.RIGHT ? icon : null, direction == Gravity.BOTTOM ? icon : null);
        mDatas.clear();
        if (datas != null) mDatas.addAll(datas);
        show(0);
        // new lines start turning at once
        mRunning = true;
        removeCallbacks(mNext);
        postDelayed(mNext, INTERVAL_MS);
    }

    public void setItemOnClickListener(ITextBannerItemClickListener listener) {
        mListener = listener;
    }

    public void startViewAnimator() {
        if (mRunning) return;
        mRunning = true;
        postDelayed(mNext, INTERVAL_MS);
    }

    public void stopViewAnimator() {
        mRunning = false;
        removeCallbacks(mNext);
    }

    private void show(int position) {
        mPosition = position;
        setText(position < mDatas.size() ? mDatas.get(position) : "");
    }
}
