/*
 * Launcher view callbacks: show a dialog for a task list, and receive phone numbers.
 */
package com.beldanix.xg.presenter.iview;

import com.beldanix.xg.bean.entity.TaskEntity;
import com.beldanix.xg.bean.response.PhoneResponse;

import java.util.List;

public interface ILauncherView {
    void showTempoaryDialog(List<TaskEntity> datas);

    void getPhoneSuccess(List<PhoneResponse> bean);
}
