package com.star.lottery.o2o.forum.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A picture of a post being written: its file, its rotation and, once uploaded, its server path.
 */
public class ImageInfo implements Parcelable {
    public String rawPath;
    public String srvPath;
    public int angle;

    public ImageInfo(String rawPath) {
        this.rawPath = rawPath;
    }

    protected ImageInfo(Parcel in) {
        rawPath = in.readString();
        srvPath = in.readString();
        angle = in.readInt();
    }

    public static final Creator<ImageInfo> CREATOR = new Creator<ImageInfo>() {
        @Override
        public ImageInfo createFromParcel(Parcel in) {
            return new ImageInfo(in);
        }

        @Override
        public ImageInfo[] newArray(int size) {
            return new ImageInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(rawPath);
        dest.writeString(srvPath);
        dest.writeInt(angle);
    }
}
