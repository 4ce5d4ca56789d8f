/*
 * Shows one reported event, passed in as a parcelable ListBean, with its bound fields, a
 * three-column picture grid, a list of voice clips and a video preview. initialize splits the
 * comma-separated image, remarks and video strings into adapter data. The video is shown from a
 * local file when one exists and is downloaded first otherwise; mVideoPath is set only once a file
 * is there. onClick plays that path, and onPause stops audio playback.
 */
package com.beldanix.xg.view.activitys;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.PictureVideoPlayActivity;
import com.beldanix.xg.BR;
import com.beldanix.xg.Constants;
import com.beldanix.xg.R;
import com.beldanix.xg.appbase.BaseActivity;
import com.beldanix.xg.bean.entity.AudioEntity;
import com.beldanix.xg.bean.response.EventListResponse;
import com.beldanix.xg.databinding.ActivityRecordEventDetailsBinding;
import com.beldanix.xg.function.audiorecorde.AudioPlayManager;
import com.beldanix.xg.manager.GlideEngine;
import com.beldanix.xg.network_file.RetrofitManagers;
import com.beldanix.xg.network_file.callback.DownloadProgressCallBack;
import com.beldanix.xg.network_file.exception.ApiException;
import com.beldanix.xg.utils.FileUtils;
import com.beldanix.xg.view.adapter.AudioAdapter;
import com.beldanix.xg.view.adapter.UniversalAdapter;
import com.beldanix.xg.view.widget.CommonNavigationBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * @description：事件详情
 */

public class RecordEventDetailActivity extends BaseActivity implements View.OnClickListener {

