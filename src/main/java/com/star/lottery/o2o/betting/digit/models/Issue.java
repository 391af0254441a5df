package com.star.lottery.o2o.betting.digit.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

/**
 * One issue of a digit lottery on sale (sale/digit_list): its id and short name, the deadline of
 * its sale, the bonus pool text and, once drawn, its results.
 */
public class Issue implements Parcelable {
    private final int id;
    private final String shortName;
    private final Date deadline;
    private final String bonusPoolText;
    private String results;

    public Issue(int id, String shortName, Date deadline, String bonusPoolText, String results) {
        this.id = id;
        this.shortName = shortName;
        this.deadline = deadline;
        this.bonusPoolText = bonusPoolText;
        this.results = results;
    }

    protected Issue(Parcel in) {
        this.id = in.readInt();
        this.shortName = in.readString();
        long time = in.readLong();
        this.deadline = time == -1 ? null : new Date(time);
        this.bonusPoolText = in.readString();
        this.results = in.readString();
    }

    public int getId() {
        return id;
    }

    public String getShortName() {
        return shortName;
    }

    public Date getDeadline() {
        return deadline;
    }

    public String getBonusPoolText() {
        return bonusPoolText;
    }

    public String getResults() {
        return results;
    }

    public void setResults(String results) {
        this.results = results;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(shortName);
        dest.writeLong(deadline == null ? -1 : deadline.getTime());
        dest.writeString(bonusPoolText);
        dest.writeString(results);
    }

    public static final Creator<Issue> CREATOR = new Creator<Issue>() {
        @Override
        public Issue createFromParcel(Parcel in) {
            return new Issue(in);
        }

        @Override
        public Issue[] newArray(int size) {
            return new Issue[size];
        }
    };
}
