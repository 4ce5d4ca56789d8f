/*
 * Asks the update server whether a version newer than BuildConfig.VERSION_CODE exists and, when
 * Update is called, downloads the APK while showing progress in an ongoing notification, then
 * opens the system package installer. The single instance keeps the Activity whose application
 * context is used, and a download status that makes Update ignore calls while a download runs.
 * Progress posts a new notification only when the whole percentage changes. An error resets the
 * status and leaves a dismissible failure notification; completion cancels the notification and
 * opens the installer, through a FileProvider Uri on Android 7.0 and later.
 */
package com.beldanix.xg.network.AutoUpdate;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import com.beldanix.xg.BuildConfig;
import com.beldanix.xg.Constants;
import com.beldanix.xg.R;
import com.beldanix.xg.bean.VersionResult;
import com.beldanix.xg.network.NetWorkManager;
import com.beldanix.xg.network.RxObserver;
import com.beldanix.xg.network_file.RetrofitManagers;
import com.beldanix.xg.network_file.callback.DownloadProgressCallBack;
import com.beldanix.xg.network_file.exception.ApiException;
import com.beldanix.xg.utils.NotificationUtils;
import com.beldanix.xg.utils.ToastUtils;

import java.io.File;

/**
 * Checks the update server for a newer version and downloads and installs the new APK.
 */
public class AutoUpdate {

    /**
     * Public so callers can compare getDownloadStatus against it.
     */
    public static final int Downloading = 1;
    private static final int NotDownloading = 0;

    /**
     * One fixed id, so each progress update replaces the same notification and cancel removes it.
     */
    private static final int NOTIFICATION_ID = 0x55;
    /**
     * Must match the authority of a FileProvider declared by the app, or getUriForFile throws.
     */
    private static final String FILE_PROVIDER_AUTHORITY = "com.beldanix.xg.fileprovider";

    /**
     * Update returns silently until setmActivity has been called.
     */
    private Activity mActivity;
    /**
     * Reset to NotDownloading on both error and completion.
     */
    private int mDownloadStatus = NotDownloading;

    /**
     * Receives the result of the version check; null when the check failed.
     */
    public interface OnVersionCheckListener {
        void onVersionChecked(VersionResult result);
    }

    private AutoUpdate() {
    }

    /**
     * Holder class: the instance is built on the first getInstance call, and class initialization
     * keeps that thread-safe without a lock.
     */
    private static final class Factory {
        private static final AutoUpdate instance = new AutoUpdate();
    }

    public static AutoUpdate getInstance() {
        return Factory.instance;
    }

    public void setmActivity(Activity activity) {
        mActivity = activity;
    }

    public int getDownloadStatus() {
        return mDownloadStatus;
    }

    /**
     * Asks the update server whether a version newer than this build exists.
     */
    public void StartWork(OnVersionCheckListener listener) {
        // The server compares against this build's version code; on any request error the listener
        // receives null.
        NetWorkManager.getInstance().checkVersion(Constants.APK_NAME, BuildConfig.VERSION_CODE,
                new RxObserver<VersionResult>() {
                    @Override
                    protected void onRequestError(Throwable e) {
                        listener.onVersionChecked(null);
                    }

                    @Override
                    protected void onRequestSuccess(VersionResult result) {
                        listener.onVersionChecked(result);
                    }
                });
    }

    /**
     * Downloads the APK with a progress notification, then opens the installer.
     */
    public void Update(String appVersion, String apkUrl) {
        // A second call during a download is dropped without a notification or message.
        if (mActivity == null || mDownloadStatus == Downloading) {
            return;
        }
        final Context context = mActivity.getApplicationContext();
        final NotificationManager manager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        final String title = "正在下载新版本 " + appVersion;
        final Notification.Builder builder;
        // Android 8.0 and later need a notification channel, so that builder comes from
        // NotificationUtils.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder = new NotificationUtils(context).getAndroidChannelNotification(title, "0%");
        } else {
            builder = new Notification.Builder(context)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setContentTitle(title)
                    .setContentText("0%");
        }
        // Only the first notification alerts, so frequent progress updates stay silent; ongoing
        // keeps it from being swiped away mid-download.
        builder.setOnlyAlertOnce(true).setOngoing(true).setProgress(100, 0, false);
        manager.notify(NOTIFICATION_ID, builder.build());
        mDownloadStatus = Downloading;

        RetrofitManagers.downLoad(apkUrl)
                .savePath(Constants.FILE_FILE_PATH)
                .saveName(Constants.INSTALL_APK_NAME)
                .execute(new DownloadProgressCallBack<String>() {
                    // Starts at -1 so the first progress update is always posted, even at 0%.
                    private int lastPercent = -1;

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onError(ApiException e) {
                        mDownloadStatus = NotDownloading;
                        builder.setOngoing(false).setProgress(0, 0, false).setContentText("下载失败");
                        manager.notify(NOTIFICATION_ID, builder.build());
                        ToastUtils.showShortToast("下载失败");
                    }

                    @Override
                    public void update(long bytesRead, long contentLength, boolean done) {
                        // An unknown length of zero or less skips progress and avoids dividing by
                        // zero.
                        if (contentLength <= 0) {
                            return;
                        }
                        // Multiplies in long before dividing: 3500000 of 10000000 bytes gives 35;
                        // with the change check, about 101 notifications at most.
                        int percent = (int) (bytesRead * 100 / contentLength);
                        if (percent != lastPercent) {
                            lastPercent = percent;
                            builder.setProgress(100, percent, false).setContentText(percent + "%");
                            manager.notify(NOTIFICATION_ID, builder.build());
                        }
                    }

                    @Override
                    public void onComplete(String path) {
                        mDownloadStatus = NotDownloading;
                        manager.cancel(NOTIFICATION_ID);
                        installApk(context, new File(path));
                    }
                });
    }

    private void installApk(Context context, File apk) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Needed because the activity is started from an application context, not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // From Android 7.0, file Uris in intents throw FileUriExposedException, so a content
            // Uri with a read grant is used.
            uri = FileProvider.getUriForFile(context, FILE_PROVIDER_AUTHORITY, apk);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(apk);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        context.startActivity(intent);
    }
}
