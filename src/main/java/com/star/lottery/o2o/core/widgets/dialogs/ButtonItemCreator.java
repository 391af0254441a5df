/*
 * Parcelable creator that rebuilds BaseDialogFragment.ButtonItem objects through ButtonItem's
 * Parcel constructor, with typed helpers behind the raw Creator methods.
 */
package com.star.lottery.o2o.core.widgets.dialogs;

import android.os.Parcel;
import android.os.Parcelable;

final class ButtonItemCreator implements Parcelable.Creator {
    public BaseDialogFragment.ButtonItem createItem(Parcel in) {
        return new BaseDialogFragment.ButtonItem(in);
    }

    public BaseDialogFragment.ButtonItem[] createItemArray(int size) {
        return new BaseDialogFragment.ButtonItem[size];
    }

    @Override
    public Object createFromParcel(Parcel source) {
        return createItem(source);
    }

    @Override
    public Object[] newArray(int size) {
        // The array is typed as ButtonItem[] even though the declared return type is Object[].
        return createItemArray(size);
    }
}
