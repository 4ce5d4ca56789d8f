/*
 * Describes one audio clip with a display width, a length string, a local or server path and a
 * playing flag, plus the selection flag inherited from SelectEntity.
 */
package com.beldanix.xg.bean.entity;

import android.text.TextUtils;

/**
 * 音频
 *
 */
public class AudioEntity extends SelectEntity {

    /**
     * 宽度
     */
    private float width = 200;
    /**
     * 长度（秒）
     */
    private String length;
    /**
     * 当前路径
     */
    private String currentPath;
    /**
     * 服务器音频地址
     */
    private String servicePath;
    /**
     * 是否正在播放
     */
    private boolean isPlay;


    /**
     * isCurrent picks the target field: true stores the path as currentPath, false stores it as
     * servicePath, and the other path stays null.
     */
    public AudioEntity(String length, String currentPath, boolean isCurrent) {
        this.length = length;
        if (isCurrent) {
            this.currentPath = currentPath;
        } else {
            this.servicePath = currentPath;
        }
    }

    public boolean isPlay() {
        return isPlay;
    }

    public void setPlay(boolean play) {
        isPlay = play;
    }

    public float getWidth() {
        return width;
    }

    public void setWidth(float width) {
        this.width = width;
    }

    public String getServicePath() {
        return servicePath;
    }

    public void setServicePath(String servicePath) {
        this.servicePath = servicePath;
    }

    /**
     * Never returns null: a null or empty length yields "0", so "15" stays "15" but "" becomes
     * "0".
     */
    public String getLength() {
        return TextUtils.isEmpty(length) ? "0" : length;
    }

    public void setLength(String length) {
        this.length = length;
    }

    public String getCurrentPath() {
        return currentPath;
    }

    public void setCurrentPath(String currentPath) {
        this.currentPath = currentPath;
    }
}
