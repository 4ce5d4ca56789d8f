/*
 * Scans a QR code for one point and, when the code matches that point, opens the punch-card
 * screen. startActivity asks for Constants.MEDIAPERMS first and launches only if they are granted.
 * It passes task, route and point ids, an address and a LatLng as extras, which onCreate reads
 * back. The camera runs between onStart and onStop. Each scan result vibrates the device and is
 * then compared with the expected text: a match forwards the stored values and closes this screen,
 * and a mismatch shows a toast and resumes scanning.
 */
package com.beldanix.xg.view.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import cn.bingoogolapple.qrcode.core.QRCodeView;

import com.baidu.mapapi.model.LatLng;
import com.gyf.immersionbar.ImmersionBar;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.beldanix.xg.Constants;
import com.beldanix.xg.R;
import com.beldanix.xg.appbase.BaseActivity;
import com.beldanix.xg.databinding.ActivityQrcordLayoutBinding;
import com.beldanix.xg.utils.ToastUtils;
import com.beldanix.xg.view.widget.CommonNavigationBar;

/**
 * description: 扫码
 */
public class ScanQRCordActivity extends BaseActivity implements QRCodeView.Delegate {
    /**
     * 扫码
     *
     * @param taskId  任务id
     * @param routeId 路线id
     * @param pointId 点位id
     * @param address 提示中显示的地址
     * @param latLng  传给打卡页的坐标
     */
    public static void startActivity(FragmentActivity context, String taskId, String routeId,
                                     String pointId, String address, LatLng latLng) {
        // The request is asynchronous; the activity starts inside the subscription, and a refusal
        // only shows a toast.
        new RxPermissions(context)
                .request(Constants.MEDIAPERMS)
                .subscribe(granted -> {
                    if (!granted) {
                        ToastUtils.showShortToast("部分权限被拒绝，影响该功能使用，请在设置中开启必要权限");
                    } else {
                        Intent intent = new Intent(context, ScanQRCordActivity.class);
                        // These keys must match the ones read back in onCreate.
                        intent.putExtra("key_intent_task_id", taskId);
                        intent.putExtra("key_intent_task_router_id", routeId);
                        intent.putExtra("key_intent_task_point_id", pointId);
                        intent.putExtra("key_intent_task_latlng", latLng);
                        intent.putExtra("key_intent_task_address", address);
                        context.startActivity(intent);
                    }
                });
    }

    private String taskId, routeId, pointId, address;
    private LatLng mLatLng;
    private ActivityQrcordLayoutBinding mViewBinding;

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_qrcord_layout);

        mViewBinding.zbarView.setDelegate(this);
        Intent intent = getIntent();
        taskId = intent.getStringExtra("key_intent_task_id");
        routeId = intent.getStringExtra("key_intent_task_router_id");
        pointId = intent.getStringExtra("key_intent_task_point_id");
        // The coordinate is not used on this screen; it is passed on unchanged to the punch-card
        // screen.
        mLatLng = intent.getParcelableExtra("key_intent_task_latlng");
        address = intent.getStringExtra("key_intent_task_address");
        // With no address, the warning keeps whatever text the layout gives it.
        if (!TextUtils.isEmpty(address)) {
            mViewBinding.tvWarn.setText("请扫描 " + address + " 的二维码");
        }
        ImmersionBar.with(this).titleBar(R.id.action_bar).statusBarDarkFont(true).init();
        CommonNavigationBar.with(this).setTvBack("扫码打卡")
                .setNavigationView(mViewBinding.llRoot).setTvRightOne("事件上报").setTvRightTwo("一键求助").builder();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The camera starts in onStart and stops in onStop, so it is held only while the screen is
        // visible; startSpotAndShowRect begins recognition with the scan frame shown.
        mViewBinding.zbarView.startCamera();
        mViewBinding.zbarView.startSpotAndShowRect();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mViewBinding.zbarView.stopCamera();
    }


    @Override
    public void onScanQRCodeSuccess(String result) {
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        // Vibrates for 200 ms on every result, whether it matches or not.
        vibrator.vibrate(200);
        // the code content must be "id=<pointId>" for the current point
        if (("id=" + pointId).equals(result)) {
            // Stops recognition so no further results arrive while moving to the next screen.
            mViewBinding.zbarView.stopSpot();
            PunchCardQRActivity.startActivity(this, taskId, routeId, pointId, mLatLng, false);
            finish();
        } else {
            ToastUtils.showShortToast("该二维码不匹配当前点位，请确认后再试");
            // Restarts recognition so the user can scan again.
            mViewBinding.zbarView.startSpotAndShowRect();
        }
    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {

    }

    @Override
    public void onScanQRCodeOpenCameraError() {
    }
}
