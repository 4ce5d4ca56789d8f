/*
 * Shows a temporary task before it is run. The task passed in the intent fills the layout binding,
 * and its HTML content goes into the description text. A Baidu map is centred on the task's
 * coordinates, with the location marker placed there. The execute button hands the same task to
 * TempTaskReportActivity. The map view follows this activity's onResume, onPause and onDestroy,
 * and onDestroy clears its overlays before releasing it.
 */
package com.beldanix.xg.view.activitys;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.LogoPosition;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.gyf.immersionbar.ImmersionBar;
import com.beldanix.xg.R;
import com.beldanix.xg.appbase.BaseActivity;
import com.beldanix.xg.bean.entity.TaskEntity;
import com.beldanix.xg.databinding.ActivityTempTaskComfrimBinding;
import com.beldanix.xg.view.widget.CommonNavigationBar;

/**
 * class describe：临时任务确认页面
 */
public class TempTaskConfirmActivity extends BaseActivity implements View.OnClickListener {
    private ActivityTempTaskComfrimBinding mViewBinding;
    private TaskEntity mTempoaryTask;

    //启动临时任务页面
    public static void startActivity(Context context, TaskEntity tasks) {
        Intent templateIntent = new Intent(context, TempTaskConfirmActivity.class);
        templateIntent.putExtra("key_intent_tempoary", tasks);
        context.startActivity(templateIntent);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    /**
     * 显示地图的时候一定要在activity或者fragment的生命周期中去管理
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_temp_task_comfrim);
        ImmersionBar.with(this).titleBar(R.id.action_bar).statusBarDarkFont(true).init();
        CommonNavigationBar.with(this).setNavigationView(mViewBinding.llRoot).setTvBack("临时任务")
                .setTvRightTwo("一键求助").setTvRightOne("事件上报")
                .builder();
        // Null when the screen is started without the extra; the binding then receives null, and
        // both the HTML description and the map centring are skipped.
        mTempoaryTask = getIntent().getParcelableExtra("key_intent_tempoary");
        mViewBinding.setTempoaryEntity(mTempoaryTask);
        if (mTempoaryTask != null) {
            String content = mTempoaryTask.getContent();
            if (!TextUtils.isEmpty(content)) {
                // From API 24 (N) the overload that takes a mode flag is used; older releases only
                // have the one-argument fromHtml.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    mViewBinding.tvTaskDescribe.setText(Html.fromHtml(content, Html.FROM_HTML_MODE_LEGACY));
                } else {
                    mViewBinding.tvTaskDescribe.setText(Html.fromHtml(content));
                }
            }
        }
        mViewBinding.btnExecute.setOnClickListener(this);
        initLocationOption();
    }

    /**
     * Styles the map and, when the task carries coordinates, moves the camera to them and sets the
     * location marker there. It must run after onCreate has read mTempoaryTask, or the centring is
     * skipped.
     */
    private void initLocationOption() {
        //传递定位样式

        mViewBinding.bmapView.getMap().setMyLocationConfiguration(new MyLocationConfiguration(MyLocationConfiguration.LocationMode.COMPASS, true,
                BitmapDescriptorFactory.fromResource(R.mipmap.icon_location_mark), 0x80FFD5B2, 0x80FFD5B2));
        //地图一律显示注意版权
        mViewBinding.bmapView.setLogoPosition(LogoPosition.logoPostionRightTop);
        // Hides the map view's second child, but only when that child exists and is an ImageView.
        View child = mViewBinding.bmapView.getChildAt(1);
        if (child != null && (child instanceof ImageView)) {
            child.setVisibility(View.INVISIBLE);
        }

        //显示个人位置设置
        mViewBinding.bmapView.getMap().setMyLocationEnabled(true);
        //隐藏缩放控件
        mViewBinding.bmapView.showZoomControls(false);
        //隐藏默认指南针
        mViewBinding.bmapView.getMap().getUiSettings().setCompassEnabled(false);
        // Both coordinate strings must be non-empty, and because they go through
        // Double.parseDouble they must also hold numbers.
        if (mTempoaryTask != null && !TextUtils.isEmpty(mTempoaryTask.getLatitude()) && !TextUtils.isEmpty(mTempoaryTask.getLongitude())) {
            // The camera targets the task point at zoom 17 with an overlook of -35, and the next
            // steps animate the move over 3000 ms.
            MapStatus mMapStatus = new MapStatus.Builder().zoom(17).target(new LatLng(Double.parseDouble(mTempoaryTask.getLatitude()), Double.parseDouble(mTempoaryTask.getLongitude()))).overlook(-35f).build();
            MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);
            //执行地图加载动画
            mViewBinding.bmapView.getMap().animateMapStatus(mMapStatusUpdate, 3000);
            // The "my location" data is the task's position, not the device's, so the compass-mode
            // marker sits on the task.
            MyLocationData locationData = new MyLocationData.Builder().
                    latitude(Double.parseDouble(mTempoaryTask.getLatitude())).longitude(Double.parseDouble(mTempoaryTask.getLongitude())).build();
            mViewBinding.bmapView.getMap().setMyLocationData(locationData);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Passes the task on; the report screen first asks for media permissions and opens
            // only if they are granted.
            case R.id.btnExecute:
                //跳转执行任务
                TempTaskReportActivity.startActivity(this, mTempoaryTask);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        //在activity执行onResume时执行mMapView.onResume()
        mViewBinding.bmapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        //在activity执行onPause时执行mMapView.onPause()
        mViewBinding.bmapView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the overlays and turns off the location layer before the map view itself is
        // destroyed.
        if (mViewBinding.bmapView != null) {
            mViewBinding.bmapView.getMap().clear();
            mViewBinding.bmapView.getMap().setMyLocationEnabled(false);
            mViewBinding.bmapView.onDestroy();
        }
    }
}
