/*
 * Lets the user pick an event location from points of interest near the device's current fix,
 * shown on a Baidu map with a bottom-sheet list. Callers open it through startActivity, which asks
 * for location permissions first and launches it for a result. onCreate builds the navigation bar
 * and the bottom-sheet toggle, then initLocationOption sets up the map and registers listener with
 * the application's shared LocationOnceService. Each usable fix moves the location marker and
 * rebuilds mPoiEntities, which feeds the list adapter. The chosen entry is kept in
 * mSelectPoiEntity and returned under key_intent_poi when the confirm button is tapped; onDestroy
 * unregisters the listener and stops the service.
 */
package com.beldanix.xg.view.activitys;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.Poi;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.LogoPosition;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.tools.AnimUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.beldanix.xg.BR;
import com.beldanix.xg.Constants;
import com.beldanix.xg.R;
import com.beldanix.xg.XGApplication;
import com.beldanix.xg.appbase.BaseActivity;
import com.beldanix.xg.bean.entity.PoiEntity;
import com.beldanix.xg.databinding.ActivityLocationSelectBinding;
import com.beldanix.xg.services.HandlerService;
import com.beldanix.xg.services.LocationOnceService;
import com.beldanix.xg.utils.ToastUtils;
import com.beldanix.xg.view.adapter.UniversalAdapter;
import com.beldanix.xg.view.widget.CommonNavigationBar;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 事件地点选择
 */
public class LocationSelectActivity extends BaseActivity {

    private ActivityLocationSelectBinding mViewBinding;
    /**
     * Reused across fixes: emptied on every usable fix, refilled from that fix's POI list, and
     * handed to the adapter each time.
     */
    private List<PoiEntity> mPoiEntities = new ArrayList<>();
    private LocationOnceService locService;
    private BottomSheetBehavior mBottomSheetBehavior;
    private UniversalAdapter mLocationPoiAdapter;
    /**
     * Stays null until the first fix that carries POIs, and the confirm button does nothing while
     * it is null. It is then set to the first entry, and afterwards changes only when a list item
     * is tapped.
     */
    private PoiEntity mSelectPoiEntity;
    private Drawable drawableUp;
    private Drawable drawableDown;

    /**
     * Requests Constants.LOCATIONPERMS through RxPermissions and opens this screen with
     * startActivityForResult only when the subscriber receives true, which RxPermissions emits
     * when every requested permission is granted. Otherwise it shows a toast and nothing starts.
     * The result reaches the caller's onActivityResult under requestCode.
     */
    public static void startActivity(FragmentActivity context, int requestCode){
        new RxPermissions(context).request(Constants.LOCATIONPERMS).subscribe(success -> {
            if(success){
                Intent intent = new Intent(context,LocationSelectActivity.class);
                context.startActivityForResult(intent,requestCode);
            }else {
                ToastUtils.showShortToast("部分权限被拒绝，影响该功能使用，请在设置中开启定位权限");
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
        mViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_location_select);
        drawableUp = ContextCompat.getDrawable(XGApplication.getInstances(), R.mipmap.ic_blue_arrow_up);
        drawableDown = ContextCompat.getDrawable(XGApplication.getInstances(), R.mipmap.ic_blue_arrow_down);
        ImmersionBar.with(this).titleBar(R.id.action_bar)
                .statusBarDarkFont(true)
                .init();
        //顶部导航栏
        CommonNavigationBar.with(this)
                .setNavigationView(mViewBinding.llRoot)//必须传入父容器view
                .setTvBack("事件地点")
                .setTvRightOne(" 确定 ")
                .setTvRightOneClickListener(v -> {
                    // A tap before any POI list has arrived is ignored, so the screen stays open
                    // rather than returning an empty result.
                    if(mSelectPoiEntity != null){
                        Intent intent = new Intent();
                        intent.putExtra("key_intent_poi",mSelectPoiEntity);
                        setResult(RESULT_OK,intent);
                        finish();
                    }
                })
                .builder();
        mBottomSheetBehavior = BottomSheetBehavior.from(mViewBinding.rlBottomSheet);
        mBottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // Only the two resting states swap the arrow icon; dragging, settling and any
                // other state leave the current icon in place.
                if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    mViewBinding.bottomSheetIv.setImageDrawable(drawableDown);
                    AnimUtils.rotateArrow(mViewBinding.bottomSheetIv, true);
                } else if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    mViewBinding.bottomSheetIv.setImageDrawable(drawableUp);
                    AnimUtils.rotateArrow(mViewBinding.bottomSheetIv, true);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        });

        // Toggles the sheet: from expanded it collapses, and from any other state, collapsed or
        // mid-drag included, it expands.
        mViewBinding.llIv.setOnClickListener(v -> {
            if(mBottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED){
                mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }else {
                mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        });

        // Runs last so that the binding and mBottomSheetBehavior already exist by the time
        // location callbacks start using them.
        initLocationOption();
    }

