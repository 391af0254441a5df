package com.star.lottery.o2o.core.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 地区：省、市、县
 */
public class Area implements Parcelable {
    public static final Creator<Area> CREATOR = new Creator<Area>() {
        public Area createFromParcel(Parcel in) {
            return new Area(in);
        }

        public Area[] newArray(int size) {
            return new Area[size];
        }
    };
    private final String province;
    private final String city;
    private final String county;

    public Area(String province, String city, String county) {
        this.province = province;
        this.city = city;
        this.county = county;
    }

    protected Area(Parcel in) {
        this.province = in.readString();
        this.city = in.readString();
        this.county = in.readString();
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getCounty() {
        return county;
    }

    /**
     * 显示的文本：省、市、县依次相连，缺少的部分略过。
     */
    public String getShowText() {
        StringBuilder sb = new StringBuilder();
        for (String s : new String[]{province, city, county}) {
            if (s != null) {
                sb.append(s);
            }
        }
        return sb.toString();
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.province);
        dest.writeString(this.city);
        dest.writeString(this.county);
    }
}
