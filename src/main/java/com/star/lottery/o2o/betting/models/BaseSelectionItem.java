package com.star.lottery.o2o.betting.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The options chosen under one key of a selection, kept in order and without duplicates.
 */
public abstract class BaseSelectionItem<T extends Option> implements Parcelable {
    private final List<T> _options;

    public BaseSelectionItem() {
        _options = new ArrayList<>();
    }

    protected BaseSelectionItem(Parcel in) {
        _options = in.createTypedArrayList(getCreator());
    }

    protected abstract Parcelable.Creator<T> getCreator();

    @SuppressWarnings("unchecked")
    public boolean addOption(T option) {
        if (_options.contains(option)) {
            return false;
        }
        _options.add(option);
        Collections.sort((List) _options);
        return true;
    }

    public boolean removeOption(T option) {
        return _options.remove(option);
    }

    public boolean contain(T option) {
        return _options.contains(option);
    }

    public T getOption(int position) {
        return _options.get(position);
    }

    public int getOptionCount() {
        return _options.size();
    }

    public List<T> getOptions() {
        return _options;
    }

    /**
     * Sets the multiple of the option with the given id; false when there is none or it is
     * unchanged.
     */
    public boolean setMultiple(int option, int multiple) {
        for (T o : _options) {
            if (o.getId() == option) {
                if (o.getMultiple() == multiple) {
                    return false;
                }
                o.setMultiple(multiple);
                return true;
            }
        }
        return false;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(_options);
    }
}
