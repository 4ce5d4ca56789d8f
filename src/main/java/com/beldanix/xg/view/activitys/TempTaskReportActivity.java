/*
 * Lets the user carry out a temporary task by describing it, attaching up to nine pictures and one
 * recorded video, and submitting the result. The task arrives through startActivity, which first
 * asks for media permissions. The presenter builds the picture adapter and hands it back through
 * initAdapterSuccess. On submit, the presenter receives a TemporaryUploadRequest with the
 * description and task id, together with mVideoPath. commitSuccess then leaves for
 * LauncherActivity. mVideoPath links the record, preview, delete and upload steps, and onDestroy
 * deletes the recorded file.
 */
package com.beldanix.xg.view.activitys;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.PictureVideoPlayActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.beldanix.xg.Constants;
import com.beldanix.xg.R;
import com.beldanix.xg.XGApplication;
import com.beldanix.xg.appbase.BaseActivity;
import com.beldanix.xg.bean.entity.TaskEntity;
import com.beldanix.xg.bean.request.TemporaryUploadRequest;
import com.beldanix.xg.databinding.ActivityTempTaskReportBinding;
import com.beldanix.xg.function.audiorecorde.IdealRecorder;
import com.beldanix.xg.function.videorecorde.RecordVideoActivity;
import com.beldanix.xg.manager.GlideEngine;
import com.beldanix.xg.presenter.ReportTempTaskPresenter;
import com.beldanix.xg.presenter.iview.IReportTemporaryView;
import com.beldanix.xg.utils.FileUtils;
import com.beldanix.xg.utils.ScreenUtils;
import com.beldanix.xg.utils.ToastUtils;
import com.beldanix.xg.view.adapter.GridImageAdapter;
import com.beldanix.xg.view.dialog.TaskComplateDialog;
import com.beldanix.xg.view.widget.CommonNavigationBar;
import com.beldanix.xg.view.widget.FlowGridLayoutManager;
import com.beldanix.xg.view.widget.GridSpacingItemDecoration;

/**
 * class describe：临时事件上报执行页面
 */
public class TempTaskReportActivity extends BaseActivity<IReportTemporaryView, ReportTempTaskPresenter> implements View.OnClickListener, IReportTemporaryView {

    private ActivityTempTaskReportBinding mViewBinding;
    /**
     * Filled by checkInput just before a submit, and never left empty there.
     */
    private String mEventDescribe;
    private TaskEntity mTaskEntity;
    /**
     * Path of the video returned by RecordVideoActivity. Null or empty means no video, so a tap on
     * the video tile starts recording instead of playback.
     */
    private String mVideoPath;

