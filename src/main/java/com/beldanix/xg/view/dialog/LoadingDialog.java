/*
 * Builds a loading dialog. Builder collects a message and a cancel flag. create() then inflates
 * the loading layout, hides the message line when there is no text, and puts the view in a new
 * LoadingDialog with LoadingDialogStyle and that flag.
 */
package com.beldanix.xg.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.beldanix.xg.R;

/**
 * 加载中对话框：一个进度圈和一行提示，用 Builder 创建。
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder {
        private Context context;
        private String message;
        /**
         * Defaults to false, so unless setCancelable(true) is called, neither Back nor a touch
         * outside dismisses the dialog.
         */
        private boolean isCancelable = false;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        /**
         * Whether Back and a touch outside close the dialog.
         */
        public Builder setCancelable(boolean isCancelable) {
            this.isCancelable = isCancelable;
            return this;
        }

        /**
         * Each call inflates a fresh view and returns a new dialog; the builder's fields are not
         * reset, so one builder can create several dialogs.
         */
        public LoadingDialog create() {
            View view = LayoutInflater.from(context).inflate(R.layout.dialog_loading, null);
            TextView tvMessage = view.findViewById(R.id.tvLoadingMessage);
            // TextUtils.isEmpty is true for both null and "", so a builder without setMessage
            // gives a dialog with no message line.
            if (TextUtils.isEmpty(message)) {
                tvMessage.setVisibility(View.GONE);
            } else {
                tvMessage.setText(message);
            }
            LoadingDialog dialog = new LoadingDialog(context, R.style.LoadingDialogStyle);
            dialog.setContentView(view);
            dialog.setCancelable(isCancelable);
            dialog.setCanceledOnTouchOutside(isCancelable);
            return dialog;
        }
    }
}
