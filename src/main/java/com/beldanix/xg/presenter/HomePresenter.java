/*
 * Loads home-screen data (task lists, statistics, alarm messages and the phone book) through
 * NetWorkManager and passes each result to the attached IHomeView. For reportDates "4", the task
 * list is also written to the local DAO at most once per day, guarded by an MMKV timestamp, and
 * each task's route points are stored in MMKV by task id; if that request fails, the cached tasks
 * are shown instead. Clock-card records saved offline are replayed as a chain:
 * uploadCachePushCardInfo uploads each card's images, uploadVideoFile then uploads its video, and
 * clockCard submits the card. The counters uploadCacheNums and cacheNums are shared by these
 * asynchronous callbacks and tell when every card in the batch has answered.
 */
package com.beldanix.xg.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.mmkv.MMKV;
import com.beldanix.xg.appbase.BasePresenter;
import com.beldanix.xg.bean.entity.EventBusEntity;
import com.beldanix.xg.bean.entity.TaskEntity;
import com.beldanix.xg.bean.request.ClockCardRequest;
import com.beldanix.xg.bean.request.MessageRequest;
import com.beldanix.xg.bean.request.TaskInfoRequest;
import com.beldanix.xg.bean.request.TaskRequest;
import com.beldanix.xg.bean.response.ClockCardResponse;
import com.beldanix.xg.bean.response.MessageResponse;
import com.beldanix.xg.bean.response.PhoneResponse;
import com.beldanix.xg.bean.response.StatisticsResponse;
import com.beldanix.xg.bean.response.TaskInfoResponse;
import com.beldanix.xg.bean.response.TaskResponse;
import com.beldanix.xg.bean.response.UploadFileResponse;
import com.beldanix.xg.manager.AccountManager;
import com.beldanix.xg.network.NetWorkManager;
import com.beldanix.xg.network.RxObserver;
import com.beldanix.xg.network_file.RetrofitManagers;
import com.beldanix.xg.network_file.callback.SimpleCallBack;
import com.beldanix.xg.network_file.exception.ApiException;
import com.beldanix.xg.presenter.iview.IHomeView;
import com.beldanix.xg.sql.CacheEntityDao;
import com.beldanix.xg.sql.SQLDatabase;
import com.beldanix.xg.utils.DateUtils;
import com.beldanix.xg.utils.FileUtils;
import com.beldanix.xg.utils.NetWorkUtils;

import io.reactivex.Flowable;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 首页Presenter
 */
public class HomePresenter extends BasePresenter<IHomeView> {

    /**
     * Number of cached cards whose clockCard request has returned, whether it succeeded or failed.
     * It is reset to 0 at the start of each replay.
     */
    private int uploadCacheNums = 0;
    /**
     * Number of cards in the current replay. With 3 cards, the completion events fire after the
     * third response, when 3 >= 3.
     */
    private int cacheNums = 0;
    /**
     * DAO from the constructor; every method that uses it checks it for null first.
     */
    public CacheEntityDao cacheEntityDao;

    public HomePresenter(Context activity) {
        cacheEntityDao= SQLDatabase.getInstance(activity).getCacheEntityDao();
    }

    /**
     * 获取任务列表
     */
    public void getTaskList(String reportDates) {
        TaskRequest request = new TaskRequest();
        request.setReportDates(reportDates);
        request.setUcode(AccountManager.getInstance().getUserCode());
        NetWorkManager.getInstance().getTaskList(request, new RxObserver<TaskResponse>() {
            @Override
            protected void onRequestSuccess(TaskResponse bean) {
                // If the response is null, the view gets null for both the list and the date.
                if(bean != null) {
                    // The week map is passed to the view only when it has at least one entry.
                    if(bean.getFutureweeksMap() != null && bean.getFutureweeksMap().size() > 0)
                        if(isViewAttached()) getIView().onTaskWeekSuccess(bean.getFutureweeksMap());
                    if(isViewAttached()) getIView().onTaskListSuccess(bean.getList(), reportDates);

                    // Time of the last task-cache write, used below to limit caching to once per
                    // calendar day as judged by DateUtils.isToday.
                    long lastCacheTime = MMKV.defaultMMKV().decodeLong("key_mmkv_is_today");
                    if("4".equals(reportDates) && bean.getList() != null && bean.getList().size() > 0 && cacheEntityDao != null && !DateUtils.isToday(lastCacheTime)) {
                        // The timestamp is stored before the cache is rewritten, so a second
                        // success on the same day skips the block.
                        MMKV.defaultMMKV().encode("key_mmkv_is_today", System.currentTimeMillis());
                        //缓存本地路线信息
                        cacheEntityDao.deleteTaskAllEntity();
                        cacheEntityDao.insertTasksEntity(bean.getList());

                        // One route request is made per cached task; each result lands in MMKV
                        // asynchronously through getTaskInfo.
                        for(TaskEntity taskEntity : bean.getList()){
                            getTaskInfo(taskEntity.getId());
                        }
                    }
                } else {
                    if(isViewAttached()) getIView().onTaskListSuccess(null, null);
                }
            }

            @Override
            protected void onRequestError(Throwable e) {
                // When a "4" request fails, the tasks cached earlier are shown together with
                // reportDates, just as on a normal load. For any other date the view gets nulls.
                if(isViewAttached()&&"4".equals(reportDates)&&cacheEntityDao!=null){
                    getIView().onTaskListSuccess(cacheEntityDao.getAllTasks(), reportDates);
                }else if(isViewAttached()) {
                    getIView().onTaskListSuccess(null, null);
                }
            }
        });
    }