    private ActivityRecordEventDetailsBinding mViewBinding;
    /**
     * Event shown on this screen; when the extra is missing it is null and nothing is bound.
     */
    private EventListResponse.ListBean mEventDatail;
    //图片Adapter
    private UniversalAdapter mImageAdapter;
    //录音Adapter
    private AudioAdapter mAudioAdapter;
    private List<AudioEntity> mAudioEntities;
    /**
     * Local video file path; it stays null until a file is found or downloaded, and onClick plays
     * only when it is set.
     */
    private String mVideoPath;


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    public static void startActivity(Context context, EventListResponse.ListBean list) {
        Intent intent = new Intent(context, RecordEventDetailActivity.class);
        // initialize reads this back with getParcelableExtra under the same key.
        intent.putExtra("key_intent_event", list);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_record_event_details);
        ImmersionBar.with(this)
                .titleBar(R.id.action_bar)
                .statusBarDarkFont(true)
                .init();
        CommonNavigationBar.with(this)
                .setNavigationView(mViewBinding.llRoot)
                .setTvBack("上报事件查询")
                .setTvRightTwo("一键求助")
                .setTvRightOne("事件上报")
                .builder();
        mViewBinding.includeMedia.ivPlayVideo.setOnClickListener(this);
        // Runs after the binding is created, since every step writes into mViewBinding.
        initialize();
    }

    protected void initialize() {
        mEventDatail = getIntent().getParcelableExtra("key_intent_event");
        if (mEventDatail == null) return;
        mViewBinding.setEventEntity(mEventDatail);
        String images = mEventDatail.getImages();
        if (!TextUtils.isEmpty(images)) {
            // For example "a.jpg,b.jpg" becomes two cells in the three-column grid.
            String[] imageArr = images.split(",");
            mViewBinding.includeMedia.tvPicture.setVisibility(View.VISIBLE);
            mImageAdapter = new UniversalAdapter(R.layout.item_picture_layout, BR.imagePath);
            mImageAdapter.putOrNotifyItemDatas(Arrays.asList(imageArr));
            mViewBinding.includeMedia.rvPicture.setLayoutManager(new GridLayoutManager(this, 3));
            mViewBinding.includeMedia.rvPicture.setAdapter(mImageAdapter);
        }
        // Voice clips are read from the remarks field, not getAudios; each comma-separated entry
        // is a path, optionally followed by a duration after the separator.
        String audios = mEventDatail.getRemarks();
        if (!TextUtils.isEmpty(audios)) {
            if (mAudioEntities == null) {
                mAudioEntities = new ArrayList<>();
            }
            String[] audioArr = audios.split(",");
            for (String audio : audioArr) {
                if (audio.contains("#&l&#")) {
                    String[] audio_duration = audio.split("#&l&#");
                    // For example, "a.mp3#&l&#35" gives "35" in the first argument and "a.mp3" in
                    // the second, the same slots as the "10" default below.
                    mAudioEntities.add(new AudioEntity(audio_duration[1], audio_duration[0], false));
                } else {
                    // Entries without a duration get "10" in the duration slot.
                    mAudioEntities.add(new AudioEntity("10", audio, false));
                }
            }
            mViewBinding.includeMedia.tvAudio.setVisibility(View.VISIBLE);
            mAudioAdapter = new AudioAdapter(R.layout.item_audio_layout, BR.audioEntity, false);
            mViewBinding.includeMedia.rvAudio.setLayoutManager(new LinearLayoutManager(this));
            mViewBinding.includeMedia.rvAudio.setAdapter(mAudioAdapter);
            mAudioAdapter.putOrNotifyItemDatas(mAudioEntities);
        }
        String videos = mEventDatail.getVideos();
        if (!TextUtils.isEmpty(videos)) {
            //解析文件名称
            String videoname = videos.substring(videos.lastIndexOf("file_id"), videos.length() - 1) + ".mp4";
            //拼接本地视频文件路径
            String videoPath = Constants.FILE_VIDEO_PATH + videoname;
            // For example a URL ending in "file_id42x" gives "file_id42.mp4", because the
            // substring drops the last character; that name is looked up under FILE_VIDEO_PATH.
            if (FileUtils.isFileExists(videoPath)) {
                mVideoPath = videoPath;
                mViewBinding.includeMedia.tvVideo.setVisibility(View.VISIBLE);
                mViewBinding.includeMedia.rlVideo.setVisibility(View.VISIBLE);
                mViewBinding.includeMedia.ivPlayVideo.setVisibility(View.VISIBLE);
                mViewBinding.includeMedia.vw.setVisibility(View.VISIBLE);
                GlideEngine.createGlideEngine().loadImage(videoPath, mViewBinding.includeMedia.ivVideo, 20);
            } else {
                // Otherwise the file is downloaded into the same folder under the same name, so a
                // later visit finds it locally.
                showDialog();
                RetrofitManagers.downLoad(videos).savePath(Constants.FILE_VIDEO_PATH).saveName(videoname).execute(
                        new DownloadProgressCallBack<String>() {
                            @Override
                            public void onStart() {
                            }

                            @Override
                            public void update(long progress, long total, boolean done) {

                            }

                            @Override
                            public void onComplete(String path) {
                                dissmiss();
                                // The preview and the play button appear only if the saved file
                                // exists; on error only the dialog is closed and nothing is made
                                // visible.
                                if (FileUtils.isFileExists(path)) {
                                    mVideoPath = path;
                                    mViewBinding.includeMedia.tvVideo.setVisibility(View.VISIBLE);
                                    mViewBinding.includeMedia.rlVideo.setVisibility(View.VISIBLE);
                                    mViewBinding.includeMedia.ivPlayVideo.setVisibility(View.VISIBLE);
                                    mViewBinding.includeMedia.vw.setVisibility(View.VISIBLE);
                                    GlideEngine.createGlideEngine().loadImage(path, mViewBinding.includeMedia.ivVideo, 20);
                                }
                            }

                            @Override
                            public void onError(ApiException e) {
                                dissmiss();
                            }
                        });
            }
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ivPlayVideo) {
            // 视频路径不为空时才播放
            if (!TextUtils.isEmpty(mVideoPath)) {
                // Opens the picture library's video player on the local file.
                Intent intent = new Intent(this, PictureVideoPlayActivity.class);
                intent.putExtra("videoPath", mVideoPath);
                intent.putExtra("isExternalPreviewVideo", true);
                startActivity(intent);
            }
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Stops audio playback through the shared AudioPlayManager when the screen leaves the
        // foreground.
        AudioPlayManager.getInstance().stopPlay();
    }

}
