package com.beldanix.xg.presenter;

import android.content.pm.ActivityInfo;
import android.text.TextUtils;
import android.view.View;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.tools.SdkVersionUtils;
import com.beldanix.xg.Constants;
import com.beldanix.xg.R;
import com.beldanix.xg.appbase.BaseActivity;
import com.beldanix.xg.appbase.BasePresenter;
import com.beldanix.xg.bean.entity.AudioEntity;
import com.beldanix.xg.bean.entity.EventBusEntity;
import com.beldanix.xg.bean.request.SaveEventRequest;
import com.beldanix.xg.bean.response.EventListResponse;
import com.beldanix.xg.bean.response.SaveEventResponse;
import com.beldanix.xg.bean.response.UploadFileResponse;
import com.beldanix.xg.function.audiorecorde.AudioPlayManager;
import com.beldanix.xg.function.audiorecorde.IdealRecorder;
import com.beldanix.xg.manager.GlideEngine;
import com.beldanix.xg.network.NetWorkManager;
import com.beldanix.xg.network.RxObserver;
import com.beldanix.xg.network_file.RetrofitManagers;
import com.beldanix.xg.network_file.callback.SimpleCallBack;
import com.beldanix.xg.network_file.exception.ApiException;
import com.beldanix.xg.presenter.iview.IReportEnentView;
import com.beldanix.xg.sql.CacheEntityDao;
import com.beldanix.xg.sql.SQLDatabase;
import com.beldanix.xg.utils.FileUtils;
import com.beldanix.xg.utils.ToastUtils;
import com.beldanix.xg.view.activitys.ReportSuccessActivity;
import com.beldanix.xg.view.adapter.GridImageAdapter;

import io.reactivex.Flowable;
import jaygoo.widget.wlv.WaveLineView;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Presenter for the event report. Picked images are uploaded first, then the recorded audio clips,
 * then the optional video, then the event is saved. If saving fails for lack of network, the event
 * is stored locally with its local files and shows up under "未上报".
 */
public class ReportEventPresenter extends BasePresenter<IReportEnentView> {
    private BaseActivity mContext;
    private GridImageAdapter mImageAdapter;
    List<LocalMedia> selectImageResult;
    private String currentImageList = "";
    String serviceImageList = "";
    private String currentAudioList = "";
    private String serviceAudioList = "";
    private String serviceVideoPath = "";
    private String currentVideoPath = "";
    private boolean isUpdate;
    private WaveLineView mWaveLineView;
    private CacheEntityDao cacheEntityDao;

    public ReportEventPresenter(BaseActivity context) {
        mContext = context;
        cacheEntityDao = SQLDatabase.getInstance(mContext).getCacheEntityDao();
    }

