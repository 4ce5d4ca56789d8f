/*
 * Runs the screen for carrying out one inspection task. It shows a map with the user's position
 * and heading, punch-card markers and the walked path, plus a bottom sheet listing the task's
 * points. The presenter pushes data in through the view callbacks: location fixes, markers, the
 * path, the point list and abnormal-punch prompts. The activity sends user actions back to it:
 * punch-ins, refreshes and teardown through recycler(). Location fixes and orientation readings
 * share mCurrentLastPoint, mRadius and mCurrentDirection, and both rebuild the same
 * MyLocationData. A wake lock and the sensor listener are taken in onCreate and released in
 * onDestroy.
 */
package com.beldanix.xg.view.activitys;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.LogoPosition;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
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
import com.beldanix.xg.bean.entity.EventBusEntity;
import com.beldanix.xg.bean.entity.PointEneity;
import com.beldanix.xg.bean.entity.TaskEntity;
import com.beldanix.xg.databinding.ActivityTaskExecuteBinding;
import com.beldanix.xg.presenter.TaskExecutePresenter;
import com.beldanix.xg.presenter.iview.ITaskExecuteView;
import com.beldanix.xg.utils.AnimationUtil;
import com.beldanix.xg.utils.AppUtils;
import com.beldanix.xg.utils.DateUtils;
import com.beldanix.xg.utils.ScreenUtils;
import com.beldanix.xg.utils.ToastUtils;
import com.beldanix.xg.view.adapter.PunchCardAdapter;
import com.beldanix.xg.view.dialog.DouBtnDialog;
import com.beldanix.xg.view.widget.CommonNavigationBar;
import com.beldanix.xg.view.widget.MyBottomSheetBehavior;

import java.util.List;

public class TaskExecuteActivity extends BaseActivity<ITaskExecuteView, TaskExecutePresenter> implements SensorEventListener, ITaskExecuteView {

    /**
     * Last usable location fix. It stays null until the first non-zero fix arrives, and punching
     * in and recentring are refused while it is null.
     */
    private LatLng mCurrentLastPoint;
    private PunchCardAdapter mPunchCardAdapter;
    private ActivityTaskExecuteBinding mViewBinding;
    private TaskEntity mTaskInfo;
    private SensorManager mSensorManager;
    /**
     * Previous azimuth reading. It is used only to skip redraws when the heading moves by one
     * degree or less.
     */
    private Double lastX = 0.0;
    private int mCurrentDirection = 0;
    /**
     * Accuracy radius reused by sensor-driven redraws. It holds 40 until onCurrentLocation
     * replaces it with the fix's accuracy.
     */
    private float mRadius = 40;
    private DouBtnDialog mErrorDialog;
    private Drawable drawableUp;
    private Drawable drawableDown;
    /**
     * Set when the sheet reaches the expanded state, so the hide and show animations on the
     * location button run once per transition rather than on every repeated state event.
     */
    private boolean isExpend = false;
    /**
     * Set the first time the sheet is hidden and never cleared here. It gates the map translation
     * in onSlide.
     */
    private boolean isHidde = false;
    private DouBtnDialog mTaskExitDialog;
    /**
     * True when the task status is 2, 8 or 11. It becomes the first argument of the initial
     * getTaskInfo call.
     */
    private boolean isHasHistrory = false;

