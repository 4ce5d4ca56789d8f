// Stand-in for BGAQRCode (cn.bingoogolapple.qrcode.core): a scanner view with no camera; whoever has a code's text feeds it through onScanResult.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

public abstract class QRCodeView extends RelativeLayout {

    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }

    private Delegate mDelegate;
    private boolean mCameraOn;
    private boolean mSpotting;
    private final View mScanBox;

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int size = (int) (220 * getResources().getDisplayMetrics().density);
        mScanBox = new View(context);
        GradientDrawable frame = new GradientDrawable();
        frame.setStroke((int) (2 * getResources().getDisplayMetrics().density), Color.GREEN);
        mScanBox.setBackground(frame);
        mScanBox.setVisibility(GONE);
        LayoutParams params = new LayoutParams(size, size);
        params.addRule(CENTER_IN_PARENT);
        addView(mScanBox, params);
    }

    public void setDelegate(Delegate delegate) {
        mDelegate = delegate;
    }

    /**
     * The preview area turns dark, as a camera preview would fill it.
     */
    public void startCamera() {
        mCameraOn = true;
        setBackgroundColor(Color.BLACK);
    }

    public void stopCamera() {
        stopSpot();
        mCameraOn = false;
        setBackgroundColor(Color.TRANSPARENT);
    }

    /**
     * Starts looking for codes and shows the scan box.
     */
    public void startSpotAndShowRect() {
        if (!mCameraOn) startCamera();
        mSpotting = true;
        mScanBox.setVisibility(VISIBLE);
    }

    public void stopSpot() {
        mSpotting = false;
    }

    /**
     * A code was read: the delegate gets its text while the view is looking for codes.
     */
    public void onScanResult(String result) {
        if (mSpotting && mDelegate != null) {
            mDelegate.onScanQRCodeSuccess(result);
        }
    }
}
