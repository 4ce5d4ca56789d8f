/*
 * Carries one nearby place as a Parcelable so it can be packed into a Parcel and rebuilt,
 * including the isSelect flag it inherits from SelectEntity. The Parcel constructor and
 * writeToParcel must keep the same order: name, address, latLng, then isSelect.
 */
package com.beldanix.xg.bean.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.baidu.mapapi.model.LatLng;

/**
 * 事件地点（定位返回的周边 POI）
 */
public class PoiEntity extends SelectEntity implements Parcelable {

    /**
     * 名称
     */
    private String name;
    /**
     * 地址
     */
    private String address;
    /**
     * 经纬度
     */
    private LatLng latLng;

    public PoiEntity() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; reordering either side shifts
     * every later value.
     */
    protected PoiEntity(Parcel in) {
        name = in.readString();
        address = in.readString();
        // LatLng is nested as its own Parcelable, so reading it needs LatLng's class loader.
        latLng = in.readParcelable(LatLng.class.getClassLoader());
        // A byte stands in for the boolean: any nonzero byte reads as true, and writeToParcel
        // writes 1 or 0.
        isSelect = in.readByte() != 0;
    }

    public static final Creator<PoiEntity> CREATOR = new Creator<PoiEntity>() {
        @Override
        public PoiEntity createFromParcel(Parcel in) {
            return new PoiEntity(in);
        }

        @Override
        public PoiEntity[] newArray(int size) {
            return new PoiEntity[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(address);
        dest.writeParcelable(latLng, flags);
        dest.writeByte((byte) (isSelect ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public LatLng getLatLng() {
        return latLng;
    }

    public void setLatLng(LatLng latLng) {
        this.latLng = latLng;
    }
}
