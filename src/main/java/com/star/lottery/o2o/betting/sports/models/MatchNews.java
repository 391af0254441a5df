/*
 * Wraps a list of news text lines for a match and sends it through a Parcel as a count followed by
 * a string array.
 */
package com.star.lottery.o2o.betting.sports.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.star.lottery.o2o.core.classes.ArrayWrapper;

public class MatchNews implements Parcelable {
    public static final Creator<MatchNews> CREATOR = new Creator<MatchNews>() {

        @Override
        public MatchNews createFromParcel(Parcel parcel) {
            return new MatchNews(parcel);
        }

        @Override
        public MatchNews[] newArray(int i) {
            return new MatchNews[i];
        }
    };

    private final ArrayWrapper<String> details;

    protected MatchNews(Parcel in) {

        String[] details = null;
        // The count comes first so that the array can be sized before readStringArray fills it.
        final int count = in.readInt();

        if(count > 0)
        {
            details = new String[count];
            in.readStringArray(details);
        }

        // A count of 0 gives null details, so an empty list that is written out comes back as
        // null.
        this.details = details != null ? ArrayWrapper.of(details) : null;
    }

    public MatchNews(ArrayWrapper<String> details) {
        this.details = details;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public ArrayWrapper<String> getDetails() {
        return details;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {

        // Null and empty are both written as a count of 0 with no array after it.
        if(ArrayWrapper.isNullOrEmpty(details)) {
            parcel.writeInt(0);
        }
        else {
            parcel.writeInt(details.size());
            parcel.writeStringArray(details.toArray());
        }
    }
}
