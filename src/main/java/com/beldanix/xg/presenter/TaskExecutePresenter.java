/*
 * Drives the task-execution map screen: it fetches a task's check-in points and stored track,
 * places numbered markers, records a live walking track from location fixes, and submits
 * distance-based check-ins. The constructor starts location updates at once, so fixes arrive
 * before any task is loaded. They are only recorded once isStartPrompter is true, which
 * initPathLine with history or a successful check-in sets. Recorded points build up in
 * mTrackPointList and are saved locally and uploaded every tenth point, after a flag "1" check-in,
 * and in recycler, which stops location updates. setTaskId must come before any request, because
 * taskId keys every request and local cache entry.
 */
package com.beldanix.xg.presenter;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;
import com.beldanix.xg.R;
import com.beldanix.xg.XGApplication;
import com.beldanix.xg.appbase.BasePresenter;
import com.beldanix.xg.bean.entity.BaiDuMarkEntity;
import com.beldanix.xg.bean.entity.EventBusEntity;
import com.beldanix.xg.bean.entity.PointEneity;
import com.beldanix.xg.bean.request.ClockCardRequest;
import com.beldanix.xg.bean.request.TaskInfoRequest;
import com.beldanix.xg.bean.request.UploadPathRequest;
import com.beldanix.xg.bean.response.ClockCardResponse;
import com.beldanix.xg.bean.response.TaskInfoResponse;
import com.beldanix.xg.network.NetWorkManager;
import com.beldanix.xg.network.RxObserver;
import com.beldanix.xg.presenter.iview.ITaskExecuteView;
import com.beldanix.xg.services.LocationPathsService;
import com.beldanix.xg.sql.CacheEntityDao;
import com.beldanix.xg.sql.SQLDatabase;
import com.beldanix.xg.utils.ColorUtils;
import com.beldanix.xg.utils.FileUtils;
import com.beldanix.xg.utils.NotificationUtils;
import com.beldanix.xg.utils.ToastUtils;
import com.beldanix.xg.view.activitys.PunchCardQRActivity;
import com.beldanix.xg.view.activitys.TaskExecuteActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TaskExecutePresenter extends BasePresenter<ITaskExecuteView> {

    private CacheEntityDao cacheEntityDao;

    /**
     * Built on the application context rather than the activity; only recycler stops it.
     */
    public LocationPathsService locService;

    /**
     * mListener is a field initializer, so it runs before this body even though it appears later
     * in the file and is already set when registered here; gson, however, is assigned last.
     */
    public TaskExecutePresenter(FragmentActivity context) {
        mContext = context;
        cacheEntityDao = SQLDatabase.getInstance(mContext).getCacheEntityDao();
        locService = new LocationPathsService(XGApplication.getInstances());
        locService.registerListener(mListener);
        locService.start();

        // Android O and later need a notification channel, supplied by NotificationUtils; older
        // versions build the notification directly, with a tap action that opens
        // TaskExecuteActivity.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mNotificationUtils = new NotificationUtils(context);
            Notification.Builder builder = mNotificationUtils.getAndroidChannelNotification(
                    "巡更巡检后台定位中", "获取位置中");
            notification = builder.build();// 获取构建好的Notification
        } else {
            Notification.Builder builder = new Notification.Builder(context);
            // 该Intent为通知栏Notification的点击事件实现。
            Intent nfIntent = new Intent(context, TaskExecuteActivity.class);
            builder.setContentIntent(PendingIntent.getActivity(context, 0, nfIntent, 0))
                    .setContentTitle("巡更巡检后台定位")  //设置通知栏标题
                    .setSmallIcon(R.mipmap.ic_launcher) //设置通知小ICON（通知栏）
                    .setContentText("获取位置中") //设置通知栏内容
                    .setWhen(System.currentTimeMillis()); //设置通知创建时间
            notification = builder.build(); //获取一个Notification
        }
        // Applies to whichever branch built the notification.
        notification.defaults = Notification.DEFAULT_SOUND; //设置为默认的声音
        gson = new Gson();
    }

    private NotificationUtils mNotificationUtils;
    public Notification notification;

    private FragmentActivity mContext;
    private String taskId;

    private Gson gson;
    /**
     * Full recorded track for the task; it may be seeded from history in initPathLine and is what
     * uploadPaths serializes.
     */
    private List<LatLng> mTrackPointList;
    /**
     * Drawing window: after the first accepted fix it holds only the last accepted point between
     * callbacks, so each redraw is a single segment.
     */
    private List<LatLng> mDrawPaths;
    /**
     * Minimum movement in metres for a fix to be recorded; it is reset from the accuracy radius on
     * every usable fix, so the initial 3 never decides anything.
     */
    private double distance = 3;
    private int uploadInterval = 10;//上传点数间隔

    private boolean isStartPrompter = false;//是否开启轨迹

    public void setStartPrompter(boolean startPrompter) {
        isStartPrompter = startPrompter;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    /**
     * 获取任务详情
     *
     * @param isFirstRefresh
     */
    public void getTaskInfo(boolean isHasHistory, boolean isFirstRefresh) {
        NetWorkManager.getInstance().getTaskInfo(new TaskInfoRequest(taskId),
                new RxObserver<TaskInfoResponse>() {
                    @Override
                    protected void onRequestSuccess(TaskInfoResponse bean) {
                        // A missing or empty point list draws nothing, including the track,
                        // because initPathLine is reached only from here.
                        if (bean != null && bean.getPointMapByRouteList() != null && bean.getPointMapByRouteList().size() > 0) {
                            //显示坐标点
                            if (isViewAttached()) {
                                addPunchCardMark(bean.getPointMapByRouteList());
                                getIView().onGetPonitList(bean.getPointMapByRouteList(), isFirstRefresh);
                                //绘制轨迹
                                initPathLine(isHasHistory, bean);
                            }
                        }
                    }

                    @Override
                    protected void onRequestError(Throwable e) {
                        //离线数据
                        String point = MMKV.defaultMMKV().decodeString(taskId);
                        List<PointEneity> list = FileUtils.getObjectList(point, PointEneity.class);
                        if (list != null && list.size() > 0) {
                            addPunchCardMark(list);
                            getIView().onGetPonitList(list, isFirstRefresh);
                        }
                    }
                });
    }

    /**
     * 绘制轨迹
     *
     * @param bean
     */
    private void initPathLine(boolean isHasHistory, TaskInfoResponse bean) {
        if (isHasHistory) {
            // Recording resumes, so new fixes extend the restored track.
            isStartPrompter = true;
            List<LatLng> localList = null;
            List<LatLng> serverList = null;
            // The same key is written by uploadPaths with every track it sends.
            String key = "key_mmkv_track_list_" + taskId;
            String localPath = MMKV.defaultMMKV().decodeString(key);
            if (!TextUtils.isEmpty(localPath)) {
                localList = FileUtils.getObjectList(localPath, LatLng.class);
            }
            if (bean != null && bean.getSPatrolTask() != null && !TextUtils.isEmpty(bean.getSPatrolTask().getClockintaskroutepoi())) {
                serverList = FileUtils.getObjectList(bean.getSPatrolTask().getClockintaskroutepoi(), LatLng.class);
            }

            if (localList != null && serverList != null) {
                mTrackPointList = localList.size() > serverList.size() ? localList : serverList;

                if (localList.size() > serverList.size()) {
                    // The raw cached JSON is sent as is. The non-empty check in uploadPaths passes
                    // because localList has just become mTrackPointList and is longer than
                    // serverList, so it holds at least one point.
                    uploadPaths(localPath);
                }
            } else if (localList != null && serverList == null) {
                mTrackPointList = localList;
            } else if (localList == null && serverList != null) {
                mTrackPointList = serverList;
            }

            if (isViewAttached()) {
                getIView().onDrawPath(mTrackPointList);
            }
        }
    }

    /**
     * Builds one numbered, coloured marker per point in list order, labelled with its 1-based
     * index. Indices 0 to 6 get their own colour; from 7 on the colour is i % 6, so point 8 (i =
     * 7) reuses colour 1 and point 13 (i = 12) reuses colour 0. COLOR_ARRAY_MARK therefore needs
     * at least seven entries.
     */
    private void addPunchCardMark(List<PointEneity> list) {
        for (int i = 0; i < list.size(); i++) {
            BaiDuMarkEntity baiDuMarkEntity = new BaiDuMarkEntity();
            baiDuMarkEntity.setPointName(list.get(i).getName());

            View markView = View.inflate(XGApplication.getInstances().getApplicationContext(),
                    R.layout.item_mark_layout, null);

            TextView tvMarkIndex = markView.findViewById(R.id.tvMarkIndex);
            TextView tvMarkName = markView.findViewById(R.id.tvMarkName);
            tvMarkIndex.setText(String.valueOf(i + 1));
            tvMarkName.setText(baiDuMarkEntity.getPointName());

            GradientDrawable gradientDrawable = (GradientDrawable) tvMarkIndex.getBackground();
            if (i < 7) {
                gradientDrawable.setStroke(6, ContextCompat.getColor(XGApplication.getInstances(), ColorUtils.COLOR_ARRAY_MARK[i]));
                tvMarkName.setTextColor(ContextCompat.getColor(XGApplication.getInstances(), ColorUtils.COLOR_ARRAY_MARK[i]));
            } else {
                gradientDrawable.setStroke(6, ContextCompat.getColor(XGApplication.getInstances(), ColorUtils.COLOR_ARRAY_MARK[i % 6]));
                tvMarkName.setTextColor(ContextCompat.getColor(XGApplication.getInstances(), ColorUtils.COLOR_ARRAY_MARK[i % 6]));
            }

            LatLng latlng = new LatLng(list.get(i).getLatitude(), list.get(i).getLongitude());
            MarkerOptions option = new MarkerOptions()
                    .position(latlng)
                    .icon(BitmapDescriptorFactory.fromView(markView))
                    .zIndex(8).anchor(0.5f, 0.3f)
                    .perspective(false);

            if (isViewAttached()) {
                getIView().addPunchCardMark(option);
            }
        }
    }

    /**
     * 打卡
     *
     * @param pointId
     * @param routeId
     * @param latlng
     */
    public void clockCard(String pointId, String routeId, LatLng latlng, String flag) {
        ClockCardRequest clockCardRequest = new ClockCardRequest();
        clockCardRequest.setClockinWay("distance");
        clockCardRequest.setPointId(pointId);
        clockCardRequest.setTaskId(taskId);
        clockCardRequest.setRouteId(routeId);
        clockCardRequest.setLatitude(latlng.latitude + "");
        clockCardRequest.setLongitude(latlng.longitude + "");
        clockCardRequest.setFlag(flag);
        NetWorkManager.getInstance().clockCard(clockCardRequest, new RxObserver<ClockCardResponse>() {
            @Override
            protected void onRequestSuccess(ClockCardResponse bean) {
                if ("1".equals(flag)&&bean != null && bean.getRecord() != null) {
                    if (isViewAttached()) {
                        String msg = "";
                        // Only scope == 1 counts as outside the range and only late == 2 as late;
                        // any other values count as neither, which leaves msg empty and leads to
                        // the success path.
                        if (bean.getRecord().getScope() == 1 && bean.getRecord().getLate() == 2) {
                            msg = "当前在打卡范围外迟到打卡";
                        } else if (bean.getRecord().getScope() == 1 && bean.getRecord().getLate() != 2) {
                            msg = "当前在打卡范围外打卡";
                        } else if (bean.getRecord().getScope() != 1 && bean.getRecord().getLate() == 2) {
                            msg = "当前为迟到打卡";
                        }

                        if (!TextUtils.isEmpty(msg)) {
                            getIView().showErrorDialog(bean.getRecord(), msg);
                        } else {
                            // The success path refreshes markers, posts event 546 on EventBus and
                            // turns track recording on.
                            ToastUtils.showShortToast("打卡成功");
                            getTaskInfo(false, false);
                            EventBus.getDefault().post(new EventBusEntity<>(546));
                            isStartPrompter = true;
                        }
                        // Runs for both the dialog and the success outcome of flag "1" whenever
                        // the view is attached, so the track so far is sent with the check-in.
                        uploadPaths(null);
                    }
                }else if("2".equals(flag)&&bean != null){
                    ToastUtils.showShortToast("打卡成功");
                    getTaskInfo(false, false);
                    EventBus.getDefault().post(new EventBusEntity<>(546));
                    isStartPrompter = true;
                }
            }

            @Override
            protected void onRequestError(Throwable e) {
                //异常
                ToastUtils.showShortToast("网络异常,已开启离线打卡功能");
                // Any network error hands off to the QR clock-in screen in offline mode, with the
                // same ids and position.
                PunchCardQRActivity.startActivity(mContext, taskId, routeId, pointId, latlng, true);
            }
        });
    }


    /**
     * 上传轨迹点
     */
    public void uploadPaths(String uploadPath) {
        if (mTrackPointList != null && mTrackPointList.size() > 0) {
            String json = gson.toJson(mTrackPointList);
            // An explicit JSON string is sent in place of the in-memory list. Either way the track
            // sent is saved locally, so a failed upload can be restored later.
            if (!TextUtils.isEmpty(uploadPath)) {
                json = uploadPath;
            }
            //保存轨迹数据到本地
            String key = "key_mmkv_track_list_" + taskId;
            MMKV.defaultMMKV().encode(key, json);
            UploadPathRequest uploadPathRequest = new UploadPathRequest();
            uploadPathRequest.setId(taskId);
            uploadPathRequest.setClockintaskroutepoi(json);
            NetWorkManager.getInstance().uploadPaths(uploadPathRequest, new RxObserver<String>() {
                @Override
                protected void onRequestSuccess(String bean) {
                    //无需做任何处理
                }

                @Override
                protected void onRequestError(Throwable e) {

                }
            });
        }
    }

    /**
     * Limits the no-fix toast to two per presenter; the counter keeps growing and is never reset.
     */
    private int noFixToastCount = 0;
    /**
     * 百度定位监听器
     */
    private BDAbstractLocationListener mListener = new BDAbstractLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // A latitude or longitude equal to Double.MIN_VALUE, compared as strings, is treated
            // as no fix.
            if (location != null && !String.valueOf(Double.MIN_VALUE).equals(String.valueOf(location.getLatitude())) &&
                    !String.valueOf(Double.MIN_VALUE).equals(String.valueOf(location.getLongitude()))) {

                // A larger accuracy radius raises the minimum step: for example, radius 15 gives
                // 2.5 m and radius 70 gives 20 m. Above 100 the fix is dropped after a toast,
                // without updating the position.
                if (location.getRadius() <= 5) {
                    distance = 2;
                } else if (location.getRadius() <= 20) {
                    distance = 2.5;
                } else if (location.getRadius() <= 40) {
                    distance = 3;
                } else if (location.getRadius() <= 50) {
                    distance = 5;
                } else if (location.getRadius() <= 80) {
                    distance = 20;
                } else if (location.getRadius() <= 100) {
                    distance = 50;
                } else {

                    Toast.makeText(mContext, "当前GPS信号弱，请确保网络通畅", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (mTrackPointList == null) {
                    mTrackPointList = new ArrayList<>();
                }
                if (mDrawPaths == null) {
                    mDrawPaths = new ArrayList<>();
                }
                double latitude = location.getLatitude();
                double longitude = location.getLongitude();

                LatLng latLng = new LatLng(latitude, longitude);
                if (isStartPrompter) {
                    // The first fix after recording starts is taken unconditionally and seeds the
                    // draw window.
                    if (mDrawPaths.size() == 0) {
                        mTrackPointList.add(latLng);
                        mDrawPaths.add(latLng);
                        if (isViewAttached()) {
                            getIView().onCurrentLocation(latLng, location.getRadius());
                        }

                    } else {
                        // mDrawPaths.get(0) is the previous accepted point. A fix is kept only
                        // with positive coordinates and a step strictly between the threshold and
                        // 100 m. With a 2.5 m threshold, for example, a 1.8 m step counts as noise
                        // and a 150 m step as a jump, and both are dropped without updating the
                        // view.
                        if (latitude > 0 && longitude > 0 && DistanceUtil.getDistance(mDrawPaths.get(0), latLng) > distance &&
                                DistanceUtil.getDistance(mDrawPaths.get(0), latLng) < 100) {
                            mTrackPointList.add(latLng);
                            mDrawPaths.add(latLng);
                            // Counts the whole track, restored points included, so uploads happen
                            // at sizes 10, 20, 30 and so on.
                            if (mTrackPointList.size() % uploadInterval == 0) {
                                //每十个点上传一次
                                uploadPaths(null);
                            }

                            if (isViewAttached()) {
                                getIView().onCurrentLocation(latLng, location.getRadius());
                                // At this point mDrawPaths holds the previous and the new point,
                                // so the view draws only that segment.
                                getIView().onDrawPath(mDrawPaths);
                            }

                            if (mDrawPaths.size() > 1) {
                                // Trimming back to the new point keeps the window at one entry for
                                // the next comparison.
                                mDrawPaths.remove(0);
                            }
                        }
                    }
                } else {
                    if (isViewAttached()) {
                        getIView().onCurrentLocation(latLng, location.getRadius());
                    }
                }
            } else {
                // The post-increment lets only the first two no-fix callbacks (count 0 and 1) show
                // the toast.
                if (noFixToastCount++ < 2) {
                    Toast.makeText(mContext, "信号较弱，努力获取位置中，请确保GPS和网络已开启", Toast.LENGTH_SHORT).show();
                }
                if (isViewAttached()) {
                    // (0, 0) with radius 0 signals to the view that there is no fix.
                    getIView().onCurrentLocation(new LatLng(0, 0), 0f);
                }
            }
        }
    };

    /**
     * 回收释放
     */
    public void recycler() {
        locService.unregisterListener(mListener); //注销掉监听
        locService.stop(); //停止定位服务
        locService.disableLocInForeground();
        if (mTrackPointList != null && mTrackPointList.size() > 0) {
            uploadPaths(null);
            mTrackPointList.clear();
        }
    }
}
