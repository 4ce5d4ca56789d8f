/*
 * Loads a finished task's check-in points and recorded track from the server and hands them to the
 * history view as a point list, numbered map markers and a drawn path. Points and track are
 * handled independently: a response with no points can still draw a track, and a response with no
 * track can still show points. Network errors are ignored, so nothing is shown for a failed load.
 */
package com.beldanix.xg.presenter;

import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.beldanix.xg.R;
import com.beldanix.xg.XGApplication;
import com.beldanix.xg.appbase.BasePresenter;
import com.beldanix.xg.bean.entity.BaiDuMarkEntity;
import com.beldanix.xg.bean.entity.PointEneity;
import com.beldanix.xg.bean.request.OnleIdRequest;
import com.beldanix.xg.bean.response.TaskHistoryDetailResponse;
import com.beldanix.xg.network.NetWorkManager;
import com.beldanix.xg.network.RxObserver;
import com.beldanix.xg.presenter.iview.ITaskHistoryView;
import com.beldanix.xg.utils.ColorUtils;
import com.beldanix.xg.utils.FileUtils;

import java.util.List;

public class TaskHistoryPresenter extends BasePresenter<ITaskHistoryView> {


    /**
     * 获取任务详情
     *
     */
    public void getTaskInfo(String taskId) {
        NetWorkManager.getInstance().getTaskHistoryDetail(new OnleIdRequest(taskId),
                new RxObserver<TaskHistoryDetailResponse>() {
                    @Override
                    protected void onRequestSuccess(TaskHistoryDetailResponse bean) {
                        if (bean != null && bean.getList() != null && bean.getList().size() > 0) {
                            //显示坐标点
                            if (isViewAttached()) {
                                // The view receives the list before the markers are added, the
                                // reverse of the order in TaskExecutePresenter.
                                getIView().onGetPointList(bean.getList());
                                addPunchCardMark(bean.getList());
                            }
                        }

                        if (bean != null && !TextUtils.isEmpty(bean.getClockinroutepoi())) {
                            //绘制轨迹

                            List<LatLng> latLngs = FileUtils.getObjectList(bean.getClockinroutepoi(), LatLng.class);
                            if (isViewAttached()) {
                                getIView().onDrawPath(latLngs);
                            }
                        }

                    }

                    @Override
                    protected void onRequestError(Throwable e) {

                    }
                });
    }

    /**
     * Uses the same marker construction as the execute screen: 1-based labels, with their own
     * colour for indices 0 to 6 and i % 6 after that, so for example i = 9 reuses colour 3.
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
            // The anchor 0.5, 0.3 centres the icon horizontally, with the point 30% down from the
            // icon's top, matching the execute screen's markers.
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
}
