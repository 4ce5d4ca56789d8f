/*
 * Plays one audio Uri at a time through a single MediaPlayer held by a lazily created singleton.
 * startPlay first stops any current playback, which fires the old callback's onStop, then stores
 * the new Uri and callback in shared fields and prepares and starts synchronously. Completion
 * clears those fields and releases the player before calling onComplete. Errors and failed setup
 * go through stopPlay, so the callback gets onStop instead. Every end path clears the fields
 * before notifying, so a callback that starts new audio does not get a second event for the old
 * one.
 */
package com.beldanix.xg.function.audiorecorde;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;

import com.beldanix.xg.function.audiorecorde.record.IAudioPlayCallBack;

/**
 * 音频播放管理，同一时间只播放一个音频
 */
public class AudioPlayManager {
    /**
     * Created on the first getInstance call; the synchronized method keeps two threads from making
     * two instances.
     */
    private static AudioPlayManager sInstance;
    private MediaPlayer mMediaPlayer;
    // 当前播放的音频及其回调
    private Uri mPlayingUri;
    private IAudioPlayCallBack mPlayCallBack;

    private AudioPlayManager() {
    }

    public static synchronized AudioPlayManager getInstance() {
        if (sInstance == null) {
            sInstance = new AudioPlayManager();
        }
        return sInstance;
    }

    /**
     * 播放音频，正在播放的音频先被停止（回调其onStop）
     */
    public void startPlay(Context context, Uri uri, IAudioPlayCallBack callBack) {
        // Must run before the fields are overwritten, so the previous callback receives onStop
        // with its own Uri.
        stopPlay();
        mPlayingUri = uri;
        mPlayCallBack = callBack;
        try {
            mMediaPlayer = new MediaPlayer();
            mMediaPlayer.setDataSource(context, uri);
            mMediaPlayer.setOnCompletionListener(mp -> {
                // The fields are cleared before onComplete runs, so a startPlay called from inside
                // the callback does not also fire onStop for the audio that just finished.
                IAudioPlayCallBack playCallBack = mPlayCallBack;
                Uri playingUri = mPlayingUri;
                mPlayCallBack = null;
                mPlayingUri = null;
                releasePlayer();
                if (playCallBack != null) {
                    playCallBack.onComplete(playingUri);
                }
            });
            mMediaPlayer.setOnErrorListener((mp, what, extra) -> {
                // Returning true marks the error as handled, so MediaPlayer does not also call the
                // completion listener; the callback gets onStop instead of onComplete.
                stopPlay();
                return true;
            });
            // prepare blocks the calling thread until the source is ready to play.
            mMediaPlayer.prepare();
            mMediaPlayer.start();
            if (callBack != null) {
                callBack.onStart(uri);
            }
        } catch (Exception e) {
            // 文件无法播放时按停止处理
            stopPlay();
        }
    }

    /**
     * 停止播放，有正在播放的音频时回调其onStop
     */
    public void stopPlay() {
        releasePlayer();
        IAudioPlayCallBack playCallBack = mPlayCallBack;
        Uri playingUri = mPlayingUri;
        mPlayCallBack = null;
        mPlayingUri = null;
        if (playCallBack != null) {
            playCallBack.onStop(playingUri);
        }
    }

    /**
     * stop is called only while playing, because stop on a player that never reached the prepared
     * state throws; release always runs, and nulling the field makes a second call do nothing.
     */
    private void releasePlayer() {
        if (mMediaPlayer != null) {
            try {
                if (mMediaPlayer.isPlaying()) {
                    mMediaPlayer.stop();
                }
            } catch (IllegalStateException e) {
                // 未准备好的播放器不能stop，直接释放
            }
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }
}
