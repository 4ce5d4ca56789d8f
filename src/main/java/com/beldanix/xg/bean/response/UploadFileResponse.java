/*
 * Read-only result of a file upload, with separate address fields for images and for video or
 * audio.
 */
package com.beldanix.xg.bean.response;

/**
 * 文件上传返回
 */
public class UploadFileResponse {

    /**
     * 图片地址
     */
    private String src;
    /**
     * 视频 / 音频地址
     */
    private String uploadSrc;

    public String getSrc() {
        return src;
    }

    public String getUploadSrc() {
        return uploadSrc;
    }
}
