/*
 * Bank entry that can travel between Android components as a Parcelable. It carries a name and a
 * no-sub-branch flag, and both are read back in the same order they are written. The public
 * constructor builds the entry directly, while the protected one rebuilds it from a Parcel through
 * CREATOR.
 */
package com.star.lottery.o2o.core.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 银行
 */
public class Bank implements Parcelable {
    private final String name;

    private final boolean noSubBranch;

    protected Bank(Parcel in) {
        name = in.readString();
        // The flag travels as an int, 1 for true and 0 for false, and only 1 reads back as true.
        noSubBranch = in.readInt() == 1;
    }

    public static final Creator<Bank> CREATOR = new Creator<Bank>() {
        @Override
        public Bank createFromParcel(Parcel in) {
            return new Bank(in);
        }

        @Override
        public Bank[] newArray(int size) {
            return new Bank[size];
        }
    };

    public Bank(String name, boolean noSubBranch) {
        this.name = name;
        this.noSubBranch = noSubBranch;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getName() {
        return name;
    }

    public boolean isNoSubBranch() {
        return noSubBranch;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeInt(noSubBranch ? 1 : 0);
    }
}
