/*
 * Shows an existing temporary task read-only. The task from the intent fills the binding, and its
 * HTML content and describes go into two text views. A comma-separated image list becomes a
 * three-column grid. A video URL is mapped to a local file name and downloaded first when that
 * file is absent. Tapping the play icon opens the player only once mVideoPath holds the local
 * file. onCreate hides the audio part of the shared media layout, and onPause stops any playback
 * held by AudioPlayManager.
 */
package com.beldanix.xg.view.activitys;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.PictureVideoPlayActivity;
import com.beldanix.xg.BR;
import com.beldanix.xg.Constants;
import com.beldanix.xg.R;
import com.beldanix.xg.appbase.BaseActivity;
import com.beldanix.xg.bean.entity.TaskEntity;
import com.beldanix.xg.databinding.ActivityTempDetailBinding;
import com.beldanix.xg.function.audiorecorde.AudioPlayManager;
import com.beldanix.xg.manager.GlideEngine;
import com.beldanix.xg.network_file.RetrofitManagers;
import com.beldanix.xg.network_file.callback.DownloadProgressCallBack;
import com.beldanix.xg.network_file.exception.ApiException;
import com.beldanix.xg.utils.FileUtils;
import com.beldanix.xg.view.adapter.UniversalAdapter;
import com.beldanix.xg.view.widget.CommonNavigationBar;

import java.util.Arrays;

/**
 * class describe：临时任务详情
 */
public class TempTaskDetailActivity extends BaseActivity implements View.OnClickListener {

    private ActivityTempDetailBinding mViewBinding;
    private TaskEntity mTaskEntity;
    private UniversalAdapter mImageAdapter;
    /**
     * Local path of the task video. It stays null until the file is found on disk or the download
     * completes, and onClick plays nothing while it is empty.
     */
    private String mVideoPath;


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    /**
     * The extra key "key_intent_task_info" must match the one read in initialize.
     */
    public static void startActivity(Context context, TaskEntity taskInfo) {
        Intent intent = new Intent(context, TempTaskDetailActivity.class);
        intent.putExtra("key_intent_task_info", taskInfo);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_temp_detail);
        ImmersionBar.with(this).titleBar(R.id.action_bar).statusBarDarkFont(true).init();
        CommonNavigationBar.with(this).setNavigationView(mViewBinding.llRoot).setTvBack("临时任务")
                .setTvRightTwo("一键求助").setTvRightOne("事件上报")
                .builder();
        // The listener is attached before initialize, but the play icon is only made visible once
        // a local video file exists.
        mViewBinding.includeMedia.ivPlayVideo.setOnClickListener(this);
        mViewBinding.includeMedia.tvAudio.setVisibility(View.GONE);
        mViewBinding.includeMedia.rvAudio.setVisibility(View.GONE);
        mViewBinding.includeMedia.btnAudio.setVisibility(View.GONE);
        initialize();
    }

    /**
     * Returns early when the intent carries no task, leaving the layout as inflated with no text
     * or media filled in.
     */
    protected void initialize() {
        mTaskEntity = getIntent().getParcelableExtra("key_intent_task_info");
        if (mTaskEntity == null) {
            return;
        }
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
            // describes is rendered the same way as content, with the API 24 check choosing the
            // fromHtml overload.
            String describes = mTaskEntity.getDescribes();
            if (!TextUtils.isEmpty(describes)) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    mViewBinding.etDescribe.setText(Html.fromHtml(describes, Html.FROM_HTML_MODE_LEGACY));
                } else {
                    mViewBinding.etDescribe.setText(Html.fromHtml(describes));
                }
            }
        }
        //图片
        String images = mTaskEntity.getImages();
        if (!TextUtils.isEmpty(images)) {
            // Each comma-separated entry becomes one grid cell; for example "a.jpg,b.jpg" gives
            // two cells in the first row of three.
            String[] wayList = images.split(",");
            mViewBinding.includeMedia.tvPicture.setVisibility(View.VISIBLE);
            mImageAdapter = new UniversalAdapter(R.layout.item_picture_layout, BR.imagePath);
            mImageAdapter.putOrNotifyItemDatas(Arrays.asList(wayList));
            GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
            mViewBinding.includeMedia.rvPicture.setLayoutManager(layoutManager);
            mViewBinding.includeMedia.rvPicture.setAdapter(mImageAdapter);
        }
        //视频
        String videos = mTaskEntity.getVideos();
        if (!TextUtils.isEmpty(videos)) {
            // The file name runs from the last "file_id" in the string up to, but not including,
            // its final character, plus ".mp4"; for example "x/file_id123/" becomes
            // "file_id123.mp4". The same name is used both to find the cached file and to save the
            // download, so a later visit finds the file already on disk.
            String name = videos.substring(videos.lastIndexOf("file_id"), videos.length() - 1) + ".mp4";
            String path = Constants.FILE_VIDEO_PATH + name;
            if (FileUtils.isFileExists(path)) {
                mVideoPath = path;
                mViewBinding.includeMedia.tvVideo.setVisibility(View.VISIBLE);
                mViewBinding.includeMedia.rlVideo.setVisibility(View.VISIBLE);
                mViewBinding.includeMedia.ivPlayVideo.setVisibility(View.VISIBLE);
                mViewBinding.includeMedia.vw.setVisibility(View.VISIBLE);
                // The same visibility steps appear in onComplete below; change both together.
                GlideEngine.createGlideEngine().loadImage(path, mViewBinding.includeMedia.ivVideo, 20);
            } else {
                // The progress dialog stays up until the download fails or completes; onError only
                // dismisses it, so mVideoPath stays empty and the play tap does nothing.
                showDialog();
                RetrofitManagers.downLoad(videos).savePath(Constants.FILE_VIDEO_PATH).saveName(name).execute(new DownloadProgressCallBack<String>() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onError(ApiException throwable) {
                        dissmiss();
                    }

                    @Override
                    public void update(long progress, long total, boolean done) {
                    }

                    @Override
                    public void onComplete(final String path) {
                        dissmiss();
                        if (FileUtils.isFileExists(path)) {
                            mVideoPath = path;
                            mViewBinding.includeMedia.tvVideo.setVisibility(View.VISIBLE);
                            mViewBinding.includeMedia.rlVideo.setVisibility(View.VISIBLE);
                            mViewBinding.includeMedia.ivPlayVideo.setVisibility(View.VISIBLE);
                            mViewBinding.includeMedia.vw.setVisibility(View.VISIBLE);
                            GlideEngine.createGlideEngine().loadImage(path, mViewBinding.includeMedia.ivVideo, 20);
                        }
                    }
                });
            }
        } else {
            // With no video URL, both the video label and its container are hidden.
            mViewBinding.includeMedia.tvVideo.setVisibility(View.GONE);
            mViewBinding.includeMedia.rlVideo.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivPlayVideo:
                if (!TextUtils.isEmpty(mVideoPath)) {
                    // Opens the player as an external preview of the local file.
                    Intent intent = new Intent(this, PictureVideoPlayActivity.class);
                    intent.putExtra("videoPath", mVideoPath);
                    intent.putExtra("isExternalPreviewVideo", true);
                    startActivity(intent);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onPause() {
        // Stopping here keeps audio from AudioPlayManager from playing on behind another screen.
        super.onPause();
        //停止播放
        AudioPlayManager.getInstance().stopPlay();
    }
}
