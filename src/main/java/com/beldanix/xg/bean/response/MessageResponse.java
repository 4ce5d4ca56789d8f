/*
 * Carries one announcement or alarm and lets it pass between Android components as a Parcelable.
 * writeToParcel writes the five strings in a fixed order. The Parcel constructor reads them back
 * in that same order, and CREATOR calls it when the object is rebuilt.
 */
package com.beldanix.xg.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 系统公告 / 告警
 */
public class MessageResponse implements Parcelable {

    /**
     * 标题
     */
    private String name;
    /**
     * 内容（HTML）
     */
    private String content;
    /**
     * 发布时间
     */
    private String createdate;
    /**
     * 发布人
     */
    private String creater;
    /**
     * 类型：notice 公告，alarm 告警
     */
    private String informType;

    public MessageResponse() {
    }

    /**
     * Reads must keep the order writeToParcel writes: name, content, createdate, creater,
     * informType. A field added to one side but not the other shifts every later value.
     */
    protected MessageResponse(Parcel in) {
        name = in.readString();
        content = in.readString();
        createdate = in.readString();
        creater = in.readString();
        informType = in.readString();
    }

    public static final Creator<MessageResponse> CREATOR = new Creator<MessageResponse>() {
        @Override
        public MessageResponse createFromParcel(Parcel in) {
            return new MessageResponse(in);
        }

        @Override
        public MessageResponse[] newArray(int size) {
            return new MessageResponse[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(content);
        dest.writeString(createdate);
        dest.writeString(creater);
        dest.writeString(informType);
    }

    @Override
    public int describeContents() {
        // Zero because no field is a file descriptor.
        return 0;
    }

    public String getName() {
        return name;
    }

    public String getContent() {
        return content;
    }

    public String getCreatedate() {
        return createdate;
    }

    public String getCreater() {
        return creater;
    }

    public String getInformType() {
        return informType;
    }
}
