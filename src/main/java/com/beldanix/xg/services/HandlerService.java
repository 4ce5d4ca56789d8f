/*
 * Runs background fetches on one looper thread, where a lazily created Handler maps message codes
 * to requests for event types, for help phone numbers and, once a minute, for the logged-in user's
 * temporary tasks. Results are shared through static fields of Constants or posted on the default
 * EventBus, so readers see the last successful fetch. Callers get the Handler through getHandler,
 * which starts the thread, and then send WHAT_ONT, WHAT_TWO or WHAT_FOUR. Request errors are
 * ignored.
 */
package com.beldanix.xg.services;

import android.os.Handler;
import android.os.HandlerThread;

import com.beldanix.xg.Constants;
import com.beldanix.xg.bean.entity.EventBusEntity;
import com.beldanix.xg.bean.entity.TaskEntity;
import com.beldanix.xg.bean.request.MessageRequest;
import com.beldanix.xg.bean.request.TemporaryTaskRequest;
import com.beldanix.xg.bean.response.EventTypeResponse;
import com.beldanix.xg.bean.response.PhoneResponse;
import com.beldanix.xg.manager.AccountManager;
import com.beldanix.xg.network.NetWorkManager;
import com.beldanix.xg.network.RxObserver;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HandlerService extends Thread {

    /**
     * The codes are multiples of 273 (273, 546, 819, 1092 and 1365); only WHAT_ONT, WHAT_TWO and
     * WHAT_FOUR have cases below.
     */
    public final static int WHAT_FIVE = 273 * 5;
    public final static int WHAT_FOUR = 273 * 4;
    public final static int WHAT_THREE = 273 * 3;
    public final static int WHAT_TWO = 273 * 2;
    public final static int WHAT_ONT = 273;

    /**
     * Set on the first getHandler call and reused afterward; its looper belongs to handlerThread.
     */
    private static Handler mHandler = null;

    private static HandlerThread handlerThread = new HandlerThread("service");


    public static Handler getHandler() {

        // The null check means handlerThread.start runs only on the first call, since a Thread
        // cannot be started twice.
        if (mHandler == null) {

            // Starting first matters because getLooper returns a looper only once the thread is
            // alive.
            handlerThread.start();

            // 在后台线程上创建Handler对象
            mHandler = new Handler(handlerThread.getLooper(), msg -> {

                switch (msg.what) {
                    case WHAT_ONT:
                        getEventType();
                        break;
                    case WHAT_TWO:
                        getPhone();
                        break;
                    case WHAT_FOUR:
                        TemporaryTaskRequest request = new TemporaryTaskRequest();
                        request.setCode(AccountManager.getInstance().getUserCode());
                        // The next poll is queued right after this request is issued, whatever its
                        // outcome. So one WHAT_FOUR keeps polling every 60 000 ms, and each extra
                        // WHAT_FOUR starts another chain.
                        NetWorkManager.getInstance().getTemporaryTask(request, new RxObserver<List<TaskEntity>>() {

                            @Override
                            protected void onRequestSuccess(List<TaskEntity> datas) {
                                // A null or empty result posts nothing, so subscribers only ever
                                // receive a non-empty list.
                                if (datas != null && datas.size() > 0) {
                                    EventBusEntity<List<TaskEntity>> fetchTemporaryTaskType = new EventBusEntity<>(2184);
                                    fetchTemporaryTaskType.setData(datas);
                                    EventBus.getDefault().post(fetchTemporaryTaskType);
                                }
                            }

                            @Override
                            protected void onRequestError(Throwable e) {
                            }
                        });
                        // 每分钟轮询一次临时任务
                        mHandler.sendEmptyMessageDelayed(WHAT_FOUR, 60 * 1000);
                        break;
                }

                // Returning true marks every message as handled, including codes with no case.
                return true;
            });
        }
        return mHandler;
    }

    private static void getPhone() {
        NetWorkManager.getInstance().getPhones(new MessageRequest(), new RxObserver<List<PhoneResponse>>() {

            @Override
            protected void onRequestSuccess(List<PhoneResponse> result) {
                // A null or empty list leaves the previous Constants.sHelpPhone in place.
                if (result != null && result.size() > 0) {
                    Constants.sHelpPhone = result;
                }
            }

            @Override
            protected void onRequestError(Throwable tr) {
            }
        });
    }

    private static void getEventType() {
        NetWorkManager.getInstance().getEventType(new RxObserver<List<EventTypeResponse>>() {

            @Override
            protected void onRequestSuccess(List<EventTypeResponse> datas) {
                // Unlike getPhone, an empty list does replace Constants.sTaskType; only null keeps
                // the old value.
                if (datas != null) {
                    Constants.sTaskType = datas;
                }
            }

            @Override
            protected void onRequestError(Throwable tr) {

            }
        });
    }
}
