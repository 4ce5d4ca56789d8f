/*
 * Retrofit service interface listing each backend endpoint the app calls; Retrofit generates the
 * implementation and NetWorkManager invokes it. Each method returns an RxJava Observable that
 * performs its HTTP request when subscribed. A full URL in an annotation overrides the Retrofit
 * instance's base URL, while a relative path resolves against that base URL. Every method except
 * the two version checks wraps its payload in BaseResponse, whose code and data
 * NetWorkManager.subscribe unpacks.
 */
package com.beldanix.xg.network;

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

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface RetrefitApi {
    /**
     *检查版本信息
     */
    @GET("https://update.example/appadmin/admin/version/getApk/checkVersion.jhtml")
    Observable<VersionResult> checkVersion(@Query("appName")String appName, @Query("appVersion")int appVersion);

    /**
     *获取最新版本的地址
     */
    @GET("https://update.example/appadmin/admin/version/getApk/getVersionUrl.jhtml")
    Observable<VersionResult> getApkUrl(@Query("id")int id);

    /**
     * First of six POSTs that take a sign header; all six use full URLs, so they do not depend on
     * the Retrofit base URL.
     */
    @POST("https://permissions.example/tsscjk/permissions-api/permissions/perConfig/findOneByKey")
    Observable<BaseResponse<CheckPhoneResponse>> checkPhoneisShow(@Header("sign")String sign,@Body CheckPhoneRequest request);

    /**
     * Data is declared as a String; when the server sends none, NetWorkManager.subscribe emits an
     * empty string instead.
     */
    @POST("https://permissions.example/tsscjk/permissions-api/permissions/api/per/sendcode")
    Observable<BaseResponse<String>> sendSmsCode(@Header("sign")String sign, @Body SmsCodeRequest request);

    /**
     * NetWorkManager.login fills the sign header with the JSON of this same body.
     */
    @POST("https://permissions.example/tsscjk/permissions-api/permissions/api/per/login")
    Observable<BaseResponse<LoginResponse>> login(@Header("sign")String sign, @Body LoginReques request);

    @POST("https://permissions.example/tsscjk/permissions-api/permissions/api/per/addressBookList")
    Observable<BaseResponse<TelephoneResponse>> getTelephone(@Header("sign")String sign, @Body TelephoneRequest request);

    /**
     * Like sendSmsCode, the payload is a String, so the caller learns of success mainly through
     * the code check in subscribe.
     */
    @POST("https://permissions.example/tsscjk/permissions-api/permissions/api/per/updatePasswd")
    Observable<BaseResponse<String>> uploadPasswd(@Header("sign")String sign, @Body UploadPasswdRequest request);

    @POST("https://permissions.example/tsscjk/permissions-api/permissions/api/per/updatePhone")
    Observable<BaseResponse<String>> uploadPhone(@Header("sign")String sign, @Body UploadPhoneRequest request);

    /**
     * First relative path: it resolves against the Retrofit base URL, and only the JSON body is
     * sent.
     */
    @POST("common-api/common/findValueBygroupCode")
    Observable<BaseResponse<List<EventTypeResponse>>> getEventType(@Body EventTypeRequest request);

    /**
     * Data is decoded directly as a list of TargetNameResponse, with no wrapper object around it.
     */
    @POST("manage-api/manage/mCulturaCompany/findPage")
    Observable<BaseResponse<List<TargetNameResponse>>> getUserTargetName(@Body TargetNameRequest request);

    @POST("cruisingcheck-api/cruisingcheck/sPatrolIncident/save")
    Observable<BaseResponse<SaveEventResponse>> saveEvent(@Body SaveEventRequest request);

    /**
     * Shares EventListResponse with getEventDetail, so that one type must fit the JSON of both
     * endpoints.
     */
    @POST("cruisingcheck-api/cruisingcheck/sPatrolIncident/findPageApp")
    Observable<BaseResponse<EventListResponse>> getEventList(@Body EventHistoryRequest request);

    @POST("cruisingcheck-api/cruisingcheck/sPatrolIncident/findOne")
    Observable<BaseResponse<EventListResponse>> getEventDetail(@Body OnleIdRequest request);

    @POST("cruisingcheck-api/cruisingcheck/sPatrolTask/findPage")
    Observable<BaseResponse<List<TaskEntity>>> getTemporaryTask(@Body TemporaryTaskRequest request);

    /**
     * Posts to the same path as uploadPaths, but with a TemporaryUploadRequest body and a
     * TemporaryUploadResponse result.
     */
    @POST("cruisingcheck-api/cruisingcheck/sPatrolTask/save")
    Observable<BaseResponse<TemporaryUploadResponse>> uploadTemporaryTask(@Body TemporaryUploadRequest request);

    @POST("cruisingcheck-api/cruisingcheck/sPatrolPointRecord/findTaskTrackListPage")
    Observable<BaseResponse<TaskHistoryResponse>> getTaskHistoryList(@Body TaskHistoryRequest request);

    @POST("cruisingcheck-api/cruisingcheck/sPatrolPointRecord/getTaskTrackRecord")
    Observable<BaseResponse<TaskHistoryDetailResponse>> getTaskHistoryDetail(@Body OnleIdRequest request);

    @POST("cruisingcheck-api/cruisingcheck/sPatrolTask/findTaskIndexList")
    Observable<BaseResponse<TaskResponse>> getTaskList(@Body TaskRequest request);

    /**
     * Takes the same TaskRequest body type as getTaskList; NetWorkManager sends a newly
     * constructed one here.
     */
    @POST("cruisingcheck-api/cruisingcheck/sPatrolTask/findTaskIndexStatistical")
    Observable<BaseResponse<StatisticsResponse>> getStatisticsInfo(@Body TaskRequest request);

    @POST("cruisingcheck-api/cruisingcheck/sPatrolPointRecord/findPage")
    Observable<BaseResponse<TaskInfoResponse>> getTaskInfo(@Body TaskInfoRequest request);

    @POST("cruisingcheck-api/cruisingcheck/sPatrolPointRecord/save")
    Observable<BaseResponse<ClockCardResponse>> clockCard(@Body ClockCardRequest request);

    /**
     * Same path as uploadTemporaryTask; only the body and declared result types differ, and Gson
     * maps fields by these types alone.
     */
    @POST("cruisingcheck-api/cruisingcheck/sPatrolTask/save")
    Observable<BaseResponse<ClockCardResponse>> uploadPaths(@Body UploadPathRequest request);

    /**
     * getMessages and getPhones share the MessageRequest body type but hit different paths and
     * decode different list element types.
     */
    @POST("cruisingcheck-api/cruisingcheck/sPatrolNotice/findPage")
    Observable<BaseResponse<List<MessageResponse>>> getMessages(@Body MessageRequest request);

    @POST("cruisingcheck-api/cruisingcheck/sPatrolInspectionRules/findPage")
    Observable<BaseResponse<List<PhoneResponse>>> getPhones(@Body MessageRequest request);
}
