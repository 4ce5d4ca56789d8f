/*
 * Requests the app's permissions and, once they are granted, starts the application's location
 * service to record one position fix in Constants.sDefaultLatLng, after which the listener
 * detaches itself. It also fetches temporary tasks and the phone book for the current user and
 * passes non-empty results to ILauncherView. locService is assigned only when permission is
 * granted, so the listener checks it for null before it unregisters and stops the service.
 */
package com.beldanix.xg.presenter;

import androidx.fragment.app.FragmentActivity;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.mapapi.model.LatLng;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.beldanix.xg.Constants;
import com.beldanix.xg.XGApplication;
import com.beldanix.xg.appbase.BasePresenter;
import com.beldanix.xg.bean.entity.TaskEntity;
import com.beldanix.xg.bean.request.MessageRequest;
import com.beldanix.xg.bean.request.TemporaryTaskRequest;
import com.beldanix.xg.bean.response.PhoneResponse;
import com.beldanix.xg.manager.AccountManager;
import com.beldanix.xg.network.NetWorkManager;
import com.beldanix.xg.network.RxObserver;
import com.beldanix.xg.presenter.iview.ILauncherView;
import com.beldanix.xg.services.LocationOnceService;
import com.beldanix.xg.utils.ToastUtils;

import java.util.List;

public class LauncherPresenter extends BasePresenter<ILauncherView> {

    //定位
    private LocationOnceService locService;
    /**
     * Fixes whose latitude or longitude prints as "4.9E-324", the text of Double.MIN_VALUE, are
     * ignored. The first fix that passes becomes the default position, and the listener then
     * unregisters and stops the service, so later fixes do not replace it.
     */
    BDAbstractLocationListener listener = new BDAbstractLocationListener() {

        @Override
        public void onReceiveLocation(BDLocation location) {
            if(location != null && !"4.9E-324".equals(String.valueOf(location.getLatitude()))
                    && !"4.9E-324".equals(String.valueOf(location.getLongitude()))) {
                Constants.sDefaultLatLng = new LatLng(location.getLatitude(), location.getLongitude());
                // Guards against a callback arriving before checkPermission has stored the
                // service.
                if(locService == null) return;
                locService.unregisterListener(listener);
                locService.stop();
            }
        }
    };

    /**
     * 检查是否获取全部权限
     */
    public void checkPermission(FragmentActivity activity){
        RxPermissions rxPermissions = new RxPermissions(activity);
        // RxPermissions emits one boolean, which is true only if every permission in
        // Constants.ALLPERMS was granted.
        rxPermissions.request(Constants.ALLPERMS).subscribe(granted -> {
            if (granted) {
                // The shared location service is taken from the application instance, registered
                // with the listener and started.
                locService = ((XGApplication) XGApplication.getInstances()).locationService;
                locService.registerListener(listener);
                locService.start();
            }else {
                // If any permission is refused, only a toast is shown and location is never
                // started.
                ToastUtils.showShortToast("部分权限被拒绝，会影响该功能使用");
            }
        });
    }

    /**
     * 执行临时任务弹框
     */
    public void getTemporaryTask() {
        TemporaryTaskRequest request = new TemporaryTaskRequest();
        // The request carries the current user's code.
        request.setCode(AccountManager.getInstance().getUserCode());
        NetWorkManager.getInstance().getTemporaryTask(request, new RxObserver<List<TaskEntity>>() {
            @Override
            protected void onRequestSuccess(List<TaskEntity> bean) {
                // The dialog opens only when at least one temporary task comes back and the view
                // is attached.
                if(bean != null && bean.size() > 0) {
                    if(isViewAttached()) getIView().showTempoaryDialog(bean);
                }
            }

            @Override
            protected void onRequestError(Throwable e) {

            }
        });
    }

    /**
     * 获取电话本
     */
    public void getPhones() {
        NetWorkManager.getInstance().getPhones(new MessageRequest(), new RxObserver<List<PhoneResponse>>() {
            @Override
            protected void onRequestSuccess(List<PhoneResponse> bean) {
                if(bean != null && bean.size() > 0) {
                    if(isViewAttached()) getIView().getPhoneSuccess(bean);
                }
            }

            @Override
            protected void onRequestError(Throwable e) {
                // On failure the view receives null in place of the phone list.
                getIView().getPhoneSuccess(null);
            }
        });
    }

}
