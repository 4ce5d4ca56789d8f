/*
 * Screen for composing an event report and submitting it, either as a new report or as an edit of
 * an existing event passed in the launch intent. Both static starters request the media
 * permissions first and open the screen only if they are granted. The presenter owns the picture
 * adapter and the audio recorder, and reports back through initAdapterSuccess and
 * recordAudioSuccess. Location and video come back through onActivityResult, and the event type
 * comes from a dialog. On commit, checkInput copies the form into member strings, and onClick
 * builds a SaveEventRequest from them for the presenter's uploadPictureFile.
 */
package com.beldanix.xg.view.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.PictureVideoPlayActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.beldanix.xg.BR;
import com.beldanix.xg.Constants;
import com.beldanix.xg.R;
import com.beldanix.xg.XGApplication;
import com.beldanix.xg.appbase.BaseActivity;
import com.beldanix.xg.bean.entity.AudioEntity;
import com.beldanix.xg.bean.entity.PoiEntity;
import com.beldanix.xg.bean.request.SaveEventRequest;
import com.beldanix.xg.bean.response.EventListResponse;
import com.beldanix.xg.bean.response.EventTypeResponse;
import com.beldanix.xg.databinding.ActivityReportedEventBinding;
import com.beldanix.xg.function.audiorecorde.AudioPlayManager;
import com.beldanix.xg.function.audiorecorde.IdealRecorder;
import com.beldanix.xg.function.videorecorde.RecordVideoActivity;
import com.beldanix.xg.manager.AccountManager;
import com.beldanix.xg.manager.GlideEngine;
import com.beldanix.xg.network.NetWorkManager;
import com.beldanix.xg.network.RxObserver;
import com.beldanix.xg.presenter.ReportEventPresenter;
import com.beldanix.xg.presenter.iview.IReportEnentView;
import com.beldanix.xg.utils.FileUtils;
import com.beldanix.xg.utils.ScreenUtils;
import com.beldanix.xg.utils.ToastUtils;
import com.beldanix.xg.view.adapter.AudioAdapter;
import com.beldanix.xg.view.adapter.GridImageAdapter;
import com.beldanix.xg.view.dialog.EventTypeDialog;
import com.beldanix.xg.view.widget.CommonNavigationBar;
import com.beldanix.xg.view.widget.FlowGridLayoutManager;
import com.beldanix.xg.view.widget.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 事件上报界面
 */
