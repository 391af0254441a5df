/*
 * Pairs a play type with an array of odds and carries them through a Parcel as play type, then
 * length, then the floats.
 */
package com.star.lottery.o2o.betting.sports.models;

import android.os.Parcel;
import android.os.Parcelable;

public class OddsInfo implements Parcelable {

    public static final Creator<OddsInfo> CREATOR = new Creator<OddsInfo>() {
        @Override
        public OddsInfo createFromParcel(Parcel source) {
            return new OddsInfo(source);
        }

        @Override
        public OddsInfo[] newArray(int size) {
            return new OddsInfo[size];
        }
    };

    private final float[] odds;
    private final int playType;

    public OddsInfo(int playType, float[] odds) {
        this.playType = playType;
        // The array is stored as given, not copied, and getOdds returns that same array.
        this.odds = odds;
    }

    protected OddsInfo(Parcel in) {

        playType = in.readInt();

        final int n = in.readInt();

        float[] odds = null;

        // A length of 0 leaves odds null, so an empty array that is sent out comes back as null.
        if (n > 0) {
            odds = new float[n];
            in.readFloatArray(odds);
        }

        this.odds = odds;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public float[] getOdds() {
        return odds;
    }

    public int getPlayType() {
        return playType;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(playType);

        // Null and empty both write only a zero length, with no float data after it.
        if (odds == null || odds.length == 0) {

            dest.writeInt(0);
            return;
        }

        dest.writeInt(odds.length);
        dest.writeFloatArray(odds);
    }
}
