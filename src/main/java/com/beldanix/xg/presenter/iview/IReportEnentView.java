/*
 * Report view callbacks: a recorded audio file's path and size, and an image adapter.
 */
package com.beldanix.xg.presenter.iview;

import com.beldanix.xg.view.adapter.GridImageAdapter;

public interface IReportEnentView {

    void recordAudioSuccess(String path, long size);

    void initAdapterSuccess(GridImageAdapter adapter);
}