    /**
     * 查询统计信息
     */
    public void getStatisticsInfo() {
        NetWorkManager.getInstance().getStatisticsInfo(new RxObserver<StatisticsResponse>() {
            @Override
            protected void onRequestSuccess(StatisticsResponse bean) {
                if(bean != null) {
                    if(isViewAttached()) getIView().onStatisticsSuccess(bean);
                }
            }

            // Failures are ignored, so the view keeps whatever statistics it already showed.
            @Override
            protected void onRequestError(Throwable e) {

            }
        });
    }

    /**
     * 消息列表
     */
    public void getMessages() {
        // The request carries the user's target id as company code, the type "alarm" and the
        // sendDates value "1".
        MessageRequest request = new MessageRequest();
        request.setCulturaCompanyCode(AccountManager.getInstance().getUserTargetId());
        request.setInformType("alarm");
        request.setSendDates("1");
        NetWorkManager.getInstance().getMessages(request, new RxObserver<List<MessageResponse>>() {
            @Override
            protected void onRequestSuccess(List<MessageResponse> bean) {
                // A null or empty list is not passed to the view.
                if(bean != null && bean.size() > 0) {
                    if(isViewAttached()) getIView().getMessageSuccess(bean);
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
                // On failure the view receives null in place of a list.
                getIView().getPhoneSuccess(null);
            }
        });
    }

    /**
     * 上传缓存的打卡信息
     */
    public void uploadCachePushCardInfo() {
        // Nothing runs while offline or without a DAO, so cached cards stay stored until a later
        // call.
        if(!NetWorkUtils.isConnected()) return;
        if(cacheEntityDao == null) return;
        List<ClockCardRequest> list = cacheEntityDao.getAllClockCards();
        if(list != null && list.size() > 0) {
            // Both counters are set before any upload starts, so each clockCard callback compares
            // against this batch's size.
            cacheNums = list.size();
            uploadCacheNums = 0;
            // The cards are walked in turn, and each card starts its own uploads without waiting
            // for the previous card's, so they may finish in any order.
            Flowable.fromIterable(list).subscribe(clockCardRequest -> {
                if(!TextUtils.isEmpty(clockCardRequest.getImages())) {
                    // Images are stored as comma-separated local paths. For example,
                    // "/a.jpg,/b.jpg" gives two uploads.
                    String[] imageSplit = clockCardRequest.getImages().split(",");
                    // One-element arrays let the lambdas below change the counter and the joined
                    // string, which they could not do with plain captured locals.
                    int[] uploadImagesNums = {0};
                    // This card's server image paths, joined with a trailing comma each; two
                    // uploads returning a and b give "a,b,".
                    String[] serviceImageList = {""};
                    Flowable.fromIterable(Arrays.asList(imageSplit)).subscribe(s -> {
                        File file = new File(s);
                        RetrofitManagers.post("common-api/common/uploadFiles")
                                .params("file", file, file.getName(), null)
                                .execute(new SimpleCallBack<UploadFileResponse>() {
                                    @Override
                                    public void onError(ApiException e) {
                                        // A failed image still counts toward the total, so the
                                        // card goes on to its video once every image has answered.
                                        // With 3 images and 1 failure, the list then holds two
                                        // paths.
                                        uploadImagesNums[0]++;
                                        if (uploadImagesNums[0] >= imageSplit.length) uploadVideoFile(clockCardRequest, serviceImageList[0]);
                                    }

                                    @Override
                                    public void onSuccess(UploadFileResponse response) {
                                        // A null response is counted but adds no path.
                                        if(response != null) {
                                            serviceImageList[0] += response.getSrc() + ",";
                                        }
                                        uploadImagesNums[0]++;
                                        if (uploadImagesNums[0] >= imageSplit.length) uploadVideoFile(clockCardRequest, serviceImageList[0]);
                                    }

                                });
                    });
                } else {
                    // A card without images goes straight on to its video.
                    uploadVideoFile(clockCardRequest, "");
                }
            });
        }
    }

    /**
     * 上传视频
     */
    public void uploadVideoFile(ClockCardRequest request, String serviceImageList) {
        if(!TextUtils.isEmpty(request.getVideos())){
            // The videos field holds a single local file path, which is uploaded as a multipart
            // "file".
            File file = new File(request.getVideos());
            RetrofitManagers.post("common-api/common/uploadFiles")
                    .params("file", file, file.getName(), null)
                    .execute(new SimpleCallBack<UploadFileResponse>() {
                        @Override
                        public void onError(ApiException e) {
                            // If the video upload fails, the card is still submitted with an empty
                            // video path, so clockCard leaves the local path in the request.
                            clockCard(request, serviceImageList, "");
                        }

                        @Override
                        public void onSuccess(UploadFileResponse bean) {
                            // The video's server path is read from getUploadSrc, while images use
                            // getSrc.
                            clockCard(request, serviceImageList, bean != null ? bean.getUploadSrc() : "");
                        }

                    });
        } else {
            clockCard(request, serviceImageList, "");
        }
    }

    /**
     * 掉用接口上传数据
     * @param request
     */
    public void clockCard(ClockCardRequest request, String serviceImageList, String serviceVideoPath) {
        // Local paths are replaced by server paths only when something was uploaded; otherwise the
        // request keeps its own values. The local video is kept aside to be deleted once sent.
        String localVideoPath = request.getVideos();
        if(!TextUtils.isEmpty(serviceImageList)) request.setImages(serviceImageList);
        if(!TextUtils.isEmpty(serviceVideoPath)) request.setVideos(serviceVideoPath);
        NetWorkManager.getInstance().clockCard(request, new RxObserver<ClockCardResponse>() {
            @Override
            protected void onRequestSuccess(ClockCardResponse bean) {
                //删除本地视频
                FileUtils.delete(localVideoPath);
                // Only a card that was sent successfully is removed from the cache, so the next
                // replay skips it.
                if (cacheEntityDao!=null) {
                    cacheEntityDao.deleteClockCardEntity(request);
                }
                // Every response counts, whether it succeeds or fails, so the batch completes once
                // each card has answered.
                uploadCacheNums++;
                if(uploadCacheNums >= cacheNums) {
                    // The two completion events are posted when the count reaches the batch size.
                    EventBus.getDefault().post(new EventBusEntity<>(1911));
                    EventBus.getDefault().post(new EventBusEntity<>(546));
                    // Overwrites the day marker that getTaskList reads before caching.
                    MMKV.defaultMMKV().encode("key_mmkv_is_today", "");
                }
            }

            @Override
            protected void onRequestError(Throwable e) {
                // A failed card stays in the DAO and is sent again on the next replay.
                uploadCacheNums++;
                if(uploadCacheNums >= cacheNums) {
                    EventBus.getDefault().post(new EventBusEntity<>(1911));
                    EventBus.getDefault().post(new EventBusEntity<>(546));
                    MMKV.defaultMMKV().encode("key_mmkv_is_today", "");
                }
            }
        });
    }


    /**
     * 路线信息
     * @param taskId
     */
    private void getTaskInfo(String taskId) {
        // The route point list is stored in MMKV under the task id as its toString text. A null or
        // empty list leaves any earlier value in place.
        NetWorkManager.getInstance().getTaskInfo(new TaskInfoRequest(taskId), new RxObserver<TaskInfoResponse>() {
            @Override
            protected void onRequestSuccess(TaskInfoResponse task) {
                if(task != null && task.getPointMapByRouteList() != null && task.getPointMapByRouteList().size() > 0) {
                    MMKV.defaultMMKV().encode(taskId, task.getPointMapByRouteList().toString());
                }
            }

            @Override
            protected void onRequestError(Throwable e) {

            }
        });
    }
}
