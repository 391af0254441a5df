/*
 * Parcelable.Creator for SelfSubmitEvent. createFromParcel delegates to newInstance, which uses
 * the event's Parcel constructor. newArray delegates to createArray, which returns a typed array
 * of the requested size.
 */
package com.star.lottery.o2o.betting.views;

import android.os.Parcel;
import android.os.Parcelable;

final class SelfSubmitEventCreator implements Parcelable.Creator<SubmitFragment.SelfSubmitEvent> {
    public SubmitFragment.SelfSubmitEvent newInstance(Parcel in) {
        return new SubmitFragment.SelfSubmitEvent(in);
    }

    public SubmitFragment.SelfSubmitEvent[] createArray(int size) {
        return new SubmitFragment.SelfSubmitEvent[size];
    }

    @Override
    public SubmitFragment.SelfSubmitEvent[] newArray(int size) {
        return createArray(size);
    }

    @Override
    public SubmitFragment.SelfSubmitEvent createFromParcel(Parcel in) {
        return newInstance(in);
    }
}
