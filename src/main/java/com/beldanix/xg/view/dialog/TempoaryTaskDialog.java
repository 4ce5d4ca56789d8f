/*
 * Pops up a temporary task: the entity is bound into the layout, its content is rendered as HTML,
 * and the window is centred with side padding. Either button reports the task to the server
 * through uploadTemporaryTask before the dialog closes, and the go-look button first opens the
 * confirm screen for it. The success and error handlers are empty, so neither outcome of the
 * report changes the UI.
 */
package com.beldanix.xg.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.beldanix.xg.R;
import com.beldanix.xg.bean.entity.TaskEntity;
import com.beldanix.xg.bean.request.TemporaryUploadRequest;
import com.beldanix.xg.bean.response.TemporaryUploadResponse;
import com.beldanix.xg.databinding.DialogTempoaryLayoutBinding;
import com.beldanix.xg.network.NetWorkManager;
import com.beldanix.xg.network.RxObserver;
import com.beldanix.xg.utils.ScreenUtils;
import com.beldanix.xg.view.activitys.TempTaskConfirmActivity;

/**
 * 临时任务弹框
 */
public class TempoaryTaskDialog extends Dialog {
    private TaskEntity mTempoaryTask;
    private DialogTempoaryLayoutBinding mViewBinding;
    private Window window;

    public TempoaryTaskDialog(Activity context, TaskEntity task) {
        super(context, R.style.DialogBase);
        mTempoaryTask = task;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With a null parent, the layout root's own layout params are not applied; the window
        // settings below set the size.
        mViewBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_tempoary_layout, null, false);
        setContentView(mViewBinding.getRoot());
        mViewBinding.setTempoaryEntity(mTempoaryTask);
        if (null != mTempoaryTask) {
            String content = mTempoaryTask.getContent();
            // Missing or empty content leaves tvDescribe as the layout set it.
            if (!TextUtils.isEmpty(content)) {
                // The fromHtml overload with a mode flag exists only from API 24, so earlier
                // devices use the one-argument form.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    mViewBinding.tvDescribe.setText(Html.fromHtml(content, Html.FROM_HTML_MODE_LEGACY));
                } else {
                    mViewBinding.tvDescribe.setText(Html.fromHtml(content));
                }
            }
        }
        window = this.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.animation_style);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // 20dp of padding on each side keeps the full-width window's content off the screen edges.
        window.getDecorView().setPadding(ScreenUtils.dip2px(20), 0, ScreenUtils.dip2px(20), 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.horizontalMargin = ScreenUtils.dip2px(20);
        lp.alpha = 0.8f;
        window.setAttributes(lp);
        // Cancelling still reports the task, so both buttons send the same request.
        findViewById(R.id.tvCancle).setOnClickListener(view -> {
            uploadTemporaryTask(mTempoaryTask.getId());
            this.dismiss();
        });
        findViewById(R.id.tvGoLook).setOnClickListener(view -> {
            // Opens the confirm screen for the same task, then reports it and closes the dialog.
            TempTaskConfirmActivity.startActivity(getContext(), mTempoaryTask);
            uploadTemporaryTask(mTempoaryTask.getId());
            this.dismiss();
        });
    }

    /**
     * Sends only the task id and a fixed field value; nothing from the response is used.
     */
    private void uploadTemporaryTask(String id) {
        TemporaryUploadRequest request = new TemporaryUploadRequest();
        request.setId(id);
        request.setOrnottosee("2");
        NetWorkManager.getInstance().uploadTemporaryTask(request, new RxObserver<TemporaryUploadResponse>() {
            @Override
            protected void onRequestSuccess(TemporaryUploadResponse bean) {
            }

            @Override
            protected void onRequestError(Throwable e) {
            }
        });
    }
}
