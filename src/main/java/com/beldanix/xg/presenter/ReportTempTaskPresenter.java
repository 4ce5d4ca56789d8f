/*
 * Drives the temporary task report screen. It builds the picture grid adapter, uploads the chosen
 * pictures and an optional video, then submits the task with status "3". initSelectPicture must
 * run first, since its picker callback is the only writer of selectImageResult. uploadPictureFile
 * uploads each picture, uploadVideoFile starts once every picture has a response, and commitTask
 * sends the request carrying the server paths collected in serviceImageList and serviceVideoPath.
 * Unlike clock-in reporting, a failed submission is not stored; the loading state is just
 * dismissed.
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
import com.beldanix.xg.R;
import com.beldanix.xg.appbase.BaseActivity;
import com.beldanix.xg.appbase.BasePresenter;
import com.beldanix.xg.bean.entity.EventBusEntity;
import com.beldanix.xg.bean.request.TemporaryUploadRequest;
import com.beldanix.xg.bean.response.TemporaryUploadResponse;
import com.beldanix.xg.bean.response.UploadFileResponse;
import com.beldanix.xg.manager.GlideEngine;
import com.beldanix.xg.network.NetWorkManager;
import com.beldanix.xg.network.RxObserver;
import com.beldanix.xg.network_file.RetrofitManagers;
import com.beldanix.xg.network_file.callback.SimpleCallBack;
import com.beldanix.xg.network_file.exception.ApiException;
import com.beldanix.xg.presenter.iview.IReportTemporaryView;
import com.beldanix.xg.utils.ToastUtils;
import com.beldanix.xg.view.adapter.GridImageAdapter;

import io.reactivex.Flowable;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ReportTempTaskPresenter extends BasePresenter<IReportTemporaryView> {
    /**
     * Host activity, used to open the picker and preview screens and to dismiss its loading state.
     */
    private BaseActivity mContext;
    private GridImageAdapter mImageAdapter;
    /**
     * Latest picker result, written only by MyResultCallback; its size sets how many upload
     * responses to wait for.
     */
    List<LocalMedia> selectImageResult;
    private String currentImageList = "";
    /**
     * Comma-terminated server paths of pictures whose upload succeeded; failed uploads add
     * nothing.
     */
    String serviceImageList = "";
    /**
     * Server path of the uploaded video from getUploadSrc; empty when there is no video or its
     * upload failed.
     */
    private String serviceVideoPath = "";
    /**
     * Device path of the last video passed to uploadVideoFile.
     */
    private String currentVideoPath = "";


    public ReportTempTaskPresenter(BaseActivity context) {
        mContext = context;


    }

    /**
     * Builds the grid adapter, wires its add button to the gallery picker and its items to
     * preview, then hands it to the view if one is attached.
     */
    public void initSelectPicture() {
        //add picture selection adapter
        mImageAdapter = new GridImageAdapter(mContext, () -> {
            // The current grid items are passed as selectionData, so reopening keeps earlier picks
            // ticked. isReturnEmpty lets an empty selection reach the callback.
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
        mImageAdapter.setOnItemClickListener((v, position) -> {
            List<LocalMedia> selectList = mImageAdapter.getData();
            // Preview opens at the tapped position only when the grid has items.
            if (selectList.size() > 0) {
                PictureSelector.create(mContext)
                        .themeStyle( R.style.picture_default_style)
                        .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                        .isNotPreviewDownload(true)
                        .imageEngine(GlideEngine.createGlideEngine())// Loading external alone preview picture way
                        .openExternalPreview(position, selectList);
            }
        });
        if (isViewAttached()) {
            getIView().initAdapterSuccess(mImageAdapter);
        }
    }

    /**
     * 上传所选图片后提交临时任务
     */
    public void uploadPictureFile(TemporaryUploadRequest request, String videoPath) {
        // At least one picture is required. An empty selection, which the picker can return,
        // dismisses loading and shows a toast without calling the server.
        if (selectImageResult != null && selectImageResult.size() > 0) {
            // Each submission starts from empty server lists, so a retry after a failed submit
            // sends only its own uploads.
            serviceImageList = "";
            serviceVideoPath = "";
            // Counts finished uploads, successes and failures alike, in a one-element array so the
            // callbacks can change it. Example: two pictures, one failing, reach a count of 2,
            // start the video step, and leave one entry in serviceImageList.
            int uploadNums[] = {0};
            Flowable.fromIterable(selectImageResult).map(localMedia -> {
                String photoPath = localMedia.getPath();
                if (TextUtils.isEmpty(photoPath)) {
                    photoPath = localMedia.getRealPath();
                }
                // Falls back to getAndroidQToPath when the path is empty or contains "content", as
                // a content URI does, because new File needs a filesystem path.
                if (TextUtils.isEmpty(photoPath) || photoPath.contains("content")) {
                    photoPath = localMedia.getAndroidQToPath();
                }
                // The device path is recorded before the upload, whatever its outcome.
                currentImageList += (photoPath + ",");
                return photoPath;
            }).subscribe(nextPath -> {
                File file = new File(nextPath);
                RetrofitManagers.post("common-api/common/uploadFiles")
                        .params("file", file, file.getName(), null)
                        .execute(new SimpleCallBack<UploadFileResponse>() {
                            @Override
                            public void onError(ApiException e) {
                                // A failed picture still counts, so the chain continues without
                                // it.
                                uploadNums[0]++;
                                if (uploadNums[0] >= selectImageResult.size()) {
                                    uploadVideoFile(request, videoPath);
                                }
                            }

                            @Override
                            public void onSuccess(UploadFileResponse uploadFileResponse) {
                                if (uploadFileResponse != null) {
                                    // Pictures take getSrc; the video below takes getUploadSrc.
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

    /**
     * upload video
     *
     * @param videoPath 本地路径
     */
    final void uploadVideoFile(TemporaryUploadRequest request, String videoPath) {
        // An empty path skips the video; both upload outcomes go on to commitTask, so a failed
        // video still submits the task.
        if (!TextUtils.isEmpty(videoPath)) {
            currentVideoPath = videoPath;
            File file = new File(videoPath);
            RetrofitManagers.post("common-api/common/uploadFiles")
                    .params("file", file, file.getName(), null)
                    .execute(new SimpleCallBack<UploadFileResponse>() {
                        @Override
                        public void onError(ApiException e) {
                            commitTask(request);
                        }

                        @Override
                        public void onSuccess(UploadFileResponse uploadFileResponse) {
                            if (uploadFileResponse != null) {
                                serviceVideoPath = uploadFileResponse.getUploadSrc();
                            }
                            commitTask(request);
                        }
                    });
        } else {
            commitTask(request);
        }
    }

    /**
     * commit temporary task
     */
    public void commitTask(TemporaryUploadRequest request) {
        // Every commit sends status "3". Server paths are set only when non-empty, so when every
        // upload failed, the request keeps whatever images and videos it already had.
        request.setStatus("3");
        if (!TextUtils.isEmpty(serviceImageList)) {
            request.setImages(serviceImageList);
        }
        if (!TextUtils.isEmpty(serviceVideoPath)) {
            request.setVideos(serviceVideoPath);
        }
        NetWorkManager.getInstance().uploadTemporaryTask(request, new RxObserver<TemporaryUploadResponse>() {
            @Override
            protected void onRequestSuccess(TemporaryUploadResponse temporaryUploadResponse) {
                if (mContext != null && !mContext.isFinishing()) {
                    mContext.dissmiss();
                }
                // This event is posted on any success, even with a null body or no attached view;
                // only commitSuccess needs both.
                EventBus.getDefault().post(new EventBusEntity(546));
                if (temporaryUploadResponse != null) {
                    if (!isViewAttached()) {
                        return;
                    }
                    // The view receives the completion date from the response.
                    getIView().commitSuccess(temporaryUploadResponse.getCompletionDate());
                }
            }

            @Override
            protected void onRequestError(Throwable e) {
                // Errors only dismiss loading; the request is neither cached nor retried here.
                if (mContext != null && !mContext.isFinishing()) {
                    mContext.dissmiss();
                }
            }
        });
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
            // If the adapter has been collected, only the stored selection is updated, which is
            // still enough for upload.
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
