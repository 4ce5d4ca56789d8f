/*
 * Callbacks that carry results to the home screen: statistics, help phone numbers, messages, a
 * task list together with the date it belongs to, and upcoming weekly task entries.
 */
package com.beldanix.xg.presenter.iview;

import com.beldanix.xg.bean.entity.TaskEntity;
import com.beldanix.xg.bean.response.MessageResponse;
import com.beldanix.xg.bean.response.PhoneResponse;
import com.beldanix.xg.bean.response.StatisticsResponse;
import com.beldanix.xg.bean.response.TaskResponse;

import java.util.List;

public interface IHomeView{
    void onStatisticsSuccess(StatisticsResponse bean);

    void getPhoneSuccess(List<PhoneResponse> bean);

    void getMessageSuccess(List<MessageResponse> bean);

    void onTaskListSuccess(List<TaskEntity> bean, String date);

    void onTaskWeekSuccess(List<TaskResponse.FutureweeksMapBean> bean);
}
