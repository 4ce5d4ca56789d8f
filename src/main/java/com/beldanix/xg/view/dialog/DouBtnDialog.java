/*
 * Two-button confirmation dialog: onCreate inflates the layout, centres a full-width, 80% opaque
 * window and makes the cancel view dismiss it; the sure button is a public field so callers attach
 * their own action. The text views are looked up only in onCreate, so setMessage and mSure work
 * only after the dialog has been shown.
 */
package com.beldanix.xg.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.beldanix.xg.R;

public class DouBtnDialog extends Dialog {
    public TextView mSure;
    private Window window;
    public TextView tvTitle;
    public TextView mMessage;

    public DouBtnDialog(Activity context) {
        super(context, R.style.DialogBase);
    }

    public void setMessage(String title, String message, String sureBtn) {
        tvTitle.setText(title);
        mMessage.setText(message);
        mSure.setText(sureBtn);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_dou_btn);
        window = this.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.animation_style);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = 0.8f;
        window.setAttributes(lp);
        // A touch outside the window also closes it.
        setCanceledOnTouchOutside(true);
        mSure = findViewById(R.id.tvSure);
        tvTitle = findViewById(R.id.tvTitle);
        mMessage = findViewById(R.id.tvMessage);
        findViewById(R.id.tvCancle).setOnClickListener(view -> {
            this.dismiss();
        });
    }
}