public class ReportEventActivity extends BaseActivity<IReportEnentView, ReportEventPresenter> implements
        View.OnClickListener, View.OnFocusChangeListener, IReportEnentView {
    // 事件类型选择对话框
    private EventTypeDialog mSelectDialog;
    // 视图绑定
    private ActivityReportedEventBinding mViewBinding;
    // 位置描述信息
    private String mAddress;
    // 纬度
    private String mLatitude;
    // 经度
    private String mLongitude;
    // 详细地址
    private String mDetailAddress;
    // 事件类型
    private String mEventType;
    // 事件标题
    private String mEventTitle;
    // 事件描述
    private String mEventDescribe;
    // 音频适配器
    private AudioAdapter mAudioAdapter;
    // 音频实体对象
    private List<AudioEntity> mAudioEntities;
    // 视频地址
    private String mVideoPath;
    // 跳转详情传递值
    private EventListResponse.ListBean mEventDatail;
    // 事件类型数据
    private List<EventTypeResponse> mEventTypes;
    // 选择的事件类型
    private String mEventTypeCode;


    @Override
    protected ReportEventPresenter onCreatePresenter() {
        // Passing this makes the activity the IReportEnentView whose callbacks, initAdapterSuccess
        // and recordAudioSuccess, are implemented below.
        return new ReportEventPresenter(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    /**
     * Opens a blank report form. RxPermissions emits true only when every permission in
     * Constants.MEDIAPERMS is granted; any denial shows a toast and the screen is not started.
     */
    public static void startActivity(FragmentActivity context) {
        // 有权限才可以启动界面
        new RxPermissions(context)
                .request(Constants.MEDIAPERMS)
                .subscribe(aBoolean -> {
                    //获取成功
                    if (aBoolean) {
                        Intent intent = new Intent(context, ReportEventActivity.class);
                        context.startActivity(intent);
                    } else {
                        ToastUtils.showShortToast("部分权限被拒绝，影响该功能使用，请在设置中开启必要权限");
                    }
                });

    }

    /**
     * Same permission gate as the blank form, but it attaches the event under "key_intent_event".
     * onCreate reads that key with getParcelableExtra and switches into edit mode.
     */
    public static void startActivity(FragmentActivity context, EventListResponse.ListBean response) {
        // 有权限才可以启动界面
        new RxPermissions(context)
                .request(Constants.MEDIAPERMS)
                .subscribe(aBoolean -> {
                    //获取成功
                    if (aBoolean) {
                        Intent intent = new Intent(context, ReportEventActivity.class);
                        intent.putExtra("key_intent_event", response);
                        context.startActivity(intent);
                    } else {
                        ToastUtils.showShortToast("部分权限被拒绝，影响该功能使用，请在设置中开启必要权限");
                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mViewBinding must be assigned before initSelectPicture and initRecordAudio run, because
        // both reach into includeMedia.
        mViewBinding = DataBindingUtil.setContentView(ReportEventActivity.this, R.layout.activity_reported_event);
        ImmersionBar.with(this).titleBar(R.id.action_bar).statusBarDarkFont(true).init();
        CommonNavigationBar.with(ReportEventActivity.this).setNavigationView(mViewBinding.llRoot)
                .setTvBack("事件上报").setTvRightOne("一键求助").builder();
        // 录音和音乐初始化
        IdealRecorder.getInstance().init(XGApplication.getInstances());
        // 视频图标
        GlideEngine.createGlideEngine().loadImage(R.mipmap.icon_camera, mViewBinding.includeMedia.ivVideo, 20);
        // 图片选择初始化
        initSelectPicture();
        // 音频初始化
        initRecordAudio();
        // 设置添加视频点击事件
        mViewBinding.includeMedia.ivVideo.setOnClickListener(this);
        mViewBinding.includeMedia.ivVideoDelete.setOnClickListener(this);
        // 提交
        mViewBinding.btnCommit.setOnClickListener(this);
        // 选择事件发生地址
        mViewBinding.etIncidentSite.setOnClickListener(this);
        // 选择事件类型
        mViewBinding.etEventType.setOnClickListener(this);
        mViewBinding.etIncidentSite.setOnClickListener(this);
        // 设置监听点击获取焦点的EditText，并将获取到的焦点图标和标题描述设置给title
        mViewBinding.etDetailedAddress.setOnFocusChangeListener(this);
        // Focus on these two fields sets the binding index to 2 or 3; see onFocusChange.
        mViewBinding.etTaskTitle.setOnFocusChangeListener(this);
        // 解决ScrollView嵌套EditView滑动冲突
        mViewBinding.etDescribe.setOnTouchListener((v, event) -> {
            // While etDescribe still has text to scroll, the parent ScrollView is told not to
            // intercept this touch sequence, and ACTION_UP hands control back. When there is
            // nothing to scroll, the parent keeps its normal behaviour.
            if (canVerticalScroll(mViewBinding.etDescribe)) {
                // 如果父控件需要点击事件，则不允许父控件拦截手势事件，及事件序列
                v.getParent().requestDisallowInterceptTouchEvent(true);

                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // 允许父控件拦截手势事件，及事件序列
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }
            }
            // Returning false leaves the event unconsumed, so the EditText still handles it for
            // its own scrolling and editing.
            return false;
        });

        // 数据设置
        if (getIntent().hasExtra("key_intent_event")) {
            mEventDatail = getIntent().getParcelableExtra("key_intent_event");
            if (mEventDatail == null) {
                // An extra that is present but null returns from onCreate here. That also skips
                // the event-type loading below, so mEventTypes stays null and the type picker only
                // shows its toast.
                return;
            }
            // Gives the bean to the layout binding, which fills the form from it in edit mode.
            mViewBinding.setEventEntity(mEventDatail);

            // 经纬度，设置过最好加上
            mLatitude = mEventDatail.getLatitude();
            // The old coordinates are kept so that a resubmit without a new location still sends
            // them; a location result in onActivityResult overwrites both.
            mLongitude = mEventDatail.getLongitude();

            // 图片
            mPresenter.setCacheImages(mEventDatail.getImages());

            // 音频
            String audios = mEventDatail.getRemarks();
            if (!TextUtils.isEmpty(audios)) {
                if (mAudioEntities == null) {
                    // Creates the list before the first restored entry is added;
                    // recordAudioSuccess uses the same lazy creation.
                    mAudioEntities = new ArrayList<>();
                }
                // Remarks hold comma-separated audio entries. "path#&l&#12" becomes duration "12"
                // and path "path", flagged true like a fresh recording. A bare path gets a fixed
                // duration "10" and false.
                String[] split = audios.split(",");
                for (String audio : split) {
                    // 包含分隔符时，前为路径、后为时长
                    if (audio.contains("#&l&#")) {
                        String[] audio_duration = audio.split("#&l&#");
                        mAudioEntities.add(new AudioEntity(audio_duration[1], audio_duration[0], true));
                    } else {
                        mAudioEntities.add(new AudioEntity("10", audio, false));
                    }
                }
                // The audio header is shown only when the remarks held at least one entry.
                mViewBinding.includeMedia.tvAudio.setVisibility(View.VISIBLE);
                // mAudioAdapter exists here only because initRecordAudio ran earlier in onCreate.
                mAudioAdapter.putOrNotifyItemDatas(mAudioEntities);
            }

            // 视频
            String videos = mEventDatail.getVideos();
            // The video is restored only when the path is non-empty and FileUtils.isFileExists
            // reports the file present. Otherwise mVideoPath stays null, the camera icon remains,
            // and tapping it records a new video.
            if (!TextUtils.isEmpty(videos) && FileUtils.isFileExists(videos)) {
                mVideoPath = videos;
                mViewBinding.includeMedia.tvVideo.setVisibility(View.VISIBLE);
                mViewBinding.includeMedia.rlVideo.setVisibility(View.VISIBLE);
                mViewBinding.includeMedia.ivPlayVideo.setVisibility(View.VISIBLE);
                mViewBinding.includeMedia.vw.setVisibility(View.VISIBLE);
                GlideEngine.createGlideEngine().loadImage(videos, mViewBinding.includeMedia.ivVideo, 20);
            }
        }

        // Event types are cached in the static Constants.sTaskType. A non-empty cache is reused;
        // otherwise they are fetched from the network.
        if (Constants.sTaskType != null && Constants.sTaskType.size() > 0) {
            mEventTypes = Constants.sTaskType;
        } else {
            NetWorkManager.getInstance().getEventType(new RxObserver<List<EventTypeResponse>>() {
                @Override
                protected void onRequestSuccess(List<EventTypeResponse> responses) {
                    if (responses != null) {
                        // The cache is written only for a non-null response. An empty list is
                        // stored, but the size check above treats it as missing, so the next
                        // screen fetches again.
                        Constants.sTaskType = responses;
                        mEventTypes = responses;
                    }
                }

                // A failure is ignored: mEventTypes stays null and tapping the type field shows
                // "未设置事件类型".
                @Override
                protected void onRequestError(Throwable e) {

                }
            });
        }
    }


    /**
     * 图片选择初始化
     */
    private void initSelectPicture() {
        // 实例化适配器和恢复图片设置
        mPresenter.initSelectPicture();
        // 设置网格适配器
        mViewBinding.includeMedia.rvPicture.setLayoutManager(new FlowGridLayoutManager(ReportEventActivity.this, 3,
                GridLayoutManager.VERTICAL, false));
        // The span count of 3 here matches the three columns of the FlowGridLayoutManager above,
        // so the spacing lines up with the grid.
        mViewBinding.includeMedia.rvPicture.addItemDecoration(new GridSpacingItemDecoration(3,
                ScreenUtils.dip2px(8), false));
    }

    /**
     * Reached after mPresenter.initSelectPicture builds the adapter. It caps the selection at 9
     * pictures and attaches the adapter to the grid.
     */
    @Override
    public void initAdapterSuccess(GridImageAdapter adapter) {
        //  设置最多选择图片数量为9张
        adapter.setSelectMax(9);
        // 添加到RecycleView中
        mViewBinding.includeMedia.rvPicture.setAdapter(adapter);
    }


    @Override
    public void recordAudioSuccess(String path, long length) {
        if (mAudioEntities == null) {
            mAudioEntities = new ArrayList<>();
        }
        // length is stored as a string duration with flag true, the same form used for restored
        // entries that carried a duration. The whole list is then pushed to the adapter again.
        mAudioEntities.add(new AudioEntity(String.valueOf(length), path, true));
        mAudioAdapter.putOrNotifyItemDatas(mAudioEntities);
    }

    /**
     * 语音录制初始化
     */
    private void initRecordAudio() {
        // 实例化录音器
        mPresenter.initRecordeAudio(mViewBinding.includeMedia.waveLineView);
        // Recordings are listed vertically.
        mViewBinding.includeMedia.rvAudio.setLayoutManager(new LinearLayoutManager(ReportEventActivity.this));
        // 来自本地，且支持删除
        mAudioAdapter = new AudioAdapter(R.layout.item_audio_layout, BR.audioEntity, true);
        mViewBinding.includeMedia.rvAudio.setAdapter(mAudioAdapter);
        mViewBinding.includeMedia.waveLineView.setBackGroundColor(ContextCompat.getColor(XGApplication.getInstances(),
                R.color.translucent_background));
        mViewBinding.includeMedia.waveLineView.setLineColor(ContextCompat.getColor(XGApplication.getInstances(),
                R.color.colorPrimaryDark));
        // 长按录音
        mViewBinding.includeMedia.btnAudio.setOnLongClickListener(v -> {
            // 开始录制音频
            mViewBinding.includeMedia.waveLineView.setVisibility(View.VISIBLE);
            // A long press shows the wave view and starts recording; returning true consumes the
            // long click.
            mPresenter.startRecordAudio();
            return true;
        });
        mViewBinding.includeMedia.btnAudio.setOnTouchListener((v, event) -> {
            // This runs for every touch on the button. It keeps the parent from intercepting while
            // the button is held, so scrolling the page does not take over the gesture.
            mViewBinding.includeMedia.btnAudio.getParent().requestDisallowInterceptTouchEvent(true);
            if (event.getAction() == MotionEvent.ACTION_UP) {
                // 录制结束
                mPresenter.stopRecordAudio();
            }
            // Returning false keeps the event unconsumed, so the button's own long-click detection
            // still fires and starts the recording.
            return false;
        });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnCommit:
                // checkInput also fills mAddress, mDetailAddress, mEventTitle, mEventDescribe and
                // possibly mEventTypeCode, so it must run before the request is built from those
                // fields.
                if (checkInput()) {
                    showDialog();
                    SaveEventRequest request = new SaveEventRequest();
                    request.setReportperson(AccountManager.getInstance().getUserAccount());
                    request.setPhone(AccountManager.getInstance().getUserPhone());
                    request.setCulturaCompanyCode(AccountManager.getInstance().getUserTargetId());
                    request.setName(mEventTitle);
                    request.setIncidentAddress(mAddress);
                    request.setDetailsaddress(mDetailAddress);
                    request.setIncidentDescription(mEventDescribe);
                    // Sends the code picked in the type dialog, not the displayed text; a new
                    // report with an empty type field sends an empty string.
                    request.setType(mEventTypeCode);
                    request.setLatitude(mLatitude);
                    request.setLongitude(mLongitude);
                    // In edit mode the existing event id goes into the request and the presenter
                    // gets true; a new report passes false.
                    if (mEventDatail != null){
                        request.setIds(mEventDatail.getId());
                        mPresenter.uploadPictureFile(request, mAudioEntities, mVideoPath, true);
                    }else {
                        mPresenter.uploadPictureFile(request, mAudioEntities, mVideoPath, false);
                    }
                }
                break;
            case R.id.etEventType: // 事件类型
                // The dialog is created once and reused. Its item listener is set again on each
                // open, so the latest one stores the code and fills the field.
                if (mSelectDialog == null) {
                    mSelectDialog = new EventTypeDialog(ReportEventActivity.this);
                }
                if (mEventTypes != null && mEventTypes.size() > 0) {
                    mSelectDialog.show();
                    mSelectDialog.setDatas(mEventTypes);
                    mSelectDialog.mAdapter.setOnItemClickListener((view, position, data) -> {
                        mSelectDialog.dismiss();
                        mEventTypeCode = ((EventTypeResponse) data).getCode();
                        mViewBinding.etEventType.setText(((EventTypeResponse) data).getValue());
                    });
                } else {
                    ToastUtils.showShortToastSafe("未设置事件类型");
                }
                break;
            // The request code must match the location case in onActivityResult.
            case R.id.etIncidentSite: // 事件发生地址
                // The request code must match the location case in onActivityResult.
                LocationSelectActivity.startActivity(ReportEventActivity.this, Constants.CODE_INTENT_RECODE_POI);
                break;
            case R.id.ivVideo:
                if (TextUtils.isEmpty(mVideoPath)) {
                    // No video yet, so record one. Otherwise play the existing
                    // file in the preview player.
                    RecordVideoActivity.start(ReportEventActivity.this, Constants.CODE_INTENT_RECODE_VIDEO);
                } else {
                    // The existing file is played in PictureVideoPlayActivity, which reads the
                    // "videoPath" and "isExternalPreviewVideo" extras.
                    Intent intent = new Intent(this, PictureVideoPlayActivity.class);
                    intent.putExtra("videoPath", mVideoPath);
                    intent.putExtra("isExternalPreviewVideo", true);
                    startActivity(intent);
                }
                break;
            case R.id.ivVideoDelete:
                // Setting an empty string makes the next ivVideo tap record again, because
                // TextUtils.isEmpty treats "" as empty. The same empty path is what
                // uploadPictureFile receives.
                mVideoPath = "";
                mViewBinding.includeMedia.ivVideoDelete.setVisibility(View.GONE);
                mViewBinding.includeMedia.ivPlayVideo.setVisibility(View.GONE);
                mViewBinding.includeMedia.vw.setVisibility(View.GONE);
                // Puts the camera icon back in place of the video thumbnail.
                GlideEngine.createGlideEngine().loadImage(R.mipmap.icon_camera, mViewBinding.includeMedia.ivVideo, 20);
                break;
            default:
                break;
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // hasFocus is not checked, so the index is set both when a field gains focus and when it
        // loses it.
        switch (v.getId()) {
            case R.id.etDetailedAddress:
                mViewBinding.setIndex(2);
                break;
            case R.id.etTaskTitle:
                mViewBinding.setIndex(3);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored and leave the form unchanged.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case Constants.CODE_INTENT_RECODE_POI:
                // The place name goes into etIncidentSite, which checkInput later reads as
                // mAddress. Coordinates become strings by concatenation, so a latitude of 31.23 is
                // stored as "31.23".
                PoiEntity entity = data.getParcelableExtra("key_intent_poi");
                if (entity != null && entity.getLatLng() != null) {
                    mViewBinding.etIncidentSite.setText(entity.getName());
                    mLatitude = entity.getLatLng().latitude + "";
                    mLongitude = entity.getLatLng().longitude + "";
                }
                break;
            case Constants.CODE_INTENT_RECODE_VIDEO:
                // The returned path replaces mVideoPath. The preview and delete icon are updated
                // only when the path is non-empty.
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
    protected void onPause() {
        super.onPause();
        // 有音频播放的话，就停止
        mPresenter.stopRecordAudio();
        AudioPlayManager.getInstance().stopPlay();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the presenter's resources and drops the reference; the null check stops a
        // second release.
        if (mPresenter != null) {
            mPresenter.recycler();
            mPresenter = null;
        }
    }

    /**
     * 检测输入的合法性
     */
    private boolean checkInput() {
        // 位置描述
        mAddress = mViewBinding.etIncidentSite.getText().toString().trim();
        // The checks run in order: address, detailed address, title, type, description. The first
        // one that fails shows its toast and stops the submit. Either branch here rejects an empty
        // address with the same message.
        if (TextUtils.isEmpty(mAddress)) {
            if (mEventDatail != null) {
                ToastUtils.showShortToast("请选择事件发生地址");
                return false;
            } else {
                mAddress = "";
                ToastUtils.showShortToast("请选择事件发生地址");
                return false;
            }
        }

        // 详细地址
        mDetailAddress = mViewBinding.etDetailedAddress.getText().toString().trim();
        if (TextUtils.isEmpty(mDetailAddress)) {
            ToastUtils.showShortToast("请输入事件发生的详细地址");
            return false;
        }

        // 事件标题
        mEventTitle = mViewBinding.etTaskTitle.getText().toString().trim();
        if (TextUtils.isEmpty(mEventTitle)) {
            ToastUtils.showShortToast("请输入事件名称");
            return false;
        }

        // 事件类型
        mEventType = mViewBinding.etEventType.getText().toString().trim();
        // The event type is required only in edit mode. A new report with no type passes the check
        // with an empty code.
        if (TextUtils.isEmpty(mEventType)) {
            if (mEventDatail != null) {
                ToastUtils.showShortToast("请选择事件类型");
                return false;
            } else {
                mEventTypeCode = "";
            }
        }

        // 事件描述
        mEventDescribe = mViewBinding.etDescribe.getText().toString().trim();
        // The description is optional; an empty field is replaced by a fixed placeholder text.
        if (TextUtils.isEmpty(mEventDescribe)) {
            mEventDescribe = "暂无上报内容的详细描述";
        }
        return true;
    }

    /**
     * 解决ScrollView嵌套多个EditView时控件无法滚动的问题
     */
    private boolean canVerticalScroll(EditText editText) {
        // 滚动的距离
        int scrollY = editText.getScrollY();
        // 控件内容的总高度
        int scrollRange = editText.getLayout().getHeight();
        // 控件实际显示的高度
        int scrollExtent = editText.getHeight() - editText.getCompoundPaddingTop() - editText.getCompoundPaddingBottom();
        // 控件内容总高度与实际显示高度的差值
        int scrollDifference = scrollRange - scrollExtent;

        // For example, a content height of 600 and a visible height of 400 give a difference of
        // 200. At scrollY 0, 0 < 199 is true, and any scrollY above 0 is true as well. Content
        // shorter than the view gives a negative difference and returns false at scrollY 0.
        if (scrollDifference == 0) {
            return false;
        }
        return (scrollY > 0) || (scrollY < scrollDifference - 1);
    }

}