    private void initLocationOption(){
        //设置定位显示的小箭头图标
        mViewBinding.bmapView.getMap().setMyLocationConfiguration(new MyLocationConfiguration(MyLocationConfiguration.LocationMode.COMPASS,
                true, BitmapDescriptorFactory.fromResource(R.mipmap.icon_location_mark),0x80FFD5B2,0x80FFD5B2));
        //设置地图 logo 位置
        mViewBinding.bmapView.setLogoPosition(LogoPosition.logoPostionRightTop);

        // Hides the map view's second child when that child is an ImageView; a missing or
        // non-image child is left as it is.
        View child = mViewBinding.bmapView.getChildAt(1);
        if (child != null && (child instanceof ImageView)) {
            child.setVisibility(View.INVISIBLE);
        }

        mViewBinding.bmapView.getMap().setMyLocationEnabled(true);
        // 初始化地图
        mViewBinding.bmapView.showZoomControls(false);//隐藏缩放控件
        mViewBinding.bmapView.getMap().getUiSettings().setCompassEnabled(false); //设置指南针是否显示

        // Both branches use zoom 18 and a -35 overlook. The camera is centred on
        // Constants.sDefaultLatLng only when one is set; otherwise no target is given and only
        // zoom and tilt are applied.
        MapStatus mMapStatus;
        if(Constants.sDefaultLatLng!=null){
            mMapStatus = new MapStatus.Builder().zoom(18.0f).target(Constants.sDefaultLatLng).overlook(-35).build();
        }else {
            mMapStatus = new MapStatus.Builder().zoom(18.0f).overlook(-35).build();
        }

        MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);
        //改变地图状态update
        mViewBinding.bmapView.getMap().animateMapStatus(mMapStatusUpdate);

        // The service object belongs to the application and is shared with other screens. listener
        // is an instance field, set up before onCreate runs, so it is already non-null when
        // registered here.
        locService = ((XGApplication) XGApplication.getInstances()).locationService;
        //注册监听
        locService.registerListener(listener);
        locService.start();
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
        // Unregisters before stopping, so this activity's listener is not left attached to the
        // application-wide service after the screen is gone.
        locService.unregisterListener(listener); //注销掉监听
        locService.stop(); //停止定位服务
        if (mViewBinding.bmapView != null) {
            mViewBinding.bmapView.getMap().clear();
            mViewBinding.bmapView.getMap().setMyLocationEnabled(false);
            mViewBinding.bmapView.onDestroy();
        }
    }

    /**
     * Handles each fix from locService: it updates the map's location marker, then turns the fix's
     * POI list into PoiEntity rows for the bottom sheet.
     */
    BDAbstractLocationListener listener = new BDAbstractLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // Rejects a null location and any fix whose latitude or longitude prints as 4.9E-324,
            // the String form of Double.MIN_VALUE. Such fixes only raise the toast below and leave
            // the map and the list untouched.
            if (null != location && !"4.9E-324".equals(String.valueOf(location.getLatitude())) && !"4.9E-324".equals(String.valueOf(location.getLongitude()))) {
                double latitude = location.getLatitude();
                double longitude = location.getLongitude();
                // 构造定位数据
                MyLocationData locData = new MyLocationData.Builder()
                        .latitude(latitude)
                        .longitude(longitude)
                        .build();
                // 设置定位数据
                mViewBinding.bmapView.getMap().setMyLocationData(locData);

                mPoiEntities.clear();
                if(location.getPoiList()!=null && location.getPoiList().size()>0){
                    PoiEntity poiEntity ;
                    for(Poi item : location.getPoiList()){
                        poiEntity = new PoiEntity();
                        poiEntity.setName(item.getName());
                        poiEntity.setAddress(item.getAddr());
                        // Each entry gets this fix's latitude and longitude, stored alongside the
                        // POI's own name and address.
                        poiEntity.setLatLng(new LatLng(latitude,longitude));
                        mPoiEntities.add(poiEntity);
                    }
                    // This setup runs once, on the first fix that has POIs. It selects entry 0 as
                    // the default, wires up the RecyclerView and item clicks, and expands the
                    // sheet 500 ms later through the shared handler. Later fixes skip this block
                    // and only refresh the data.
                    if(mLocationPoiAdapter == null){
                        mSelectPoiEntity = mPoiEntities.get(0);
                        mLocationPoiAdapter = new UniversalAdapter(0,R.layout.item_location_poi, BR.poiEntity);
                        mViewBinding.rvLocationPoi.addItemDecoration(new DividerItemDecoration(LocationSelectActivity.this,DividerItemDecoration.VERTICAL));
                        mViewBinding.rvLocationPoi.setLayoutManager(new LinearLayoutManager(LocationSelectActivity.this));
                        mViewBinding.rvLocationPoi.setAdapter(mLocationPoiAdapter);
                        mLocationPoiAdapter.setOnItemClickListener((view, pos, data) -> mSelectPoiEntity = (PoiEntity) data);
                        HandlerService.getHandler().postDelayed(()->mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED),500);
                    }
                    // Pushes the current list into the adapter on every fix that has POIs, the
                    // first one and all later ones.
                    mLocationPoiAdapter.putOrNotifyItemDatas(mPoiEntities);
                }
            } else {
                Toast.makeText(LocationSelectActivity.this, "请确保您打开定位相关配置", Toast.LENGTH_SHORT).show();
            }
        }
    };

}
