package com.star.lottery.o2o.core.classes;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A key (the object chosen) with the value shown for it. Parcels both with writeValue, so each
 * must be a type Parcel can write (Parcelable, Serializable, String, boxed primitives ...).
 */
public class KeyValueInfo implements Parcelable {
    public static final Parcelable.Creator<KeyValueInfo> CREATOR = new KeyValueInfoCreator();

    private final Object key;
    private final Object value;

    public KeyValueInfo(Object key, Object value) {
        this.key = key;
        this.value = value;
    }

    KeyValueInfo(Parcel in) {
        this.key = in.readValue(KeyValueInfo.class.getClassLoader());
        this.value = in.readValue(KeyValueInfo.class.getClassLoader());
    }

    public Object getKey() {
        return key;
    }

    public Object getValue() {
        return value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(key);
        dest.writeValue(value);
    }
}
