package com.star.lottery.o2o.core.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 经纬度坐标
 */
public class Coordinate implements Parcelable {
    public static final Creator<Coordinate> CREATOR = new Creator<Coordinate>() {
        public Coordinate createFromParcel(Parcel in) {
            return new Coordinate(in.readDouble(), in.readDouble());
        }

        public Coordinate[] newArray(int size) {
            return new Coordinate[size];
        }
    };
    private final double longitude;
    private final double latitude;

    public Coordinate(double longitude, double latitude) {
        this.longitude = longitude;
        this.latitude = latitude;
    }

    public static Coordinate create(double longitude, double latitude) {
        return new Coordinate(longitude, latitude);
    }

    public double getLongitude() {
        return longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(this.longitude);
        dest.writeDouble(this.latitude);
    }
}
