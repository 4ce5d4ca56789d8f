/*
 * Collects app-wide constants: server URLs, key strings, intent extra names, permission groups,
 * file directories and a few mutable static fields shared across the app. Everything except the
 * final four fields is static final. The file paths are computed once, when the class is first
 * loaded. XGApplication passes BASE_HTTPS_URLS to the network layer as its base URL.
 */
package com.beldanix.xg;

import android.Manifest;

import com.baidu.mapapi.model.LatLng;
import com.beldanix.xg.bean.response.EventTypeResponse;
import com.beldanix.xg.bean.response.PhoneResponse;
import com.beldanix.xg.utils.SDCardUtils;

import java.util.List;

public class Constants {
    public static final String APK_NAME = "天山巡更巡检APP";

    /**
     * Base URL that XGApplication hands to RetrofitManagers. Relative paths such as
     * HTTPS_UPLOAD_URLS resolve against it.
     */
    public static final String BASE_HTTPS_URLS = "https://service.example/tsscjk/";
    public static final String HTTPS_UPLOAD_URLS = "common-api/common/uploadFiles";
    public static final String BASE_HTTPS_URLS_LOGINI = BASE_HTTPS_URLS + "permissions-api/permissions/";    //登录

    /**
     * Unlike the other keys, this one ends in an underscore.
     */
    public static final String KEY_MMKV_TRACK_LIST = "key_mmkv_track_list_";
    /**
     * Key strings named for MMKV storage. MMKV itself is initialized in XGApplication.onCreate
     * before any of these keys can be read.
     */
    public static final String KEY_MMKV_USER_TOKEN = "key_mmkv_user_token";
    public static final String KEY_MMKV_USER_ID = "key_mmkv_user_id";
    public static final String KEY_MMKV_USER_ACCOUNT = "key_mmkv_user_account";
    public static final String KEY_MMKV_USER_PHONE = "key_mmkv_user_phone";
    public static final String KEY_MMKV_USER_NAME = "key_mmkv_user_name";
    public static final String KEY_MMKV_USER_CODE = "key_mmkv_user_code";
    public static final String KEY_MMKV_USER_TAGER_ID = "key_mmkv_user_tager_id";
    public static final String KEY_MMKV_USER_SYSROLES = "key_mmkv_user_sysroles";
    public static final String KEY_MMKV_USER_ORGHIERARCHY = "key_mmkv_user_orghierarchy";
    public static final String KEY_MMKV_IS_UPLOAD = "key_mmkv_is_upload";
    public static final String KEY_MMKV_IS_TODAY = "key_mmkv_is_today";
    public static final String KEY_MMKV_IS_CARDS = "key_mmkv_is_cards";
    public static final String KEY_MMKV_IS_SHOW_PHONE = "key_mmkv_is_show_phone";

    /**
     * Hex request codes: 0x11 is 17 and 0x22 is 34. Because they differ, a result callback can
     * tell which request returned.
     */
    public static final int CODE_INTENT_RECODE_VIDEO = 0X11;
    public static final int CODE_INTENT_RECODE_POI = 0X22;

    public static final String INSTALL_APK_NAME = "XunjianApp.apk";
    /**
     * Each extra name is a distinct string, so several extras can travel in one Intent without
     * overwriting each other.
     */
    public static final String KEY_INTENT_TASK_ID = "key_intent_task_id";
    public static final String KEY_INTENT_ID = "key_intent_id";
    public static final String KEY_INTENT_TASK_ROUTER_ID = "key_intent_task_router_id";
    public static final String KEY_INTENT_TASK_POINT_ID = "key_intent_task_point_id";
    public static final String KEY_INTENT_PERSONS = "key_intent_persons";
    public static final String KEY_INTENT_ORGANIZATION = "key_intent_organization";
    public static final String KEY_INTENT_INDEX = "key_intent_index";
    public static final String KEY_INTENT_STATUS = "key_intent_status";
    public static final String KEY_INTENT_POI = "key_intent_poi";
    public static final String KEY_INTENT_VIDEO_PATH = "key_intent_video_path";
    public static final String KEY_INTENT_TEMPOARY = "key_intent_tempoary";
    public static final String KEY_INTENT_TASK_INFO = "key_intent_task_info";
    public static final String KEY_INTENT_EVENT = "key_intent_event";
    public static final String KEY_INTENT_TASK_LATLNG = "key_intent_task_latlng";
    public static final String KEY_INTENT_TASK_ADDRESS = "key_intent_task_address";
    public static final String KEY_INTENT_MARK = "key_intent_mark";
    public static final String KEY_INTENT_TELEPHONE = "key_intent_telephone";
    public static final String KEY_INTENT_GROUP = "key_intent_group";
    public static final String KEY_INTENT_ISOFFLIN = "key_intent_offline";

    /**
     * ALLPERMS has five entries. MEDIAPERMS is the same five plus CAMERA and RECORD_AUDIO,
     * HOMEPERMS is ALLPERMS without coarse location, and LOCATIONPERMS holds only the two location
     * permissions.
     */
    public static final String[] ALLPERMS = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    public static final String[] MEDIAPERMS = {Manifest.permission.CAMERA,  Manifest.permission.RECORD_AUDIO, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    public static final String[] LOCATIONPERMS = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,};
    public static final String[] CALLPHONEPERMS = {Manifest.permission.CALL_PHONE};
    public static final String[] HOMEPERMS = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * Evaluated once at class initialization. If the storage root returned by SDCardUtils changes
     * later, these paths do not follow it.
     */
    public static final String FILE_AUDIO_PATH = SDCardUtils.getSDCardPathByEnvironment() + "/com/xgeng/audio/";
    public static final String FILE_VIDEO_PATH = SDCardUtils.getSDCardPathByEnvironment() + "/com/xgeng/video/";
    public static final String FILE_FILE_PATH = SDCardUtils.getSDCardPathByEnvironment() + "/com/xgeng/file/";
    /**
     * Contains no regex metacharacters, so String.split treats it literally, and its five mixed
     * characters are unlikely to appear inside ordinary text.
     */
    public static final String AUDIO_SPLIT = "#&l&#";

    /**
     * Not final and null until some code assigns them. Any class can overwrite them, so readers
     * must handle null.
     */
    public static LatLng sDefaultLatLng;
    public static List<PhoneResponse> sHelpPhone;
    public static List<EventTypeResponse> sTaskType;
    public static String sTaskUnit;
}
