/*
 * Task report view callbacks: a recorded audio path and size, an image adapter, and an error
 * message shown for one point.
 */
package com.beldanix.xg.presenter.iview;

import com.beldanix.xg.bean.entity.PointEneity;
import com.beldanix.xg.view.adapter.GridImageAdapter;

public interface IReportTaskView {
    void recordAudioSuccess(String path, long size);

    void initAdapterSuccess(GridImageAdapter adapter);

    void showErrorDialog(PointEneity item, String error);
}
