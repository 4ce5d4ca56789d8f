/*
 * Drives a clock-in report screen. It builds the picture grid adapter, uploads the chosen pictures
 * and an optional video, then submits the clock-in; if that request fails, it stores the request
 * for offline sending. initSelectPicture must run first, because its picker callback is what fills
 * selectImageResult. uploadPictureFile then uploads each picture, uploadVideoFile starts after the
 * last picture response, and clockCard sends the request with the server paths gathered in
 * serviceImageList and serviceVideoPath. The device paths kept in currentImageList and
 * currentVideoPath let cacheData save a request that still points at local files.
 */
package com.beldanix.xg.presenter;

import android.content.pm.ActivityInfo;
import android.text.TextUtils;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.tools.SdkVersionUtils;
import com.tencent.mmkv.MMKV;
import com.beldanix.xg.R;
import com.beldanix.xg.appbase.BaseActivity;
import com.beldanix.xg.appbase.BasePresenter;
import com.beldanix.xg.bean.entity.EventBusEntity;
import com.beldanix.xg.bean.entity.PointEneity;
import com.beldanix.xg.bean.request.ClockCardRequest;
import com.beldanix.xg.bean.response.ClockCardResponse;
import com.beldanix.xg.bean.response.UploadFileResponse;
import com.beldanix.xg.manager.GlideEngine;
import com.beldanix.xg.network.NetWorkManager;
import com.beldanix.xg.network.RxObserver;
import com.beldanix.xg.network_file.RetrofitManagers;
import com.beldanix.xg.network_file.callback.SimpleCallBack;
import com.beldanix.xg.network_file.exception.ApiException;
import com.beldanix.xg.presenter.iview.IReportTaskView;
import com.beldanix.xg.sql.CacheEntityDao;
import com.beldanix.xg.sql.SQLDatabase;
import com.beldanix.xg.utils.DateUtils;
import com.beldanix.xg.utils.FileUtils;
import com.beldanix.xg.utils.ToastUtils;
import com.beldanix.xg.view.adapter.GridImageAdapter;

