package com.beldanix.xg.function.audiorecorde.record;

import android.net.Uri;

/**
 * 音频播放状态回调
 */
public interface IAudioPlayCallBack {

    /**
     * 开始播放
     */
    void onStart(Uri uri);

    /**
     * 播放被停止（手动停止、切换到其他音频或播放出错）
     */
    void onStop(Uri uri);

    /**
     * 播放完成
     */
    void onComplete(Uri uri);
}
