/*
 * Key-addressed store of Parcelable values that can itself be parceled. push stores a value under
 * a string key, and pop removes and returns it, so each pushed value is handed out at most once.
 * Null keys and null values are rejected with IllegalArgumentException. The whole map travels
 * through writeMap and readMap.
 */
package com.star.lottery.o2o.core.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

public class ParcelableQueue implements Parcelable {
    public static final Creator<ParcelableQueue> CREATOR = new Creator<ParcelableQueue>() {
        public ParcelableQueue createFromParcel(Parcel in) {
            return new ParcelableQueue(in);
        }

        public ParcelableQueue[] newArray(int size) {
            return new ParcelableQueue[size];
        }
    };
    private final Map<String, Parcelable> _data = new HashMap<>();

    public ParcelableQueue() {
    }

    public int describeContents() {
        return 0;
    }

    protected ParcelableQueue(Parcel in) {
        // readMap needs this class loader to recreate the stored Parcelable values.
        in.readMap(this._data, ParcelableQueue.class.getClassLoader());
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeMap(this._data);
    }

    /**
     * Unchecked cast: if T does not match the pushed type, a ClassCastException shows up at the
     * caller's assignment. An unknown key returns null.
     */
    public <T extends Parcelable> T pop(String key) {
        if (key != null) {
            return (T) this._data.remove(key);
        }
        throw new IllegalArgumentException("`key` must not be null.");
    }

    public <T extends Parcelable> void push(String key, T value) {
        if (key == null) {
            throw new IllegalArgumentException("`key` must not be null.");
        } else if (value != null) {
            // Pushing to a key that already exists replaces its earlier value.
            this._data.put(key, value);
        } else {
            throw new IllegalArgumentException("`value` must not be null.");
        }
    }
}
