/*
 * Holds an issue's id, name and end-of-sale time, which cannot change after construction. It
 * copies them through a Parcel in a fixed order: id, name, then the time as a long.
 */
package com.star.lottery.o2o.betting.sports.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

public class IssueInfo implements Parcelable {

    public static final Creator<IssueInfo> CREATOR = new Creator<IssueInfo>() {
        @Override
        public IssueInfo createFromParcel(Parcel in) {
            return new IssueInfo(in);
        }

        @Override
        public IssueInfo[] newArray(int size) {
            return new IssueInfo[size];
        }
    };
    private final int id;
    private final Date endSaleTime;
    private final String name;

    public IssueInfo(int id, String name, Date endSaleTime) {
        this.id = id;
        this.name = name;
        this.endSaleTime = endSaleTime;
    }

    protected IssueInfo(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
        final long ticks = in.readLong();
        // The sentinel written for a null time is turned back into null here; any other value
        // becomes a Date.
        this.endSaleTime = Integer.MIN_VALUE == ticks ? null : new Date(ticks);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public Date getEndSaleTime() {
        return endSaleTime;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(id);
        parcel.writeString(name);
        // A null time is written as Integer.MIN_VALUE widened to long, which the Parcel
        // constructor maps back to null.
        parcel.writeLong(endSaleTime != null ? endSaleTime.getTime() : Integer.MIN_VALUE);
    }
}
