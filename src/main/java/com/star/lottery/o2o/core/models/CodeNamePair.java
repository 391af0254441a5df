package com.star.lottery.o2o.core.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 编码和名称
 */
public class CodeNamePair implements Parcelable {
    public static final Creator<CodeNamePair> CREATOR = new Creator<CodeNamePair>() {
        public CodeNamePair createFromParcel(Parcel in) {
            return new CodeNamePair(in);
        }

        public CodeNamePair[] newArray(int size) {
            return new CodeNamePair[size];
        }
    };
    private final int code;
    private final String name;

    public CodeNamePair(int code, String name) {
        this.code = code;
        this.name = name;
    }

    protected CodeNamePair(Parcel in) {
        this.code = in.readInt();
        this.name = in.readString();
    }

    public int getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.code);
        dest.writeString(this.name);
    }
}
