/*
 * One payload serves two saves. Marking a temporary task as viewed sets id and ornottosee to 2,
 * while reporting completion sets id, status 3, describes and the media.
 */
package com.beldanix.xg.bean.request;

/**
 * 临时任务保存（标记已查看 / 完成上报）
 */
public class TemporaryUploadRequest {

    /**
     * 任务id
     */
    private String id;
    /**
     * 是否已查看：2 已查看
     */
    private String ornottosee;
    /**
     * 完成描述
     */
    private String describes;
    /**
     * 状态：3 已完成
     */
    private String status;
    /**
     * 图片地址，逗号分隔
     */
    private String images;
    /**
     * 视频地址
     */
    private String videos;

    public void setId(String id) {
        this.id = id;
    }

    /**
     * The codes are strings, so 2 and 3 are passed as the text "2" and "3".
     */
    public void setOrnottosee(String ornottosee) {
        this.ornottosee = ornottosee;
    }

    public void setDescribes(String describes) {
        this.describes = describes;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public void setVideos(String videos) {
        this.videos = videos;
    }
}
