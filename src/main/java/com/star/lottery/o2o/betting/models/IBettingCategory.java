package com.star.lottery.o2o.betting.models;

import android.os.Parcelable;

/**
 * A betting category (a tab of a lottery's options): its id and name.
 */
public interface IBettingCategory extends Parcelable {
    int getId();

    String getName();
}