    /**
     * Builds the image grid adapter. The add button opens the gallery, and each picker result
     * replaces both the adapter's list and selectImageResult.
     */
    public void initSelectPicture() {
        //add picture selection adapter
        mImageAdapter = new GridImageAdapter(mContext, () -> {
            PictureSelector.create(mContext)
                    .openGallery(PictureMimeType.ofImage())//Only pictures can be selected
                    .imageEngine(GlideEngine.createGlideEngine())
                    .isWeChatStyle(true)//Whether to use the WeChat style
                    .isUseCustomCamera(false)//Whether to use a custom camera
                    .isMaxSelectEnabledMask(true)//Whether to display the mask layer of the maximum number of files selected
                    .maxSelectNum(9)// Specifies the maximum number of photos to select
                    .minSelectNum(0)// Specifies the minimum number of photos to select
                    .imageSpanCount(4)// The number of picture lists displayed per line
                    .isReturnEmpty(true)// Return even when no picture is selected
                    .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())//Only keep the video width/height change on android Q and above
                    .isOriginalImageControl(false)//Whether to use the original button to manage
                    .selectionMode(PictureConfig.MULTIPLE)/// Single or multiple
                    .isPreviewImage(true)// Whether can preview pictures or not
                    .isPreviewVideo(false)// Whether can preview video
                    .isEnableCrop(false)// Whether out crop
                    .isCompress(true)// Whether compress
                    .isCamera(true)//Whether to show the camera item
                    .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)// Screen orientation
                    .isGif(true)//Whether to display the GIF
                    .selectionData(mImageAdapter.getData())/// Whether to pass the selected pictures natively, which is to tick the selected
                    .cutOutQuality(30)// Crop output image quality, range from 0-100
                    .minimumCompressSize(50)// Specifies how large to compress
                    .forResult(new MyResultCallback(mImageAdapter));//The processing of a result callback result
        });
        // A tap opens a full-screen preview of the whole list, starting at the tapped position.
        // Nothing opens while the list is empty.
        mImageAdapter.setOnItemClickListener((v, position) -> {
            List<LocalMedia> selectList = mImageAdapter.getData();
            if (selectList.size() > 0) {
                PictureSelector.create(mContext)
                        .themeStyle(R.style.picture_default_style)
                        .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                        .isNotPreviewDownload(true)
                        .imageEngine(GlideEngine.createGlideEngine())// Loading external alone preview picture way
                        .openExternalPreview(position, selectList);
            }
        });
        // The adapter is handed to the view only while a view is attached.
        if (isViewAttached()) {
            getIView().initAdapterSuccess(mImageAdapter);
        }
    }

    /**
     * 恢复缓存事件的本地图片（逗号分隔的本地路径），仍存在的文件放入图片列表
     */
    public void setCacheImages(String images) {
        if (TextUtils.isEmpty(images) || mImageAdapter == null) {
            return;
        }
        List<LocalMedia> cacheList = new ArrayList<>();
        for (String path : images.split(",")) {
            if (!TextUtils.isEmpty(path) && FileUtils.isFileExists(path)) {
                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath(path);
                localMedia.setMimeType(PictureMimeType.getImageMimeType(path));
                cacheList.add(localMedia);
            }
        }
        mImageAdapter.setList(cacheList);
        mImageAdapter.notifyDataSetChanged();
        selectImageResult = cacheList;
    }

    /**
     * 录音初始化，录音音量显示在波形控件上，录音结束后把文件路径和时长交给界面
     */
    public void initRecordeAudio(WaveLineView waveLineView) {
        mWaveLineView = waveLineView;
        IdealRecorder.getInstance().setStatusListener(new IdealRecorder.StatusListener() {
            @Override
            public void onVoiceVolume(int volume) {
                if (mWaveLineView != null) {
                    mWaveLineView.setVolume(volume);
                }
            }

            @Override
            public void onRecordFinish(String path, long seconds) {
                if (isViewAttached()) {
                    getIView().recordAudioSuccess(path, seconds);
                }
            }

            @Override
            public void onRecordError(String message) {
                hideWaveLine();
                ToastUtils.showShortToast("录音失败");
            }
        });
    }

    /**
     * 开始录音
     */
    public void startRecordAudio() {
        // 播放中的音频先停止，避免录进去
        AudioPlayManager.getInstance().stopPlay();
        if (IdealRecorder.getInstance().start() && mWaveLineView != null) {
            mWaveLineView.startAnim();
        }
    }

    /**
     * 停止录音，录音文件写完后回调recordAudioSuccess
     */
    public void stopRecordAudio() {
        if (IdealRecorder.getInstance().isRecording()) {
            IdealRecorder.getInstance().stop();
        }
        hideWaveLine();
    }

    private void hideWaveLine() {
        if (mWaveLineView != null && mWaveLineView.getVisibility() == View.VISIBLE) {
            mWaveLineView.stopAnim();
            mWaveLineView.setVisibility(View.GONE);
        }
    }

    /**
     * 上传所选图片、音频和视频后上报事件
     *
     * @param isUpdate 重新上报本地缓存的事件，上报成功后删除该缓存
     */
    public void uploadPictureFile(SaveEventRequest request, List<AudioEntity> audioEntities, String videoPath,
                                  boolean isUpdate) {
        this.isUpdate = isUpdate;
        currentImageList = "";
        serviceImageList = "";
        if (selectImageResult != null && selectImageResult.size() > 0) {
            // A one-element array lets the upload callbacks increment a count shared across all
            // images.
            int uploadNums[] = {0};
            // Paths are tried in order: getPath, then getRealPath, then getAndroidQToPath if the
            // path is still empty or contains "content". A content URI string cannot be opened as
            // a File.
            Flowable.fromIterable(selectImageResult).map(localMedia -> {
                String photoPath = localMedia.getPath();
                if (TextUtils.isEmpty(photoPath)) {
                    photoPath = localMedia.getRealPath();
                }
                if (TextUtils.isEmpty(photoPath) || photoPath.contains("content")) {
                    photoPath = localMedia.getAndroidQToPath();
                }
                // Local paths are kept comma-terminated for the offline record.
                currentImageList += (photoPath + ",");
                return photoPath;
            }).subscribe(nextPath -> {
                File file = new File(nextPath);
                RetrofitManagers.post(Constants.HTTPS_UPLOAD_URLS)
                        .params("file", file, file.getName(), null)
                        .execute(new SimpleCallBack<UploadFileResponse>() {
                            @Override
                            public void onError(ApiException e) {
                                // A failed upload still counts, so the chain moves on to the
                                // audio step even if every image failed.
                                uploadNums[0]++;
                                if (uploadNums[0] >= selectImageResult.size()) {
                                    uploadAudioFile(request, audioEntities, videoPath);
                                }
                            }

                            @Override
                            public void onSuccess(UploadFileResponse uploadFileResponse) {
                                if (uploadFileResponse != null) {
                                    // Server paths build up comma-terminated, for example "s1,s2,".
                                    serviceImageList += (uploadFileResponse.getSrc() + ",");
                                }
                                uploadNums[0]++;
                                if (uploadNums[0] >= selectImageResult.size()) {
                                    uploadAudioFile(request, audioEntities, videoPath);
                                }
                            }
                        });
            });
        } else {
            // Pictures are optional for an event.
            uploadAudioFile(request, audioEntities, videoPath);
        }
    }

    /**
     * upload audio
     * 每段音频记为"地址#&l&#时长,"，上传失败的音频不计入
     */
    final void uploadAudioFile(SaveEventRequest request, List<AudioEntity> audioEntities, String videoPath) {
        currentAudioList = "";
        serviceAudioList = "";
        if (audioEntities == null || audioEntities.isEmpty()) {
            uploadVideoFile(request, videoPath);
            return;
        }
        int uploadNums[] = {0};
        for (AudioEntity entity : audioEntities) {
            String length = Constants.AUDIO_SPLIT + entity.getLength() + ",";
            currentAudioList += (entity.getCurrentPath() + length);
            File file = new File(entity.getCurrentPath());
            RetrofitManagers.post(Constants.HTTPS_UPLOAD_URLS)
                    .params("file", file, file.getName(), null)
                    .execute(new SimpleCallBack<UploadFileResponse>() {
                        @Override
                        public void onError(ApiException e) {
                            uploadNums[0]++;
                            if (uploadNums[0] >= audioEntities.size()) {
                                uploadVideoFile(request, videoPath);
                            }
                        }

                        @Override
                        public void onSuccess(UploadFileResponse uploadFileResponse) {
                            if (uploadFileResponse != null) {
                                serviceAudioList += (uploadFileResponse.getUploadSrc() + length);
                            }
                            uploadNums[0]++;
                            if (uploadNums[0] >= audioEntities.size()) {
                                uploadVideoFile(request, videoPath);
                            }
                        }
                    });
        }
    }

    /**
     * upload video
     *
     * @param videoPath 本地路径
     */
    final void uploadVideoFile(SaveEventRequest request, String videoPath) {
        // An empty or null path saves directly. A failed video upload still saves, just without
        // a server video.
        serviceVideoPath = "";
        currentVideoPath = "";
        if (!TextUtils.isEmpty(videoPath)) {
            currentVideoPath = videoPath;
            File file = new File(videoPath);
            RetrofitManagers.post(Constants.HTTPS_UPLOAD_URLS)
                    .params("file", file, file.getName(), null)
                    .execute(new SimpleCallBack<UploadFileResponse>() {
                        @Override
                        public void onError(ApiException e) {
                            saveEvent(request);
                        }

                        @Override
                        public void onSuccess(UploadFileResponse uploadFileResponse) {
                            if (uploadFileResponse != null) {
                                serviceVideoPath = uploadFileResponse.getUploadSrc();
                            }
                            saveEvent(request);
                        }
                    });
        } else {
            saveEvent(request);
        }
    }

    /**
     * save event
     */
    public void saveEvent(SaveEventRequest request) {
        // Server lists replace the request fields only when they are non-empty.
        if (!TextUtils.isEmpty(serviceImageList)) {
            request.setImages(serviceImageList);
        }
        if (!TextUtils.isEmpty(serviceAudioList)) {
            request.setAudios(serviceAudioList);
            request.setRemarks(serviceAudioList);
        }
        if (!TextUtils.isEmpty(serviceVideoPath)) {
            request.setVideos(serviceVideoPath);
        }
        NetWorkManager.getInstance().saveEvent(request, new RxObserver<SaveEventResponse>() {
            @Override
            protected void onRequestSuccess(SaveEventResponse saveEventResponse) {
                if (mContext != null && !mContext.isFinishing()) {
                    mContext.dissmiss();
                }
                // A re-reported cached event leaves the "未上报" list.
                if (isUpdate) {
                    deleteCacheEvent();
                }
                FileUtils.delete(currentVideoPath);
                EventBus.getDefault().post(new EventBusEntity<>(273));
                if (mContext != null && !mContext.isFinishing()) {
                    ReportSuccessActivity.startActivity(mContext);
                    mContext.finish();
                }
            }

            @Override
            protected void onRequestError(Throwable e) {
                if (mContext != null && !mContext.isFinishing()) {
                    mContext.dissmiss();
                }
                // The server rejecting the event has already been toasted and the form stays
                // open. Any other error is a network failure and the event is kept locally.
                if (!(e instanceof com.beldanix.xg.network.exception.ApiException)) {
                    cacheData(request);
                }
            }
        });
    }

    /**
     * Keeps the event in the local database with its local files, so it shows under "未上报" and
     * can be reported again later. A re-reported cached event replaces its old row.
     */
    public void cacheData(SaveEventRequest request) {
        if (isUpdate) {
            deleteCacheEvent();
        }
        request.setImages(currentImageList);
        request.setAudios(currentAudioList);
        request.setRemarks(currentAudioList);
        request.setVideos(currentVideoPath);
        cacheEntityDao.insertEvnetEntity(request);
        ToastUtils.showShortToast("网络异常，事件已保存至未上报");
        EventBus.getDefault().post(new EventBusEntity<>(273));
        if (mContext != null && !mContext.isFinishing()) {
            mContext.finish();
        }
    }

    /**
     * Deletes the cached row this screen was opened with. The row is found by the values the
     * screen was filled from (the "key_intent_event" extra built from that row).
     */
    private void deleteCacheEvent() {
        EventListResponse.ListBean event = mContext.getIntent().getParcelableExtra(Constants.KEY_INTENT_EVENT);
        for (SaveEventRequest cacheEvent : cacheEntityDao.getAllEvevnts()) {
            if (TextUtils.equals(cacheEvent.getIds(), event.getId())
                    && TextUtils.equals(cacheEvent.getName(), event.getName())
                    && TextUtils.equals(cacheEvent.getIncidentAddress(), event.getAddress1())
                    && TextUtils.equals(cacheEvent.getIncidentDescription(), event.getIncidentDescription())
                    && TextUtils.equals(cacheEvent.getLatitude(), event.getLatitude())
                    && TextUtils.equals(cacheEvent.getLongitude(), event.getLongitude())
                    && TextUtils.equals(cacheEvent.getImages(), event.getImages())
                    && TextUtils.equals(cacheEvent.getRemarks(), event.getRemarks())
                    && TextUtils.equals(cacheEvent.getVideos(), event.getVideos())) {
                cacheEntityDao.deleteEventEntity(cacheEvent);
                return;
            }
        }
    }

    /**
     * 释放录音和播放
     */
    public void recycler() {
        IdealRecorder.getInstance().setStatusListener(null);
        IdealRecorder.getInstance().stop();
        AudioPlayManager.getInstance().stopPlay();
        hideWaveLine();
        mWaveLineView = null;
    }

    /**
     * Holds the adapter weakly so a pending picker result does not keep the grid alive.
     */
    private class MyResultCallback implements OnResultCallbackListener<LocalMedia> {
        private WeakReference<GridImageAdapter> mAdapterWeakReference;

        public MyResultCallback(GridImageAdapter adapter) {
            super();
            this.mAdapterWeakReference = new WeakReference<>(adapter);
        }

        @Override
        public void onResult(List<LocalMedia> result) {
            if (mAdapterWeakReference.get() != null) {
                mAdapterWeakReference.get().setList(result);
                mAdapterWeakReference.get().notifyDataSetChanged();
            }
            // Set even when the adapter is gone. This is the list that uploadPictureFile reads,
            // and it may be empty.
            selectImageResult = result;
        }

        @Override
        public void onCancel() {

        }
    }


}
