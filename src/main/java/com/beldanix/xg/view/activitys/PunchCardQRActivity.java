/*
 * Lets the user submit a clock-in for one patrol point, with optional pictures, an optional
 * recorded video and a description. The caller requests media permissions first and passes the
 * task, route, point and coordinates as Intent extras, which onCreate reads into fields. Commit
 * builds a ClockCardRequest with flag "1" and hands it, with the video path, to
 * ReportTaskPresenter for upload. The presenter reports back through the IReportTaskView
 * callbacks. It hands over the picture grid adapter, and it can ask for an error dialog whose
 * confirm button resends the same request with flag "2".
 */
package com.beldanix.xg.view.activitys;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.model.LatLng;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.PictureVideoPlayActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.beldanix.xg.Constants;
import com.beldanix.xg.R;
import com.beldanix.xg.appbase.BaseActivity;
import com.beldanix.xg.bean.entity.PointEneity;
import com.beldanix.xg.bean.request.ClockCardRequest;
import com.beldanix.xg.databinding.ActivityPunchCardQrBinding;
import com.beldanix.xg.function.videorecorde.RecordVideoActivity;
import com.beldanix.xg.manager.GlideEngine;
import com.beldanix.xg.presenter.ReportTaskPresenter;
import com.beldanix.xg.presenter.iview.IReportTaskView;
import com.beldanix.xg.utils.ScreenUtils;
import com.beldanix.xg.utils.ToastUtils;
import com.beldanix.xg.view.adapter.GridImageAdapter;
import com.beldanix.xg.view.dialog.DouBtnDialog;
import com.beldanix.xg.view.widget.CommonNavigationBar;
import com.beldanix.xg.view.widget.FlowGridLayoutManager;
import com.beldanix.xg.view.widget.GridSpacingItemDecoration;

/**
 * Acts as its own click listener and as the view interface for the presenter it creates in
 * onCreatePresenter.
 */
public class PunchCardQRActivity extends BaseActivity<IReportTaskView, ReportTaskPresenter> implements View.OnClickListener, IReportTaskView {

    private ActivityPunchCardQrBinding mViewBinding;
    private String taskId;
    private String routeId;
    private String pointId;
    /**
     * Position sent as latitude and longitude text, and the commit button does nothing while this
     * is null.
     */
    private LatLng mLatLng;
    /**
     * Filled by checkInput on each commit and reused unchanged if the error dialog later
     * resubmits.
     */
    private String mEventDescribe;
    /**
     * Empty or null means no video is attached, and a tap on the video tile then records instead
     * of playing.
     */
    private String mVideoPath;
    /**
     * Created on first use and kept, so repeated error reports reuse one dialog.
     */
    private DouBtnDialog mErrorDialog;
    /**
     * Read from the Intent with a default of false, and not read anywhere else in this class.
     */
    private boolean isoffLine= false;

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    protected ReportTaskPresenter onCreatePresenter() {
        return new ReportTaskPresenter(this);
    }

    /**
     * Opens this screen only after every permission in Constants.MEDIAPERMS is granted, otherwise
     * it shows a toast and stays where it is.
     */
    public static void startActivity(FragmentActivity context, String taskId, String routeId, String pointId, LatLng latLng, boolean isoffLine) {
        RxPermissions rxPermissions = new RxPermissions(context);
        rxPermissions.request(Constants.MEDIAPERMS)
                .subscribe(aBoolean -> {
                    if (!aBoolean) {
                        ToastUtils.showShortToast("部分权限被拒绝，影响该功能使用，请在设置中开启必要权限");
                    } else {
                        Intent intent = new Intent(context, PunchCardQRActivity.class);
                        intent.putExtra("key_intent_task_id", taskId);
                        intent.putExtra("key_intent_task_router_id", routeId);
                        intent.putExtra("key_intent_task_point_id", pointId);
                        // LatLng is passed as a Parcelable, which is why onCreate reads it back
                        // with getParcelableExtra.
                        intent.putExtra("key_intent_task_latlng", latLng);
                        intent.putExtra("key_intent_offline", isoffLine);
                        context.startActivity(intent);
                    }
                });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_punch_card_qr);
        ImmersionBar.with(this)
                .titleBar(R.id.action_bar)
                .statusBarDarkFont(true)
                .init();
        CommonNavigationBar.with(this).setNavigationView(mViewBinding.llRoot)
                .setTvBack("扫码打卡")
                .setTvRightOne("事件上报")
                .setTvRightTwo("一键求助")
                .builder();
        // These extra keys must match the ones written in startActivity, or the fields stay null.
        Intent intent = getIntent();
        taskId = intent.getStringExtra("key_intent_task_id");
        routeId = intent.getStringExtra("key_intent_task_router_id");
        pointId = intent.getStringExtra("key_intent_task_point_id");
        mLatLng = intent.getParcelableExtra("key_intent_task_latlng");
        isoffLine = intent.getBooleanExtra("key_intent_offline", false);

