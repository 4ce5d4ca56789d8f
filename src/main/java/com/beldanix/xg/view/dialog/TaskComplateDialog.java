/*
 * Shows a completion notice with the time handed to the constructor, in a centred, full-width, 80%
 * opaque window; the back view and the close icon both only dismiss it. The time string is printed
 * as given after a fixed label, so the caller formats it.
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

public class TaskComplateDialog extends Dialog {
    private Window window;
    private String completeTime;

    public TaskComplateDialog(Activity context, String completeTime) {
        super(context, R.style.DialogBase);
        this.completeTime = completeTime;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_task_complete);
        window = this.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.animation_style);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = 0.8f;
        window.setAttributes(lp);
        TextView completeTimeText = findViewById(R.id.tvCompleteTime);
        // A null completeTime prints as "null" after the label.
        completeTimeText.setText("完成时间： " + completeTime);
        findViewById(R.id.tvBack).setOnClickListener(view -> {
            this.dismiss();
        });
        findViewById(R.id.ivCancle).setOnClickListener(view -> {
            this.dismiss();
        });
    }
}