import io.reactivex.Flowable;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ReportTaskPresenter extends BasePresenter<IReportTaskView> {
    /**
     * Host activity, used to open the picker and preview screens, to dismiss its loading state and
     * to finish it once the clock-in ends.
     */
    private BaseActivity mContext;
    private GridImageAdapter mImageAdapter;
    /**
     * Latest picker result, written only by MyResultCallback. uploadPictureFile requires it to be
     * non-empty and uses its size as the number of upload responses to wait for.
     */
    List<LocalMedia> selectImageResult;
    /**
     * Comma-terminated device paths, one entry per picture sent for upload, e.g. "/a.jpg,/b.jpg,".
     * It is appended to on every upload call, and cacheData puts it on the offline request.
     */
    private String currentImageList = "";
    /**
     * Comma-terminated server paths of pictures whose upload succeeded. A failed upload adds
     * nothing, so this can hold fewer entries than selectImageResult.
     */
    String serviceImageList = "";
    /**
     * Server path of the uploaded video, taken from getUploadSrc. It stays empty when there is no
     * video or its upload failed.
     */
    private String serviceVideoPath = "";
    /**
     * Device path of the video, kept so clockCard can delete the file after a successful response
     * and cacheData can store it for offline sending.
     */
    private String currentVideoPath = "";
    /**
     * Offline clock-in store. cacheData sets it to null after use, so later cacheData calls skip
     * the storing block.
     */
    private CacheEntityDao cacheEntityDao;

    public ReportTaskPresenter(BaseActivity context) {
        mContext = context;
        cacheEntityDao = SQLDatabase.getInstance(mContext).getCacheEntityDao();
    }

    /**
     * Builds the grid adapter, wires its add button to the gallery picker and its items to
     * full-screen preview, then hands it to the view.
     */
    public void initSelectPicture() {
        //add picture selection adapter
        mImageAdapter = new GridImageAdapter(mContext, () -> {
            // The lambda reads mImageAdapter when the add button is tapped, after the field is
            // assigned. Passing the grid items as selectionData keeps earlier picks ticked when
            // the picker reopens. isReturnEmpty means that clearing every pick still reaches the
            // callback, with an empty list.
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
        // Tapping a grid item opens an external preview starting at that position; an empty grid
        // opens nothing.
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
        // The adapter is delivered only while a view is attached; with no view, nothing receives
        // it.
        if (isViewAttached()) {
            getIView().initAdapterSuccess(mImageAdapter);
        }
    }

    /**
     * 上传所选图片后打卡
     * flag 为 2（离线）时直接打卡
     */
    public void uploadPictureFile(ClockCardRequest request, String videoPath) {
        // Flag "2" skips picture and video upload and submits at once, so videoPath is not used on
        // this path.
        if ("2".equals(request.getFlag())) {
            clockCard(request);
        } else {
            if (selectImageResult != null && selectImageResult.size() > 0) {
                // Counts finished uploads, successful or not. It is a one-element array because
                // the lambdas can only capture effectively final locals. When the count reaches
                // the number of selected pictures, the video step starts. Example: three pictures
                // with one failing give counts 1, 2 and 3, video upload begins after the third,
                // and serviceImageList holds two entries.
                int uploadNums[] = {0};
                // Without a scheduler this flow maps and subscribes on the calling thread,
                // starting one upload per picture in list order.
                Flowable.fromIterable(selectImageResult).map(localMedia -> {
                    String photoPath = localMedia.getPath();
                    if (TextUtils.isEmpty(photoPath)) {
                        photoPath = localMedia.getRealPath();
                    }
                    if (TextUtils.isEmpty(photoPath) || photoPath.contains("content")) {
                        photoPath = localMedia.getAndroidQToPath();
                    }
                    // The device path is recorded before the upload, so it is kept whatever the
                    // upload's outcome.
                    currentImageList += photoPath + ",";
                    return photoPath;
                }).subscribe(nextPath -> {
                    File file = new File(nextPath);
                    RetrofitManagers.post("common-api/common/uploadFiles")
                            .params("file", file, file.getName(), null)
                            .execute(new SimpleCallBack<UploadFileResponse>() {
                                @Override
                                public void onError(ApiException e) {
                                    // A failed picture still counts toward the total, so the chain
                                    // continues and that picture is simply left out of
                                    // serviceImageList.
                                    uploadNums[0]++;
                                    if (uploadNums[0] >= selectImageResult.size()) {
                                        uploadVideoFile(request, videoPath);
                                    }
                                }

                                @Override
                                public void onSuccess(UploadFileResponse uploadFileResponse) {
                                    if (uploadFileResponse != null) {
                                        // Pictures take getSrc, while the video below takes
                                        // getUploadSrc.
                                        serviceImageList += (uploadFileResponse.getSrc() + ",");
                                    }
                                    uploadNums[0]++;
                                    if (uploadNums[0] >= selectImageResult.size()) {
                                        uploadVideoFile(request, videoPath);
                                    }
                                }
                            });
                });
            } else {
                if (mContext != null) {
                    mContext.dissmiss();
                }
                ToastUtils.showShortToast("至少选择一张图片");
            }
        }
    }

    /**
     * upload video
     *
     * @param videoPath 本地路径
     */
    public void uploadVideoFile(ClockCardRequest request, String videoPath) {
        // An empty path skips the video step. Both outcomes of the upload lead to clockCard, so a
        // failed video upload still submits without it.
        if (!TextUtils.isEmpty(videoPath)) {
            currentVideoPath = videoPath;
            File file = new File(videoPath);
            RetrofitManagers.post("common-api/common/uploadFiles")
                    .params("file", file, file.getName(), null)
                    .execute(new SimpleCallBack<UploadFileResponse>() {
                        @Override
                        public void onError(ApiException e) {
                            clockCard(request);
                        }

                        @Override
                        public void onSuccess(UploadFileResponse uploadFileResponse) {
                            if (uploadFileResponse != null) {
                                serviceVideoPath = uploadFileResponse.getUploadSrc();
                            }
                            clockCard(request);
                        }
                    });
        } else {
            clockCard(request);
        }
    }

    /**
     * clock card
     */
    public void clockCard(ClockCardRequest request) {
        // Marks the request as a QR-scan clock-in; cacheData overwrites this if submission fails.
        // Server paths are set only when non-empty, so fields already on the request are not
        // cleared.
        request.setClockinWay("qrcodescanning");
        if (!TextUtils.isEmpty(serviceImageList)) {
            request.setImages(serviceImageList);
        }
        if (!TextUtils.isEmpty(serviceVideoPath)) {
            request.setVideos(serviceVideoPath);
        }
        NetWorkManager.getInstance().clockCard(request, new RxObserver<ClockCardResponse>() {
            @Override
            protected void onRequestSuccess(ClockCardResponse response) {
                // The loading state is dismissed only while the activity is not finishing.
                if (mContext != null && !mContext.isFinishing()) {
                    mContext.dissmiss();
                }
                // Flag "1" needs the returned record to choose between a warning dialog and
                // finishing; flag "2" just finishes. Any other flag, or flag "1" with no record or
                // no attached view, only dismisses loading and deletes the video.
                if ("1".equals(request.getFlag()) && response != null && response.getRecord() != null
                        && isViewAttached()) {
                    String tipString = "";
                    // scope == 1：范围外打卡；late == 2：迟到打卡
                    if (response.getRecord().getScope() == 1 && response.getRecord().getLate() == 2) {
                        tipString = "当前在打卡范围外迟到打卡";
                    } else if (response.getRecord().getScope() == 1 && response.getRecord().getLate() != 2) {
                        tipString = "当前在打卡范围外打卡";
                    } else if (response.getRecord().getScope() != 1 && response.getRecord().getLate() == 2) {
                        tipString = "当前为迟到打卡";
                    }
                    if (!TextUtils.isEmpty(tipString)) {
                        // The dialog gets the record and the activity stays open; what happens
                        // next is up to the view.
                        getIView().showErrorDialog(response.getRecord(), tipString);
                    } else {
                        ToastUtils.showShortToast("打卡成功");
                        // The same two events are posted wherever this class ends a clock-in,
                        // including cacheData.
                        EventBus.getDefault().post(new EventBusEntity(1911));
                        EventBus.getDefault().post(new EventBusEntity(546));
                        if (mContext != null) {
                            mContext.finish();
                        }
                    }
                } else if ("2".equals(request.getFlag()) && response != null) {
                    ToastUtils.showShortToast("打卡成功");
                    EventBus.getDefault().post(new EventBusEntity(1911));
                    EventBus.getDefault().post(new EventBusEntity(546));
                    if (mContext != null) {
                        mContext.finish();
                    }
                }
                // Runs after any successful response, including one that shows a warning dialog;
                // currentVideoPath is empty when no video was chosen.
                FileUtils.delete(currentVideoPath);
            }

            @Override
            protected void onRequestError(Throwable e) {
                if (mContext != null && !mContext.isFinishing()) {
                    mContext.dissmiss();
                }
                // A failed submission is saved for offline sending instead of being reported as an
                // error.
                cacheData(request);
            }
        });
    }

    /**
     * Marks the request's point as clocked in within the task's cached point list, stores the
     * request locally, then posts events and finishes the screen. A null request returns before
     * any of this.
     */
    public void cacheData(ClockCardRequest request) {
        if (request == null) {
            return;
        }
        if (cacheEntityDao != null) {
            // The task's points are kept in MMKV under the task id. Each entry whose id matches
            // the request's point gets status 1, the current time, and 100 for both late and
            // scope.
            String cardMapString = MMKV.defaultMMKV().decodeString(request.getTaskId());
            List<PointEneity> pointEneityList = FileUtils.getObjectList(cardMapString, PointEneity.class);
            for (PointEneity pointEneity : pointEneityList) {
                if (pointEneity.getId().equals(request.getPointId())) {
                    pointEneity.setLate(100);
                    pointEneity.setScope(100);
                    pointEneity.setStatus(1);
                    pointEneity.setClockTime(DateUtils.getNowString());
                }
            }
            // The updated list is written back under the same key, in its toString form.
            MMKV.defaultMMKV().encode(request.getTaskId(), pointEneityList.toString());
            // The request becomes an offline record. Device paths replace server paths, and flag
            // "2" is the value uploadPictureFile treats as submit-without-upload.
            request.setClockinWay("offlineclock");
            request.setImages(currentImageList);
            request.setVideos(currentVideoPath);
            request.setFlag("2");
            cacheEntityDao.insertClockCardEntity(request);
            ToastUtils.showShortToast("离线打卡成功");
        }
        EventBus.getDefault().post(new EventBusEntity(1911));
        EventBus.getDefault().post(new EventBusEntity(546));
        // Because the DAO is cleared here, only the first cacheData call on this presenter stores
        // anything; later calls still post the events and finish.
        cacheEntityDao = null;
        if (mContext != null && !mContext.isFinishing()) {
            mContext.finish();
        }
    }

    /**
     * Picker result handler. It holds the adapter weakly, so this callback does not keep the grid
     * from being collected.
     */
    private class MyResultCallback implements OnResultCallbackListener<LocalMedia> {
        private WeakReference<GridImageAdapter> mAdapterWeakReference;

        public MyResultCallback(GridImageAdapter adapter) {
            super();
            this.mAdapterWeakReference = new WeakReference<>(adapter);
        }

        @Override
        public void onResult(List<LocalMedia> result) {
            // If the adapter has been collected, the grid is not refreshed, but the selection is
            // still stored for upload.
            if (mAdapterWeakReference.get() != null) {
                mAdapterWeakReference.get().setList(result);
                mAdapterWeakReference.get().notifyDataSetChanged();
            }
            selectImageResult = result;
        }

        /**
         * Cancelling leaves the previous selection in place.
         */
        @Override
        public void onCancel() {

        }
    }


}