        // This screen takes no audio, so the shared media layout's audio row is hidden.
        mViewBinding.includeMedia.tvAudio.setVisibility(View.GONE);
        mViewBinding.includeMedia.rvAudio.setVisibility(View.GONE);
        mViewBinding.includeMedia.btnAudio.setVisibility(View.GONE);
        // Shows the camera icon as the video tile until a recording is returned.
        GlideEngine.createGlideEngine().loadImage(R.mipmap.icon_camera, mViewBinding.includeMedia.ivVideo, 20);
        mViewBinding.includeMedia.ivVideo.setOnClickListener(this);
        mViewBinding.includeMedia.ivVideoDelete.setOnClickListener(this);
        mViewBinding.btnBack.setOnClickListener(this);
        mViewBinding.btnCommit.setOnClickListener(this);
        initSelectPicture();
    }

    /**
     * The presenter builds the picture adapter and delivers it through initAdapterSuccess, and
     * this method sets up a three-column grid with 8dp spacing for it.
     */
    private void initSelectPicture() {
        mPresenter.initSelectPicture();
        mViewBinding.includeMedia.rvPicture.setLayoutManager(new FlowGridLayoutManager(this,3, RecyclerView.VERTICAL,false));
        mViewBinding.includeMedia.rvPicture.addItemDecoration(new GridSpacingItemDecoration(3, ScreenUtils.dip2px(8), false));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnBack:
                finish();
                break;
            case R.id.btnCommit:
                // checkInput always returns true after it fills mEventDescribe, so only a null
                // location blocks the submit.
                if (mLatLng != null && checkInput()) {
                    // Shows the dialog before the upload starts, and the dialog stays up until the
                    // upload finishes.
                    showDialog();
                    ClockCardRequest request = new ClockCardRequest();
                    request.setTaskId(taskId);
                    request.setRouteId(routeId);
                    request.setPointId(pointId);
                    request.setLatitude("" + mLatLng.latitude);
                    request.setLongitude("" + mLatLng.longitude);
                    request.setContent(mEventDescribe);
                    // The normal submit uses flag "1", and the confirm path in showErrorDialog
                    // uses "2" with the same fields.
                    request.setFlag("1");
                    mPresenter.uploadPictureFile(request,mVideoPath);
                }
                break;
            case R.id.ivVideo:
                // With no video yet, a tap records one, and once a video exists a tap opens it in
                // the player instead.
                if (TextUtils.isEmpty(mVideoPath)) {
                    // The request code must match the case in onActivityResult.
                    RecordVideoActivity.start(this, Constants.CODE_INTENT_RECODE_VIDEO);
                } else {
                    Intent intent = new Intent(this, PictureVideoPlayActivity.class);
                    intent.putExtra("videoPath", mVideoPath);
                    intent.putExtra("isExternalPreviewVideo", true);
                    startActivity(intent);
                }
                break;
            case R.id.ivVideoDelete:
                // An empty string makes the next tap record again and leaves no video for the next
                // upload.
                mVideoPath = "";
                mViewBinding.includeMedia.ivVideoDelete.setVisibility(View.GONE);
                mViewBinding.includeMedia.ivPlayVideo.setVisibility(View.GONE);
                mViewBinding.includeMedia.vw.setVisibility(View.GONE);
                GlideEngine.createGlideEngine().loadImage(R.mipmap.icon_camera, mViewBinding.includeMedia.ivVideo, 20);
                break;
        }
    }

    @Override
    public void recordAudioSuccess(String fileUri, long recordTime) {

    }

    /**
     * Called by the presenter with a message text. The confirm button sends the request again with
     * flag "2", using the description captured at the last commit.
     */
    @Override
    public void showErrorDialog(PointEneity entity, String destance) {
        if (mErrorDialog == null)
            mErrorDialog = new DouBtnDialog(this);
        mErrorDialog.show();
        mErrorDialog.setMessage("异常打卡提示", destance, "确认打卡");
        // Sets the listener again on each call, which replaces the previous one on the reused
        // dialog.
        mErrorDialog.mSure.setOnClickListener(v -> {
            ClockCardRequest request = new ClockCardRequest();
            request.setTaskId(taskId);
            request.setRouteId(routeId);
            request.setPointId(pointId);
            request.setLatitude("" + mLatLng.latitude);
            request.setLongitude("" + mLatLng.longitude);
            request.setContent(mEventDescribe);
            request.setFlag("2");
            mPresenter.uploadPictureFile(request,mVideoPath);
            mErrorDialog.dismiss();
        });
    }

    @Override
    public void initAdapterSuccess(GridImageAdapter adapter) {
        mViewBinding.includeMedia.rvPicture.setAdapter(adapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled recording returns early and leaves any earlier video path and thumbnail as
        // they were.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case Constants.CODE_INTENT_RECODE_VIDEO:
                mVideoPath = data.getStringExtra("key_intent_video_path");
                // A blank path leaves the camera icon in place and the delete and play overlays
                // hidden.
                if (!TextUtils.isEmpty(mVideoPath)) {
                    GlideEngine.createGlideEngine().loadImage(mVideoPath, mViewBinding.includeMedia.ivVideo, 20);
                    mViewBinding.includeMedia.ivVideoDelete.setVisibility(View.VISIBLE);
                    mViewBinding.includeMedia.ivPlayVideo.setVisibility(View.VISIBLE);
                    mViewBinding.includeMedia.vw.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    /**
     * Example: when the box holds only spaces, trimming gives "" and the placeholder text is sent
     * as content instead of an empty string.
     */
    private boolean checkInput() {
        mEventDescribe = mViewBinding.etDescribe.getText().toString().trim();
        if (TextUtils.isEmpty(mEventDescribe)) {
            mEventDescribe = "暂无详细描述";
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter = null;
        }
    }
}