    @Override
    protected ReportTempTaskPresenter onCreatePresenter() {
        // mPresenter, used by onCreate and onClick, comes from this method.
        return new ReportTempTaskPresenter(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    //提交上传事件成功
    @Override
    public void commitSuccess(String score) {
        // With a score, the completion dialog is shown and the screen leaves when it is dismissed;
        // without one, it goes straight to LauncherActivity. Both paths finish this activity.
        if (!TextUtils.isEmpty(score)) {
            TaskComplateDialog taskDialog = new TaskComplateDialog(this, score);
            taskDialog.show();
            taskDialog.setOnDismissListener(dialog -> {
                LauncherActivity.startActivity(this);
                finish();
            });
        } else {
            LauncherActivity.startActivity(this);
            finish();
        }
    }

    /**
     * Requests Constants.MEDIAPERMS first. Only when all of them are granted is the screen started
     * with the task under "key_intent_tempoary"; otherwise a toast asks the user to enable the
     * camera and recording permissions.
     */
    public static void startActivity(FragmentActivity context, TaskEntity response) {
        RxPermissions rxPermission = new RxPermissions(context);
        rxPermission.request(Constants.MEDIAPERMS).subscribe(aBoolean -> {
            if (!aBoolean) {
                ToastUtils.showShortToast("部分权限被拒绝，影响该功能使用，请在设置中开启相机和录音权限");
            } else {
                Intent templateIntent = new Intent(context, TempTaskReportActivity.class);
                templateIntent.putExtra("key_intent_tempoary", response);
                context.startActivity(templateIntent);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_temp_task_report);
        ImmersionBar.with(this).titleBar(R.id.action_bar).statusBarDarkFont(true).init();
        CommonNavigationBar.with(this).setNavigationView(mViewBinding.llRoot).setTvBack("临时任务")
                .setTvRightTwo("一键求助").setTvRightOne("事件上报")
                .builder();
        //音频初始化
        IdealRecorder.getInstance().init(XGApplication.getInstances());
        //提交设置 缓存占位图
        GlideEngine.createGlideEngine().loadImage(R.mipmap.icon_camera, mViewBinding.includeMedia.ivVideo, 20);
        // The key must match the one used in startActivity. A null task is still bound, and only
        // the HTML description is skipped.
        mTaskEntity = getIntent().getParcelableExtra("key_intent_tempoary");
        mViewBinding.setTempoaryEntity(mTaskEntity);
        if (mTaskEntity != null) {
            String content = mTaskEntity.getContent();
            if (!TextUtils.isEmpty(content)) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    mViewBinding.tvTaskDescribe.setText(Html.fromHtml(content, Html.FROM_HTML_MODE_LEGACY));
                } else {
                    mViewBinding.tvTaskDescribe.setText(Html.fromHtml(content));
                }
            }
        }
        //设置录音控件不显示
        mViewBinding.includeMedia.tvAudio.setVisibility(View.GONE);
        mViewBinding.includeMedia.rvAudio.setVisibility(View.GONE);
        mViewBinding.includeMedia.btnAudio.setVisibility(View.GONE);
        //控仵初始化
        mViewBinding.includeMedia.ivVideo.setOnClickListener(this);
        mViewBinding.includeMedia.ivVideoDelete.setOnClickListener(this);
        mViewBinding.btnCommit.setOnClickListener(this);
        //添加图片样式
        mPresenter.initSelectPicture();
        // Three columns, with 8dp of spacing between the grid cells.
        mViewBinding.includeMedia.rvPicture.setLayoutManager(new FlowGridLayoutManager(this, 3, RecyclerView.VERTICAL, false));
        mViewBinding.includeMedia.rvPicture.addItemDecoration(new GridSpacingItemDecoration(3, ScreenUtils.dip2px(8), false));
        // When the description can scroll, the parent is told not to intercept the gesture, so the
        // text scrolls instead of the page; ACTION_UP hands interception back. Returning false
        // lets the EditText still handle the touch itself.
        mViewBinding.etDescribe.setOnTouchListener((v, event) -> {
            if (canVerticalScroll(mViewBinding.etDescribe)) {
                //如果可以上下滑动，请求父类不拦截事件
                v.getParent().requestDisallowInterceptTouchEvent(true);
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    //请求父类拦截事件
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }
            }
            return false;
        });
    }

    //初始化图片
    @Override
    public void initAdapterSuccess(GridImageAdapter adapter) {
        //设置图片最多九宫格
        adapter.setSelectMax(9);
        mViewBinding.includeMedia.rvPicture.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnCommit:
                // checkInput always returns true, so every tap shows the dialog and starts an
                // upload. The task id is set only when a task was passed in.
                if (checkInput()) {
                    showDialog();
                    TemporaryUploadRequest request = new TemporaryUploadRequest();
                    request.setDescribes(mEventDescribe);
                    if (mTaskEntity != null) {
                        request.setId(mTaskEntity.getId());
                    }
                    // The request and the local video path go to the presenter together;
                    // commitSuccess is this screen's callback for a successful submit.
                    mPresenter.uploadPictureFile(request, mVideoPath);
                }
                break;
            //点击的视频
            case R.id.ivVideo:
                // Without a video the tile starts a recording; with one it plays the local file.
                if (TextUtils.isEmpty(mVideoPath)) {
                    // The request code must match the case handled in onActivityResult.
                    RecordVideoActivity.start(TempTaskReportActivity.this, Constants.CODE_INTENT_RECODE_VIDEO);
                } else {
                    Intent intent = new Intent(this, PictureVideoPlayActivity.class);
                    intent.putExtra("videoPath", mVideoPath);
                    intent.putExtra("isExternalPreviewVideo", true);
                    startActivity(intent);
                }
                break;
            //点击删除的视频
            case R.id.ivVideoDelete:
                // The recorded file is deleted; an empty path makes the next tap on the video tile
                // record again and keeps this video out of the upload.
                FileUtils.delete(mVideoPath);
                // The steps below return the tile to the camera placeholder and hide the delete,
                // play and overlay views, the reverse of onActivityResult.
                mVideoPath = "";
                mViewBinding.includeMedia.ivVideoDelete.setVisibility(View.GONE);
                mViewBinding.includeMedia.ivPlayVideo.setVisibility(View.GONE);
                mViewBinding.includeMedia.vw.setVisibility(View.GONE);
                GlideEngine.createGlideEngine().loadImage(R.mipmap.icon_camera, mViewBinding.includeMedia.ivVideo, 20);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed recording returns here, so any earlier mVideoPath is kept.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            //视频录制
            case Constants.CODE_INTENT_RECODE_VIDEO:
                // The extra "key_intent_video_path" carries the recorded file path; an empty value
                // leaves the tile as the camera placeholder.
                mVideoPath = data.getStringExtra("key_intent_video_path");
                if (!TextUtils.isEmpty(mVideoPath)) {
                    GlideEngine.createGlideEngine().loadImage(mVideoPath, mViewBinding.includeMedia.ivVideo, 20);
                    mViewBinding.includeMedia.ivVideoDelete.setVisibility(View.VISIBLE);
                    mViewBinding.includeMedia.ivPlayVideo.setVisibility(View.VISIBLE);
                    mViewBinding.includeMedia.vw.setVisibility(View.VISIBLE);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //删除缓存视频文件
        FileUtils.delete(mVideoPath);
        if (mPresenter != null) {
            mPresenter = null;
        }
    }

    //校验输入合法性
    private boolean checkInput() {
        // The text is trimmed, and a blank description is replaced by "暂无详细描述", so this method
        // never rejects input.
        mEventDescribe = mViewBinding.etDescribe.getText().toString().trim();
        if (TextUtils.isEmpty(mEventDescribe)) {
            mEventDescribe = "暂无详细描述";
        }
        return true;
    }

    /**
     * EditText竖直方向上是否可以滚动
     *
     * @param editText 需要判断的滚动的EditText
     * @return true：可以滚动  false：不可以滚动
     */
    private boolean canVerticalScroll(EditText editText) {
        //滚动的距离
        int scrollY = editText.getScrollY();
        //控件内容的总高度
        int scrollRange = editText.getLayout().getHeight();
        //控件可以显示的高度
        int scrollExtent = editText.getHeight() - editText.getCompoundPaddingTop() - editText.getCompoundPaddingBottom();
        //控件内容总高度与可显示的高度之间的差值
        int scrollDifference = scrollRange - scrollExtent;
        // When the content height equals the visible height, there is nothing to scroll.
        if (scrollDifference == 0) {
            return false;
        } else {
            // Example: content 300px and visible 200px give a difference of 100, so scrollY 0
            // gives 0 < 99 and returns true. Content of 150px in 200px gives -50; scrollY 0 is
            // neither positive nor below -51, so it returns false.
            return (scrollY > 0) || (scrollY < (scrollDifference - 1));
        }
    }
}
