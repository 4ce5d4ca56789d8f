/*
 * Wraps a Context to create one background-location notification channel on Android O and later,
 * and builds notifications tied to that channel. The channel is created in the constructor, so an
 * instance built on API 26+ can call getAndroidChannelNotification straight away. On older
 * versions no channel is made, and that builder is marked API 26 only, so callers must check the
 * version before using it.
 */
package com.beldanix.xg.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;

import androidx.annotation.RequiresApi;

import com.beldanix.xg.R;

/**
 * Android O 起通知须属于一个渠道：构造时建渠道，再按渠道构建通知。
 */
public class NotificationUtils extends ContextWrapper {
    public static final String ANDROID_CHANNEL_ID = "com.beldanix.xg.location";
    public static final String ANDROID_CHANNEL_NAME = "后台定位";
    private NotificationManager mManager;

    public NotificationUtils(Context base) {
        super(base);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createChannels();
        }
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private void createChannels() {
        NotificationChannel channel = new NotificationChannel(ANDROID_CHANNEL_ID,
                ANDROID_CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT);
        // Private visibility shows the notification on a secure lock screen but hides its content.
        channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
        getManager().createNotificationChannel(channel);
    }

    private NotificationManager getManager() {
        // Looked up lazily and cached in the field, because createChannels already needs it while
        // the constructor runs.
        if (mManager == null) {
            mManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return mManager;
    }

    @RequiresApi(Build.VERSION_CODES.O)
    public Notification.Builder getAndroidChannelNotification(String title, String body) {
        return new Notification.Builder(getApplicationContext(), ANDROID_CHANNEL_ID)
                .setContentTitle(title)
                .setContentText(body)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setWhen(System.currentTimeMillis())
                .setAutoCancel(true);
    }
}
