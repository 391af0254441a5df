/*
 * Lets Android rebuild KeyValueInfo objects from a Parcel: createFromParcel calls the
 * KeyValueInfo(Parcel) constructor, and newArray allocates a typed array, each through a named
 * helper.
 */
package com.star.lottery.o2o.core.classes;

import android.os.Parcel;
import android.os.Parcelable;

final class KeyValueInfoCreator implements Parcelable.Creator<KeyValueInfo> {

    public KeyValueInfo createKeyValueInfo(Parcel parcel) {
        return new KeyValueInfo(parcel);
    }

    public KeyValueInfo[] newKeyValueInfoArray(int size) {
        return new KeyValueInfo[size];
    }

    @Override
    public KeyValueInfo createFromParcel(Parcel parcel) {
        return createKeyValueInfo(parcel);
    }

    @Override
    public KeyValueInfo[] newArray(int size) {
        return newKeyValueInfoArray(size);
    }
}
