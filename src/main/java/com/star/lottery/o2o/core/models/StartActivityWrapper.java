/*
 * Parcelable pairing of an Intent and a request code, so an activity start can be carried through
 * a Parcel and performed later. The Intent must not be null, the parcel stores it before the code,
 * and getIntent hands out a copy so callers cannot change the stored one.
 */
package com.star.lottery.o2o.core.models;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public class StartActivityWrapper implements Parcelable {
    public static final Creator<StartActivityWrapper> CREATOR = new Creator<StartActivityWrapper>() {
        public StartActivityWrapper createFromParcel(Parcel in) {
            return new StartActivityWrapper(in);
        }

        public StartActivityWrapper[] newArray(int size) {
            return new StartActivityWrapper[size];
        }
    };
    private final Intent intent;
    private final int requestCode;

    public int describeContents() {
        return 0;
    }

    public StartActivityWrapper(Intent intent, int requestCode) {
        if (intent != null) {
            this.intent = intent;
            this.requestCode = requestCode;
            return;
        }
        throw new IllegalArgumentException("`intent` must not be null.");
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.intent, flags);
        dest.writeInt(this.requestCode);
    }

    StartActivityWrapper(Parcel in) {
        // Read order matches writeToParcel: the Intent first, then the request code.
        this.intent = in.readParcelable(StartActivityWrapper.class.getClassLoader());
        this.requestCode = in.readInt();
    }

    public Intent getIntent() {
        // The copy constructor keeps extras or flags that a caller adds off the stored Intent.
        return new Intent(this.intent);
    }

    public int getRequestCode() {
        return this.requestCode;
    }
}
