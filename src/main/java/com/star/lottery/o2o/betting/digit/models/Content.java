package com.star.lottery.o2o.betting.digit.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.star.lottery.o2o.betting.digit.defines.OptionState;
import com.star.lottery.o2o.core.classes.ArrayWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * A snapshot of picked options: the optional picks and the required (dan) picks, each in
 * IndexPath order.
 */
public class Content implements Parcelable {
    private final ArrayWrapper<IndexPath> optionalArray;
    private final ArrayWrapper<IndexPath> requiredArray;

    public Content(ArrayWrapper<IndexPath> optionalArray) {
        this(optionalArray, ArrayWrapper.of(new IndexPath[0]));
    }

    public Content(ArrayWrapper<IndexPath> optionalArray, ArrayWrapper<IndexPath> requiredArray) {
        this.optionalArray = optionalArray;
        this.requiredArray = requiredArray;
    }

    protected Content(Parcel in) {
        List<IndexPath> optional = in.createTypedArrayList(IndexPath.CREATOR);
        List<IndexPath> required = in.createTypedArrayList(IndexPath.CREATOR);
        this.optionalArray = ArrayWrapper.wrap(optional.toArray(new IndexPath[optional.size()]));
        this.requiredArray = ArrayWrapper.wrap(required.toArray(new IndexPath[required.size()]));
    }

    public ArrayWrapper<IndexPath> getOptionalArray() {
        return optionalArray;
    }

    public ArrayWrapper<IndexPath> getRequiredArray() {
        return requiredArray;
    }

    /**
     * The indexes of the optional picks in one part.
     */
    public ArrayWrapper<Integer> getOptionalArray(int part) {
        return indexesOf(optionalArray, part);
    }

    /**
     * The indexes of the required picks in one part.
     */
    public ArrayWrapper<Integer> getRequiredArray(int part) {
        return indexesOf(requiredArray, part);
    }

    public OptionState getState(IndexPath indexPath) {
        return requiredArray.contains(indexPath) ? OptionState.REQUIRED
                : optionalArray.contains(indexPath) ? OptionState.OPTIONAL : OptionState.NORMAL;
    }

    private static ArrayWrapper<Integer> indexesOf(ArrayWrapper<IndexPath> paths, int part) {
        List<Integer> indexes = new ArrayList<>();
        for (IndexPath path : paths) {
            if (path.getPart() == part) {
                indexes.add(path.getIndex());
            }
        }
        return ArrayWrapper.wrap(indexes.toArray(new Integer[indexes.size()]));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Content)) return false;
        Content that = (Content) o;
        return optionalArray.equals(that.optionalArray) && requiredArray.equals(that.requiredArray);
    }

    @Override
    public int hashCode() {
        return 31 * optionalArray.hashCode() + requiredArray.hashCode();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(optionalArray.toList());
        dest.writeTypedList(requiredArray.toList());
    }

    public static final Creator<Content> CREATOR = new Creator<Content>() {
        @Override
        public Content createFromParcel(Parcel in) {
            return new Content(in);
        }

        @Override
        public Content[] newArray(int size) {
            return new Content[size];
        }
    };
}
