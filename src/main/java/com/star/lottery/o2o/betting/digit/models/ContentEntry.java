/*
 * Pairs a digit play type with a selected Content and caches the bet unit count that the play type
 * computes for it, so the count travels with the entry. Entries are built through create, which
 * calls calcUnits once, or rebuilt from a Parcel, which reads the stored count back without
 * recomputing it. Equality and hashing cover all three fields.
 */
package com.star.lottery.o2o.betting.digit.models;

import android.os.Parcel;
import android.os.Parcelable;

public class ContentEntry<T extends IDigitPlayType> implements Parcelable {
    private final T playType;
    private final Content content;
    /**
     * Fixed at construction and never recomputed after parceling.
     */
    private final int units;

    protected ContentEntry(Parcel in) {
        ClassLoader classLoader = ContentEntry.class.getClassLoader();
        this.playType = in.readParcelable(classLoader);
        this.content = in.readParcelable(classLoader);
        this.units = in.readInt();
    }

    protected ContentEntry(T playType, Content content) {
        this.playType = playType;
        this.content = content;
        // playType must be non-null here, because calcUnits is called on it directly.
        this.units = playType.calcUnits(content);
    }

    public static <T extends IDigitPlayType> ContentEntry<T> create(T playType, Content content) {
        return new ContentEntry<>(playType, content);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    @SuppressWarnings("SimplifiableIfStatement")
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ContentEntry)) return false;

        ContentEntry that = (ContentEntry) o;

        // The cheap int comparison runs before the two equals calls. Equal entries also share the
        // hashCode below, which mixes the same three fields.
        if (units != that.units) return false;
        return content.equals(that.content) && playType.equals(that.playType);
    }

    public Content getContent() {
        return content;
    }

    public T getPlayType() {
        return playType;
    }

    public int getUnits() {
        return units;
    }

    @Override
    public int hashCode() {
        int result = playType.hashCode();
        result = 31 * result + content.hashCode();
        result = 31 * result + units;
        return result;
    }

    /**
     * The write order must match the read order in the Parcel constructor: play type, then
     * content, then units.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.playType, flags);
        dest.writeParcelable(this.content, flags);
        dest.writeInt(this.units);
    }

    public static final Creator<ContentEntry> CREATOR = new Creator<ContentEntry>() {
        @Override
        public ContentEntry createFromParcel(Parcel in) {
            return new ContentEntry(in);
        }

        @Override
        public ContentEntry[] newArray(int size) {
            return new ContentEntry[size];
        }
    };
}
