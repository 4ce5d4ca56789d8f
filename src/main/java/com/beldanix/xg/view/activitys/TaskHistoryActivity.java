/*
 * Shows one inspection task's recorded track on a Baidu map, with its punch-card list in a bottom
 * sheet. startActivity asks for location permission before opening the screen. onCreate fills the
 * header from the TaskEntity extra and asks the presenter for the task's details. The presenter
 * answers through the ITaskHistoryView callbacks, which add punch-card markers, draw the track and
 * fill the list. Markers and track points kept from those callbacks are reused by click, which
 * redraws the track piece by piece. Map lifecycle calls are forwarded from the activity, and a
 * running replay is disposed on destroy.
 */
package com.beldanix.xg.view.activitys;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.baidu.mapapi.map.LogoPosition;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.tools.AnimUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.beldanix.xg.BR;
import com.beldanix.xg.Constants;
import com.beldanix.xg.R;
import com.beldanix.xg.XGApplication;
import com.beldanix.xg.appbase.BaseActivity;
import com.beldanix.xg.bean.entity.PointEneity;
import com.beldanix.xg.bean.entity.TaskEntity;
import com.beldanix.xg.databinding.ActivityTaskExecuteBinding;
import com.beldanix.xg.manager.AccountManager;
import com.beldanix.xg.presenter.TaskHistoryPresenter;
import com.beldanix.xg.presenter.iview.ITaskHistoryView;
import com.beldanix.xg.utils.AnimationUtil;
import com.beldanix.xg.utils.DateUtils;
import com.beldanix.xg.utils.ScreenUtils;
import com.beldanix.xg.utils.ToastUtils;
import com.beldanix.xg.view.adapter.PunchCardAdapter;
import com.beldanix.xg.view.adapter.UniversalAdapter;
import com.beldanix.xg.view.widget.CommonNavigationBar;
import com.beldanix.xg.view.widget.MyBottomSheetBehavior;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class TaskHistoryActivity extends BaseActivity<ITaskHistoryView, TaskHistoryPresenter> implements ITaskHistoryView {

    private ActivityTaskExecuteBinding mViewBinding;
    /**
     * True once the sheet has been handled as expanded, so the arrow swap and the panel animations
     * run once per transition, not on every repeated state report.
     */
    private boolean isExpend = false;
    /**
     * Set when the sheet first reaches STATE_HIDDEN and never cleared in this class; until then
     * onSlide never moves the map.
     */
    private boolean isHidde = false;
    private Drawable drawableUp;
    private Drawable drawableDown;
    private UniversalAdapter mPunchCardAdapter;
    private TaskEntity mTaskInfo;
    /**
     * Every marker passed to addPunchCardMark, kept so click can put them back after it clears the
     * map.
     */
    private List<MarkerOptions> mMarkerOptions = new ArrayList<>();
    /**
     * Points of the last track with at least two points; stays null until onDrawPath accepts one,
     * and click does nothing while it is null.
     */
    private List<LatLng> mLatLngs;
    /**
     * Subscription of the running replay, disposed before a new replay starts and in onDestroy.
     */
    private Disposable mReplayDisposable;

    /**
     * The activity opens only if permission is granted, and the task travels as a Parcelable extra
     * under the key onCreate reads. On denial only a toast is shown.
     */
    public static void startActivity(FragmentActivity context, TaskEntity entity) {
        new RxPermissions(context)
                .request(Constants.LOCATIONPERMS)
                .subscribe(aBoolean -> {
                    if (!aBoolean) {
                        ToastUtils.showShortToast("定位权限被拒绝，影响该功能使用，请在设置中开启定位权限");
                    } else {
                        Intent intent = new Intent(context, TaskHistoryActivity.class);
                        intent.putExtra("key_intent_task_info", entity);
                        context.startActivity(intent);
                    }
                });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

    }

    @Override
    protected TaskHistoryPresenter onCreatePresenter() {
        return new TaskHistoryPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_task_execute);

        ImmersionBar.with(this)
                .titleBar(R.id.action_bar).statusBarDarkFont(true)
                .init();
        CommonNavigationBar.with(this)
                .setNavigationView(mViewBinding.llRoot)
                .setTvBack("巡检轨迹")
                .setTvRightTwo("一键求助")
                .setTvRightOne("事件上报")
                .builder();


        mViewBinding.llLocation.setVisibility(View.GONE);
        drawableUp = ContextCompat.getDrawable(XGApplication.getInstances(), R.mipmap.ic_blue_arrow_up);
        drawableDown = ContextCompat.getDrawable(XGApplication.getInstances(), R.mipmap.ic_blue_arrow_down);

        mPunchCardAdapter = new PunchCardAdapter(R.layout.item_clock_card, BR.punchCardEntity, true);
        mViewBinding.rvPunchCard.setLayoutManager(new LinearLayoutManager(this));
        mViewBinding.rvPunchCard.setAdapter(mPunchCardAdapter);

        mViewBinding.tvName.setText(AccountManager.getInstance().getUserAccount());
        // A missing extra leaves the header unfilled and sends no presenter request, so the map
        // and list stay empty.
        mTaskInfo = getIntent().getParcelableExtra("key_intent_task_info");
        if (null != mTaskInfo) {
            mViewBinding.setTaskEntity(mTaskInfo);
            // The start date is parsed with the full timestamp pattern and re-formatted with the
            // date-only pattern, so only the day part is shown before the time range.
            String date = DateUtils.millis2String(DateUtils.string2Millis(mTaskInfo.getStartdate(), "yyyy-MM-dd HH:mm:ss"), "yyyy-MM-dd");
            mViewBinding.tvTaskTime.setText(date + " " + mTaskInfo.getTimenum() + " - " + mTaskInfo.getEndTasktime());
            // Status 3 or 9 gets the completed label, 0, 1 or 5 the not-executed label, and any
            // other value the not-completed label.
            if (mTaskInfo.getStatus() == 3 || mTaskInfo.getStatus() == 9) {
                mViewBinding.tvTaskStatus.setText("已完成");
            } else if (mTaskInfo.getStatus() == 0 || mTaskInfo.getStatus() == 1 || mTaskInfo.getStatus() == 5) {
                mViewBinding.tvTaskStatus.setText("未执行");
            } else {
                mViewBinding.tvTaskStatus.setText("未完成");
            }
            // Results come back asynchronously through addPunchCardMark, onDrawPath and
            // onGetPointList.
            mPresenter.getTaskInfo(mTaskInfo.getId());
        }
        final MyBottomSheetBehavior bottomSheetBehavior = MyBottomSheetBehavior.from(mViewBinding.rlBottomSheet);
        bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View bottomSheet, int newState) {
                // Only the first STATE_EXPANDED after a collapse swaps the arrow to point down and
                // hides the history panel. Repeated reports are ignored through isExpend.
                if (newState == BottomSheetBehavior.STATE_EXPANDED) {//展开
                    if (!isExpend) {
                        isExpend = true;
                        mViewBinding.bottomSheetIv.setImageDrawable(drawableDown);
                        AnimUtils.rotateArrow(mViewBinding.bottomSheetIv, true);
                        AnimationUtil.getInstances().hideAnimetor(mViewBinding.llHistory);
                    }
                } else if (newState == BottomSheetBehavior.STATE_COLLAPSED) {//折叠
                    if (isExpend) {
                        isExpend = false;
                        AnimationUtil.getInstances().showAnimetor(mViewBinding.llHistory);
                    }
                } else if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    isHidde = true;
                    if (isExpend) {
                        isExpend = false;
                        AnimationUtil.getInstances().showAnimetor(mViewBinding.llHistory);
                    }
                    mViewBinding.bottomSheetIv.setImageDrawable(drawableUp);
                    AnimUtils.rotateArrow(mViewBinding.bottomSheetIv, true);
                }
            }

            @Override
            public void onSlide(View bottomSheet, float slideOffset) {
                // slideOffset is negative only between collapsed and hidden, so translationY =
                // height × offset. For example, height 600 px and offset −0.5 give −300. With 55
                // dp equal to 165 px, the map's translation is −((600 − 300 − 330) / 3) = 10 px.
                float translationY = 0f;
                if (slideOffset < 0) {
                    translationY = bottomSheet.getHeight() * slideOffset;
                }
                if (translationY < 0 && isHidde) {
                    mViewBinding.bmapView.setTranslationY(-((bottomSheet.getHeight() + translationY - ScreenUtils.dip2px(55) * 2) / 3));
                }
            }
        });
        // A tap goes from expanded to collapsed, from collapsed to expanded, and from hidden to
        // collapsed. Taps while the sheet is dragging or settling are ignored.
        mViewBinding.llIv.setOnClickListener(v -> {
            if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {//展开
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            } else if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {//折叠
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            } else if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_HIDDEN) {
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        });

        initLocationOption();
    }

    private void initLocationOption() {
        mViewBinding.bmapView.setLogoPosition(LogoPosition.logoPostionRightTop);
        // Hides the map view's second child, but only when it is an ImageView.
        View child = mViewBinding.bmapView.getChildAt(1);
        if (child != null && (child instanceof ImageView)) {
            child.setVisibility(View.INVISIBLE);
        }
        mViewBinding.bmapView.showZoomControls(false);
        mViewBinding.bmapView.getMap().getUiSettings().setCompassEnabled(false);
    }

    @Override
    public void addPunchCardMark(MarkerOptions option) {
        mViewBinding.bmapView.getMap().addOverlay(option);
        mMarkerOptions.add(option);
    }

    @Override
    public void onDrawPath(List<LatLng> mDrawPaths) {
        // A polyline needs at least two points, so shorter lists are dropped and mLatLngs keeps
        // the previous track.
        if (mDrawPaths == null || mDrawPaths.size() < 2) return;
        mLatLngs = mDrawPaths;
        OverlayOptions ooPolyline = new PolylineOptions()
                .width(8)
                .color(0xff0095FF)
                .points(mDrawPaths);
        mViewBinding.bmapView.getMap().addOverlay(ooPolyline);
    }

    @Override
    public void onGetPointList(List<PointEneity> pointList) {
        // First applies a fixed zoom of 17 and a tilt of −35. Then, 500 ms later, it animates over
        // 3000 ms to the bounds that hold every punch point.
        mPunchCardAdapter.putOrNotifyItemDatas(pointList);

        MapStatus mMapStatus = new MapStatus.Builder()
                .zoom(17)
                .overlook(-35)
                .build();
        MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);//设置地图的状态
        mViewBinding.bmapView.getMap().setMapStatus(mMapStatusUpdate);//设置当前地图

        mViewBinding.bmapView.postDelayed(() -> {
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            for (int i = 0; i < pointList.size(); i++) {
                builder.include(new LatLng(pointList.get(i).getLatitude(), pointList.get(i).getLongitude()));
            }
            mViewBinding.bmapView.getMap().animateMapStatus(MapStatusUpdateFactory.newLatLngBounds(builder.build()), 3000);
        }, 500);
    }

    /**
     * Replays the stored track. Clearing the map removes the static track and markers, so the
     * markers are re-added first. Any earlier replay is disposed so that two replays do not draw
     * at once.
     */
    public void click(View view) {
        if (mLatLngs == null || mLatLngs.size() < 2) return;
        mViewBinding.bmapView.getMap().clear();
        for (MarkerOptions option : mMarkerOptions) {
            mViewBinding.bmapView.getMap().addOverlay(option);
        }
        if (null != mReplayDisposable) {
            mReplayDisposable.dispose();
            mReplayDisposable = null;
        }
        List<LatLng> paths = new ArrayList<>();
        // interval emits 0, 1, 2, … every 50 ms starting at 50 ms, and take stops after one value
        // per point. Each index is mapped to its point and handled on the main thread, because it
        // draws on the map.
        mReplayDisposable = Observable.interval(50, TimeUnit.MILLISECONDS)
                .take(mLatLngs.size())
                .map(aLong -> mLatLngs.get(Math.toIntExact(aLong)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(point -> {
                    paths.add(point);
                    // paths works as a two-point window. With 4 points, segments 0–1, 1–2 and 2–3
                    // are drawn at 100, 150 and 200 ms.
                    if (paths.size() >= 2) {
                        OverlayOptions ooPolyline = new PolylineOptions()
                                .width(6)
                                .color(0xff0095FF)
                                .points(paths);
                        mViewBinding.bmapView.getMap().addOverlay(ooPolyline);
                        // Dropping the older point leaves only the last one, so the next segment
                        // starts where this one ended instead of redrawing the whole growing line.
                        paths.remove(0);
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        mViewBinding.bmapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mViewBinding.bmapView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Overlays are cleared before the map view is destroyed. The replay is disposed so its
        // subscriber no longer draws on the destroyed map.
        if (mViewBinding.bmapView != null) {
            mViewBinding.bmapView.getMap().clear();
            mViewBinding.bmapView.onDestroy();
        }
        if (null != mReplayDisposable) {
            mReplayDisposable.dispose();
            mReplayDisposable = null;
        }
    }
}
