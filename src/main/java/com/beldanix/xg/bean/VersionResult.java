/*
 * Plain holder for an update check. Getters and setters only read and write the four fields with
 * no checks, so an unset url stays null and unset numbers stay 0.
 */
package com.beldanix.xg.bean;

/**
 * 版本更新结果（更新服务器直接返回，无统一外壳）
 */
public class VersionResult {

    /**
     * 是否需要更新
     */
    private boolean versionUpdate;
    /**
     * 安装包下载地址
     */
    private String url;
    /**
     * 最新版本号
     */
    private int appVersion;
    /**
     * 版本记录id（获取下载地址用）
     */
    private int id;

    /**
     * Defaults to false when never set, so an empty result reads as no update needed.
     */
    public boolean isVersionUpdate() {
        return versionUpdate;
    }

    public void setVersionUpdate(boolean versionUpdate) {
        this.versionUpdate = versionUpdate;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(int appVersion) {
        this.appVersion = appVersion;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
