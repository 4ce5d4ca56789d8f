/*
 * Single entry point the app's screens use to call the backend: each public method gets a
 * RetrefitApi proxy from the inherited mRetrofit, calls one endpoint, and passes the resulting
 * Observable to a caller-supplied RxObserver. Most methods go through the private subscribe
 * helper, which runs the request on an io thread, switches to the main thread, and unwraps
 * BaseResponse so the observer receives only the data or an ApiException. checkVersion and
 * getApkUrl skip that helper and deliver the raw VersionResult. For endpoints with a sign header,
 * the header holds the Gson JSON of the same request object that forms the body. One lazily built
 * instance is shared by all callers.
 */
package com.beldanix.xg.network;

import com.google.gson.Gson;
import com.beldanix.xg.bean.VersionResult;
import com.beldanix.xg.bean.entity.TaskEntity;
import com.beldanix.xg.bean.request.CheckPhoneRequest;
import com.beldanix.xg.bean.request.ClockCardRequest;
import com.beldanix.xg.bean.request.EventHistoryRequest;
import com.beldanix.xg.bean.request.EventTypeRequest;
import com.beldanix.xg.bean.request.LoginReques;
import com.beldanix.xg.bean.request.MessageRequest;
import com.beldanix.xg.bean.request.OnleIdRequest;
import com.beldanix.xg.bean.request.SaveEventRequest;
import com.beldanix.xg.bean.request.SmsCodeRequest;
import com.beldanix.xg.bean.request.TargetNameRequest;
import com.beldanix.xg.bean.request.TaskHistoryRequest;
import com.beldanix.xg.bean.request.TaskInfoRequest;
import com.beldanix.xg.bean.request.TaskRequest;
import com.beldanix.xg.bean.request.TelephoneRequest;
import com.beldanix.xg.bean.request.TemporaryTaskRequest;
import com.beldanix.xg.bean.request.TemporaryUploadRequest;
import com.beldanix.xg.bean.request.UploadPasswdRequest;
import com.beldanix.xg.bean.request.UploadPathRequest;
import com.beldanix.xg.bean.request.UploadPhoneRequest;
import com.beldanix.xg.bean.response.BaseResponse;
import com.beldanix.xg.bean.response.CheckPhoneResponse;
import com.beldanix.xg.bean.response.ClockCardResponse;
import com.beldanix.xg.bean.response.EventListResponse;
import com.beldanix.xg.bean.response.EventTypeResponse;
import com.beldanix.xg.bean.response.LoginResponse;
import com.beldanix.xg.bean.response.MessageResponse;
import com.beldanix.xg.bean.response.PhoneResponse;
import com.beldanix.xg.bean.response.SaveEventResponse;
import com.beldanix.xg.bean.response.StatisticsResponse;
import com.beldanix.xg.bean.response.TargetNameResponse;
import com.beldanix.xg.bean.response.TaskHistoryDetailResponse;
import com.beldanix.xg.bean.response.TaskHistoryResponse;
import com.beldanix.xg.bean.response.TaskInfoResponse;
import com.beldanix.xg.bean.response.TaskResponse;
import com.beldanix.xg.bean.response.TelephoneResponse;
import com.beldanix.xg.bean.response.TemporaryUploadResponse;
import com.beldanix.xg.network.exception.ApiException;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class NetWorkManager extends RetrofitConfig{

    /**
     * Created once in the constructor and used only to serialise request objects into the sign
     * header value.
     */
    private Gson mGson;

    /**
     * Private, so the only instance is the one Factory holds.
     */
    private NetWorkManager(){
        mGson = new Gson();
    }

    /**
     * Holder class: the JVM initialises it, and so constructs the singleton, only when getInstance
     * first touches it.
     */
    private static final class Factory{
        private static final NetWorkManager instance = new NetWorkManager();
    }

    public static NetWorkManager getInstance(){
        return Factory.instance;
    }

    // Unwraps the response data; a non-zero code is turned into an ApiException
    private <T>void subscribe(Observable<BaseResponse<T>> observable, Observer observer){
        // Order matters: subscribeOn puts the network call on an io thread, and because observeOn
        // comes before map, the code check and unwrapping run on the main thread, as do the
        // observer callbacks.
        observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<BaseResponse<T>, T>() {
                    @Override
                    public T apply(BaseResponse<T> tBaseResponse) throws Exception {
                        // Any non-zero code, for example 1, stops the stream here: the
                        // ApiException goes to observer.onError and onNext is never called.
                        if (tBaseResponse != null && tBaseResponse.getCode()!=0){
                            throw new ApiException(tBaseResponse.getCode(),tBaseResponse.getMsg());
                        }
                        if (tBaseResponse.getData() == null){
                            // RxJava 2 rejects a null returned from map, so a missing data field
                            // becomes an empty string cast to T; with erasure the cast does not
                            // fail here, and an observer whose T is another type gets a
                            // ClassCastException inside onRequestSuccess, which RxObserver.onNext
                            // answers with onRequestSuccess(null).
                            return (T)"";
                        }
                        return tBaseResponse.getData();
                    }
                }).subscribe(observer);
    }

    /**
     * Bypasses subscribe: the observer gets the whole VersionResult, with no code check or
     * unwrapping.
     */
    public void checkVersion(String name, int version, RxObserver<VersionResult> observer){
        mRetrofit.create(RetrefitApi.class)
                .checkVersion(name,version)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Same threading as checkVersion; the id travels as a query parameter, so there is no body and
     * no sign header.
     */
    public void getApkUrl(int id,RxObserver<VersionResult> observer){
        mRetrofit.create(RetrefitApi.class)
                .getApkUrl(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void checkPhoneisShow(CheckPhoneRequest request, RxObserver<CheckPhoneResponse> observer){
        // Each call asks mRetrofit for a new RetrefitApi proxy; this class keeps no reference to
        // it.
        RetrefitApi api = mRetrofit.create(RetrefitApi.class);
        // The request is serialised to JSON for the sign header and also sent as the body, so
        // header and body come from the same object.
        subscribe(api.checkPhoneisShow(mGson.toJson(request),request),observer);
    }

    /**
     * Same pattern as checkPhoneisShow; login, getTelephone, uploadPasswd and uploadPhone also
     * pass the request's JSON as the sign header.
     */
    public void sendSmsCode(SmsCodeRequest request, RxObserver<BaseResponse> observer){
        RetrefitApi api = mRetrofit.create(RetrefitApi.class);
        subscribe(api.sendSmsCode(mGson.toJson(request),request),observer);
    }

    public void login(LoginReques request, RxObserver<LoginResponse> observer){
        RetrefitApi api = mRetrofit.create(RetrefitApi.class);
        subscribe(api.login(mGson.toJson(request),request),observer);
    }

    public void getTelephone(TelephoneRequest request, RxObserver<TelephoneResponse> observer){
        RetrefitApi api = mRetrofit.create(RetrefitApi.class);
        subscribe(api.getTelephone(mGson.toJson(request),request),observer);
    }

    public void uploadPasswd(UploadPasswdRequest request, RxObserver<BaseResponse> observer){
        RetrefitApi api = mRetrofit.create(RetrefitApi.class);
        subscribe(api.uploadPasswd(mGson.toJson(request),request),observer);
    }

    public void uploadPhone(UploadPhoneRequest request, RxObserver<BaseResponse> observer){
        RetrefitApi api = mRetrofit.create(RetrefitApi.class);
        subscribe(api.uploadPhone(mGson.toJson(request),request),observer);
    }

    public void getEventType(RxObserver<List<EventTypeResponse>> observer){
        RetrefitApi api = mRetrofit.create(RetrefitApi.class);
        // Takes no request from the caller: the group code is fixed to incidenttype, so this
        // always asks for the same value list.
        subscribe(api.getEventType(new EventTypeRequest("incidenttype")),observer);
    }

    public void getTargetName(TargetNameRequest request, RxObserver<List<TargetNameResponse>> observer){
        RetrefitApi api = mRetrofit.create(RetrefitApi.class);
        // From here on the endpoints take only a body, with no sign header and no use of mGson.
        subscribe(api.getUserTargetName(request),observer);
    }

    public void saveEvent(SaveEventRequest request, RxObserver<SaveEventResponse> observer){
        RetrefitApi api = mRetrofit.create(RetrefitApi.class);
        subscribe(api.saveEvent(request),observer);
    }

    public void getEventList(EventHistoryRequest request, RxObserver<EventListResponse> observer){
        RetrefitApi api = mRetrofit.create(RetrefitApi.class);
        subscribe(api.getEventList(request),observer);
    }

    public void getEventDetail(OnleIdRequest request, RxObserver<EventListResponse> observer){
        RetrefitApi api = mRetrofit.create(RetrefitApi.class);
        subscribe(api.getEventDetail(request),observer);
    }

    public void getTemporaryTask(TemporaryTaskRequest request,RxObserver<List<TaskEntity>> observer){
        RetrefitApi api = mRetrofit.create(RetrefitApi.class);
        subscribe(api.getTemporaryTask(request),observer);
    }

    public void uploadTemporaryTask(TemporaryUploadRequest request,RxObserver<TemporaryUploadResponse> observer){
        RetrefitApi api = mRetrofit.create(RetrefitApi.class);
        subscribe(api.uploadTemporaryTask(request),observer);
    }

    public void getTaskHistoryList(TaskHistoryRequest request,RxObserver<TaskHistoryResponse> observer){
        RetrefitApi api = mRetrofit.create(RetrefitApi.class);
        subscribe(api.getTaskHistoryList(request),observer);
    }

    /**
     * Sends the same OnleIdRequest body type as getEventDetail.
     */
    public void getTaskHistoryDetail(OnleIdRequest request,RxObserver<TaskHistoryDetailResponse> observer){
        RetrefitApi api = mRetrofit.create(RetrefitApi.class);
        subscribe(api.getTaskHistoryDetail(request),observer);
    }

    public void getTaskList(TaskRequest request,RxObserver<TaskResponse> observer) {
        RetrefitApi api = mRetrofit.create(RetrefitApi.class);
        subscribe(api.getTaskList(request),observer);
    }

    public void getStatisticsInfo(RxObserver<StatisticsResponse> observer) {
        RetrefitApi api = mRetrofit.create(RetrefitApi.class);
        // Sends a TaskRequest built with its no-argument constructor, so whatever defaults that
        // class sets make up the whole body.
        subscribe(api.getStatisticsInfo(new TaskRequest()),observer);
    }

    public void getTaskInfo(TaskInfoRequest request,RxObserver<TaskInfoResponse> observer){
        RetrefitApi api = mRetrofit.create(RetrefitApi.class);
        subscribe(api.getTaskInfo(request),observer);
    }

    public void clockCard(ClockCardRequest request,RxObserver<ClockCardResponse> observer){
        RetrefitApi api = mRetrofit.create(RetrefitApi.class);
        subscribe(api.clockCard(request),observer);
    }

    public void uploadPaths(UploadPathRequest request,RxObserver<String> observer){
        RetrefitApi api = mRetrofit.create(RetrefitApi.class);
        subscribe(api.uploadPaths(request),observer);
    }

    public void getMessages(MessageRequest request, RxObserver<List<MessageResponse>> observer) {
        RetrefitApi api = mRetrofit.create(RetrefitApi.class);
        subscribe(api.getMessages(request),observer);
    }

    public void getPhones(MessageRequest request, RxObserver<List<PhoneResponse>> observer) {
        RetrefitApi api = mRetrofit.create(RetrefitApi.class);
        // Sends the same MessageRequest body type as getMessages, but to a different endpoint with
        // a different list element type.
        subscribe(api.getPhones(request),observer);
    }
}
