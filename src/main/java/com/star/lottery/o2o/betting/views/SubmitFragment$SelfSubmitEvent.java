package com.star.lottery.o2o.betting.views;

import android.os.Parcel;
import android.os.Parcelable;

import com.star.lottery.o2o.betting.requests.SchemeCreateRequest$BaseSchemeContent;

/**
 * 自己的提交事件。
 */
 class SubmitFragment$SelfSubmitEvent extends SubmitFragment$SubmitEvent {

    /**
     * Needed for Parcelable; parcels of the base type are read back as this subclass.
     */
    public static final Parcelable.Creator<SubmitFragment$SelfSubmitEvent> CREATOR = new SelfSubmitEventCreator();

    protected SubmitFragment$SelfSubmitEvent(final int id, final SchemeCreateRequest$BaseSchemeContent content, final boolean enabled) {
        super(id, content, enabled);
    }

    SubmitFragment$SelfSubmitEvent(final Parcel parcel) {
        super(parcel);
    }
}
