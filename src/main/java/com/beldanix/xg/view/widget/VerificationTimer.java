/*
 * Countdown for a verification-code button. While counting, it disables clicks and shows the
 * remaining seconds with the waiting background and text color. When it finishes, it restores the
 * retry text, re-enables clicks and applies the active styling. Callers pass the total time, tick
 * interval and button, then call start(). A null button turns both callbacks into no-ops.
 */
package com.beldanix.xg.view.widget;

import android.os.CountDownTimer;
import android.widget.Button;

import androidx.core.content.ContextCompat;

import com.beldanix.xg.R;
import com.beldanix.xg.XGApplication;

/**
 * 说明：验证码计时类
 */
public class VerificationTimer extends CountDownTimer {

    private Button mCountDown;//获取验证码按钮

    public VerificationTimer(long millisInFuture, long countDownInterval,Button countDown) {
        super(millisInFuture, countDownInterval);
        this.mCountDown=countDown;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (mCountDown == null)
            return;
        mCountDown.setClickable(false);
        // Integer division floors the value, so 59500 ms left shows "59 s".
        mCountDown.setText(millisUntilFinished / 1000 + " s");
        mCountDown.setBackgroundResource(R.drawable.shape_bg_c3c3c3_20);
        mCountDown.setTextColor(ContextCompat.getColor(XGApplication.getInstances(),R.color.bbt_color_989898));
    }

    @Override
    public void onFinish() {
        if (mCountDown == null)
            return;
        mCountDown.setText(XGApplication.getInstances().getResources().getString(R.string.text_repetition_verification));
        mCountDown.setClickable(true);
        mCountDown.setBackgroundResource(R.drawable.shape_bg_fb560a_20);
        mCountDown.setTextColor(ContextCompat.getColor(XGApplication.getInstances(),R.color.bbt_color_ffffff_100));
    }
}
