/*
 * Temporary report view callbacks: an image adapter, and the result text of a commit.
 */
package com.beldanix.xg.presenter.iview;

import com.beldanix.xg.view.adapter.GridImageAdapter;

public interface IReportTemporaryView {
    void initAdapterSuccess(GridImageAdapter adapter);

    void commitSuccess(String result);
}
