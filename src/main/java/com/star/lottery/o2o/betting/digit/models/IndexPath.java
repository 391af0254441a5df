/*
 * Addresses one option in a sectioned grid by part and by index within that part. Equality,
 * hashing and ordering all use both fields, and it parcels as two ints, part first.
 */
package com.star.lottery.o2o.betting.digit.models;

import android.os.Parcel;
import android.os.Parcelable;

public class IndexPath implements Parcelable, Comparable<IndexPath> {
    private final int part;
    private final int index;

    protected IndexPath(int part, int index) {
        this.part = part;
        this.index = index;
    }

    protected IndexPath(Parcel in) {
        this.part = in.readInt();
        this.index = in.readInt();
    }

    public static IndexPath create(int part, int index) {
        return new IndexPath(part, index);
    }

    @Override
    public int compareTo(IndexPath another) {
        // Sorts by part and then by index, so (0,5) comes before (1,0) and (1,2) comes before
        // (1,3).
        int c = Integer.valueOf(part).compareTo(another.part);
        if (c == 0) c = Integer.valueOf(index).compareTo(another.index);

        return c;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    @SuppressWarnings("SimplifiableIfStatement")
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof IndexPath)) return false;

        IndexPath indexPath = (IndexPath) o;

        if (index != indexPath.index) return false;
        return part == indexPath.part;
    }

    public int getIndex() {
        return index;
    }

    public int getPart() {
        return part;
    }

    @Override
    public int hashCode() {
        // For part 1 and index 2 this gives 31 + 2 = 33. Equal paths always get the same hash.
        int result = part;
        result = 31 * result + index;
        return result;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads these back in the same order.
        dest.writeInt(this.part);
        dest.writeInt(this.index);
    }

    public static final Creator<IndexPath> CREATOR = new Creator<IndexPath>() {
        @Override
        public IndexPath createFromParcel(Parcel in) {
            return new IndexPath(in);
        }

        @Override
        public IndexPath[] newArray(int size) {
            return new IndexPath[size];
        }
    };
}
