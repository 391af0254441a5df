package com.star.lottery.o2o.betting.views;

import android.os.Parcel;
import android.os.Parcelable;

import com.star.lottery.o2o.betting.requests.SchemeCreateRequest$BaseSchemeContent;
import com.star.lottery.o2o.core.events.Event;

/**
 * Parcelable so a pending submission can be stored in fragment state and dialog arguments while
 * login or password entry is in progress.
 */
abstract public class SubmitFragment$SubmitEvent implements Parcelable, Event {

    private final int id;
    private final SchemeCreateRequest$BaseSchemeContent content;

    private final boolean enabled;

    protected SubmitFragment$SubmitEvent(final int id, final SchemeCreateRequest$BaseSchemeContent content, final boolean enabled) {
        this.id = id;
        this.content = content;
        this.enabled = enabled;
    }

    protected SubmitFragment$SubmitEvent(final Parcel parcel) {
        // The content is a nested Parcelable, so an explicit class loader is needed to unparcel
        // it.
        final ClassLoader loader = SubmitFragment$SubmitEvent.class.getClassLoader();

        // Reads in the same order writeToParcel writes: id, content, enabled; both must change
        // together.
        this.id = parcel.readInt();
        this.content = parcel.readParcelable(loader);
        // Booleans are carried as int, with any nonzero value meaning true.
        this.enabled = parcel.readInt() != 0;
    }

    public static SubmitFragment$SubmitEvent create(final int id, final SchemeCreateRequest$BaseSchemeContent content, final boolean enabled) {
        // Always yields a SelfSubmitEvent, the type SubmitFragment filters on.
        final SubmitFragment$SubmitEvent event =
                new SubmitFragment$SelfSubmitEvent(id, content, enabled);
        return event;
    }

    public int getId() {
        return id;
    }

    public SchemeCreateRequest$BaseSchemeContent getContent() {
        return content;
    }

    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeInt(id);
        dest.writeParcelable(content, flags);
        dest.writeInt(enabled ? 1 : 0);
    }
}