    /**
     * Asks for the location permissions through RxPermissions before launching. If any is refused,
     * only a toast is shown and the activity is not started.
     */
    public static void startActivity(FragmentActivity context, TaskEntity taskinfo) {
        new RxPermissions(context).request(Constants.LOCATIONPERMS).subscribe(aBoolean -> {
            if (!aBoolean) {
                ToastUtils.showShortToast("定位权限被拒绝，影响该功能使用，请在设置中开启定位权限");
            } else {
                Intent intent = new Intent(context, TaskExecuteActivity.class);
                intent.putExtra("key_intent_task_info", taskinfo);
                context.startActivity(intent);
            }
        });

    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    protected TaskExecutePresenter onCreatePresenter() {
        return new TaskExecutePresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before the navigation bar, the map setup and the adapter wiring
        // below, because all of them reach views through mViewBinding.
        mViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_task_execute);
        ImmersionBar.with(this).titleBar(R.id.action_bar).statusBarDarkFont(true).init();
        // The left button shows the same exit confirmation as onBackPressed. Confirming tears down
        // the presenter's task work before finishing.
        CommonNavigationBar.with(this).setNavigationView(mViewBinding.llRoot).setTvBack("任务巡检").setTvRightTwo("一键求助").setTvRightOne("事件上报").setIvLeftClickListener(v -> {
            if (mTaskExitDialog == null)
                mTaskExitDialog = new DouBtnDialog(this);
            mTaskExitDialog.show();
            mTaskExitDialog.setMessage("任务退出提醒", "退出当前任务", "确认");
            // The click listener is reassigned on every show, so reusing the cached dialog does
            // not stack handlers.
            mTaskExitDialog.mSure.setOnClickListener(v1 -> {
                mPresenter.recycler();
                dissmiss();
                finish();
            });
        }).builder();
        mViewBinding.llHistory.setVisibility(View.GONE);
        // Held for the whole life of the screen and released in onDestroy.
        AppUtils.getInstance().acquireWakeLock();
        initLocationOption();
        drawableUp = ContextCompat.getDrawable(XGApplication.getInstances(), R.mipmap.ic_blue_arrow_up);
        drawableDown = ContextCompat.getDrawable(XGApplication.getInstances(), R.mipmap.ic_blue_arrow_down);
        mPunchCardAdapter = new PunchCardAdapter(R.layout.item_clock_card, BR.punchCardEntity, false);
        mViewBinding.rvPunchCard.setLayoutManager(new LinearLayoutManager(this));
        mViewBinding.rvPunchCard.setAdapter(mPunchCardAdapter);
        mTaskInfo = getIntent().getParcelableExtra("key_intent_task_info");
        if (mTaskInfo != null) {
            mViewBinding.setTaskEntity(mTaskInfo);
            // Reparses the start date so only its day part is kept. The text then reads "<day>
            // <timenum> - <end time>".
            String date = DateUtils.millis2String(DateUtils.string2Millis(mTaskInfo.getStartdate(), "yyyy-MM-dd HH:mm:ss"), "yyyy-MM-dd");
            mViewBinding.tvTaskTime.setText(date + " " + mTaskInfo.getTimenum() + " - " + mTaskInfo.getEndTasktime());
            mPresenter.setTaskId(mTaskInfo.getId());
            // Set before getTaskInfo, because its value is passed as that call's first argument.
            isHasHistrory = mTaskInfo.getStatus() == 2 || mTaskInfo.getStatus() == 8 || mTaskInfo.getStatus() == 11 ? true : false;
            mPresenter.getTaskInfo(isHasHistrory, true);
        }
        MyBottomSheetBehavior bottomSheetBehavior = MyBottomSheetBehavior.from(mViewBinding.rlBottomSheet);
        bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View view, int state) {
                if (state == BottomSheetBehavior.STATE_EXPANDED) {
                    if (!isExpend) {
                        isExpend = true;
                        mViewBinding.bottomSheetIv.setImageDrawable(drawableDown);
                        AnimUtils.rotateArrow(mViewBinding.bottomSheetIv, true);
                        AnimationUtil.getInstances().hideAnimetor(mViewBinding.llLocation);
                    }
                } else if (state == BottomSheetBehavior.STATE_COLLAPSED) {
                    if (isExpend) {
                        isExpend = false;
                        AnimationUtil.getInstances().showAnimetor(mViewBinding.llLocation);
                    }
                } else if (state == BottomSheetBehavior.STATE_HIDDEN) {
                    isHidde = true;
                    if (isExpend) {
                        isExpend = false;
                        AnimationUtil.getInstances().showAnimetor(mViewBinding.llLocation);
                    }
                    mViewBinding.bottomSheetIv.setImageDrawable(drawableUp);
                    AnimUtils.rotateArrow(mViewBinding.bottomSheetIv, true);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                // slideOffset is between -1 and 0 only while the sheet moves between collapsed and
                // hidden, so distance stays 0 above the collapsed position. For example, a height
                // of 600 at offset -0.5 gives a distance of -300.
                float distance = 0;
                if (slideOffset < 0) {
                    distance = bottomSheet.getHeight() * slideOffset;
                }
                if (distance < 0 && isHidde) {
                    // Shifts the map up by a third of the sheet's still-visible part, less twice
                    // dip2px(55). With height 600, distance -300 and dip2px(55) returning 110,
                    // this is -(600 - 300 - 220) / 3, about -26.7 px.
                    mViewBinding.bmapView.setTranslationY(-(bottomSheet.getHeight() + distance - ScreenUtils.dip2px(55) * 2) / 3);
                }
            }
        });
        // Toggles between expanded and collapsed. From hidden it brings the sheet back to
        // collapsed. Other states, such as dragging or settling, are ignored.
        mViewBinding.llIv.setOnClickListener(v -> {
            if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            } else if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            } else if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_HIDDEN) {
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        });
        // Both punch paths need a current fix and task data, so a tap made before the first
        // location arrives only shows a toast.
        mPunchCardAdapter.setOnRvChildClickListener((view, data, flag) -> {
            if (mCurrentLastPoint == null || mTaskInfo == null) {
                ToastUtils.showShortToast("信号较弱，努力获取位置中");
                return;
            }
            // A flag of 2 sends the point to the QR scan screen along with the current fix. Any
            // other flag punches in directly with type "1".
            if (flag == 2) {
                ScanQRCordActivity.startActivity(this, mTaskInfo.getId(), mTaskInfo.getRouteids(), ((PointEneity) data).getId(), ((PointEneity) data).getName(), mCurrentLastPoint);
            } else {
                mPresenter.clockCard(((PointEneity) data).getId(), mTaskInfo.getRouteids(), mCurrentLastPoint, "1");
            }
        });
    }

    private void initLocationOption() {
        // Uses NORMAL mode, so the map does not follow the user. Direction is enabled, so the
        // heading from onSensorChanged turns the custom marker icon.
        mViewBinding.bmapView.getMap().setMyLocationConfiguration(new MyLocationConfiguration(MyLocationConfiguration.LocationMode.NORMAL, true,
                BitmapDescriptorFactory
                        .fromResource(R.mipmap.iv_map_current), 0x80FFD5B2, 0x80FFD5B2));
        mViewBinding.bmapView.setLogoPosition(LogoPosition.logoPostionRightTop);
        View zoom = mViewBinding.bmapView.getChildAt(1);
        if (zoom != null && zoom instanceof ImageView) {
            zoom.setVisibility(View.INVISIBLE);
        }
        mSensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        // Orientation updates arrive at UI rate on this listener. They must be unregistered, which
        // onDestroy does.
        mSensorManager.registerListener(this, mSensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION), SensorManager.SENSOR_DELAY_UI);
        mViewBinding.bmapView.getMap().setMyLocationEnabled(true);
        mViewBinding.bmapView.showZoomControls(false);
        mViewBinding.bmapView.getMap().getUiSettings().setCompassEnabled(false);
    }

    @Override
    public void onCurrentLocation(LatLng currentLatlng, float mCurrentAccracy) {
        // A null fix, or the presenter's (0, 0) for no fix, is ignored and the previous position
        // and accuracy stay in use.
        if (currentLatlng != null && (currentLatlng.latitude != 0 || currentLatlng.longitude != 0)) {
            mCurrentLastPoint = currentLatlng;
            this.mRadius = mCurrentAccracy;
            MyLocationData locData = new MyLocationData.Builder().accuracy(mCurrentAccracy).direction(mCurrentDirection).latitude(mCurrentLastPoint.latitude).longitude(mCurrentLastPoint.longitude).build();
            mViewBinding.bmapView.getMap().setMyLocationData(locData);
        }
    }

    @Override
    public void addPunchCardMark(MarkerOptions option) {
        // A null option from the presenter is skipped rather than passed to the map.
        if (option != null)
            mViewBinding.bmapView.getMap().addOverlay(option);
    }

    @Override
    public void onDrawPath(List<LatLng> mDrawPaths) {

        // A polyline needs at least two points, so shorter lists draw nothing. Each call adds a
        // new overlay on top of earlier ones.
        if (mDrawPaths != null && mDrawPaths.size() >= 2) {
            OverlayOptions ooPolyline = new PolylineOptions().width(8).color(0xFF0095FF).points(mDrawPaths);
            mViewBinding.bmapView.getMap().addOverlay(ooPolyline);
        }
    }

    @Override
    public void onGetPonitList(List<PointEneity> pointList, boolean isFirstRefresh) {
        // The list is always refreshed. The camera work below happens only on the first load.
        mPunchCardAdapter.putOrNotifyItemDatas(pointList);
        if (isFirstRefresh) {
            // Sets a fixed zoom of 17 and a tilt of -35 first. After 500 ms, it animates over 3000
            // ms to bounds that enclose every point, leaving the tilt in place.
            MapStatus mMapStatus = new MapStatus.Builder().zoom(17).overlook(-35).build();
            MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);
            mViewBinding.bmapView.getMap().setMapStatus(mMapStatusUpdate);
            mViewBinding.bmapView.postDelayed(() -> {
                LatLngBounds.Builder builder = new LatLngBounds.Builder();
                for (int i = 0; i < pointList.size(); i++) {
                    builder.include(new LatLng(pointList.get(i).getLatitude(), pointList.get(i).getLongitude()));
                }
                mViewBinding.bmapView.getMap().animateMapStatus(MapStatusUpdateFactory.newLatLngBounds(builder.build()), 3000);
            }, 500);
        }

    }


    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {
        // With the orientation sensor, value index DATA_X is the azimuth in degrees.
        double x = sensorEvent.values[SensorManager.DATA_X];
        if (Math.abs(x - lastX) > 1.0) {
            // For example, a reading of 90.4 is cut to 90 and gives a direction of 10. The marker
            // is redrawn only when a fix is already known.
            mCurrentDirection = (int) x - 80;
            if (mCurrentLastPoint != null) {
                MyLocationData locData = new MyLocationData.Builder().accuracy(mRadius).direction(mCurrentDirection).latitude(mCurrentLastPoint.latitude).longitude(mCurrentLastPoint.longitude).build();
                mViewBinding.bmapView.getMap().setMyLocationData(locData);
            }
        }
        // Updated on every event, even when no redraw happened, so the threshold is compared with
        // the immediately preceding reading.
        lastX = x;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public void showErrorDialog(PointEneity entity, String message) {
        if (mErrorDialog == null) {
            mErrorDialog = new DouBtnDialog(this);
        }
        mErrorDialog.show();
        mErrorDialog.setMessage("异常打卡提示", message, "确认打卡");
        mErrorDialog.mSure.setOnClickListener(v1 -> {
            // Confirming resubmits with type "2", using the point's own coordinates from the
            // entity instead of the device's current fix.
            mPresenter.clockCard(entity.getPointId(), mTaskInfo.getRouteids(), new LatLng(entity.getLatitude(), entity.getLongitude()), "2");
            mErrorDialog.dismiss();
        });
    }

    /**
     * Recentres on the last fix at zoom 19 with the same -35 tilt, animated over 3000 ms. Without
     * a fix it only shows a toast.
     */
    public void click(View view) {
        if (mCurrentLastPoint != null) {
            MapStatus mMapStatus = new MapStatus.Builder().zoom(19).target(mCurrentLastPoint).overlook(-35).build();
            MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);
            mViewBinding.bmapView.getMap().animateMapStatus(mMapStatusUpdate, 3000);
        } else {
            ToastUtils.showShortToast("信号较弱，努力获取位置中");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mViewBinding.bmapView.onResume();
        // Foreground location mode is dropped while the screen is visible, because onPause turns
        // it on.
        if (mPresenter != null && mPresenter.locService != null)
            mPresenter.locService.disableLocInForeground();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mViewBinding.bmapView.onPause();
        // Only a started location service is switched to foreground mode, using the presenter's
        // notification, so tracking keeps running while the screen is not visible.
        if (mPresenter != null && mPresenter.locService != null && mPresenter.locService.isStart() && mPresenter.notification != null) {
            mPresenter.locService.enableLocInForeground(mPresenter.notification);
        }
    }

    @Override
    public void onBackPressed() {
        if (mTaskExitDialog == null)
            mTaskExitDialog = new DouBtnDialog(this);
        mTaskExitDialog.show();
        mTaskExitDialog.setMessage("任务退出提醒", "退出当前任务", "确认");
        mTaskExitDialog.mSure.setOnClickListener(v1 -> {
            mPresenter.recycler();
            dissmiss();
            finish();
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppUtils.getInstance().releaseWakeLock();
        // Pairs with the registration in initLocationOption. Without it, sensor events would keep
        // arriving at a destroyed activity.
        mSensorManager.unregisterListener(this);
        if (mViewBinding.bmapView != null) {
            // Overlays are cleared and my-location is turned off before the map view's own
            // onDestroy releases it.
            mViewBinding.bmapView.getMap().clear();
            mViewBinding.bmapView.getMap().setMyLocationEnabled(false);
            mViewBinding.bmapView.onDestroy();
        }
        if (mTaskInfo != null)
            mPresenter.recycler();
    }

    @Override
    public void onEventBusMain(EventBusEntity event) {
        super.onEventBusMain(event);
        // Event code 1911 reloads task data with both flags false, turns on the presenter's start
        // prompter and calls uploadPaths with null.
        if (event.getCode() == 1911) {
            mPresenter.getTaskInfo(false, false);
            mPresenter.setStartPrompter(true);
            mPresenter.uploadPaths(null);
        }
    }
}
