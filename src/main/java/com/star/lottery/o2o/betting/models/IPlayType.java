package com.star.lottery.o2o.betting.models;

import android.os.Parcelable;

import com.star.lottery.o2o.core.config.IPlayTypeConfig;

/**
 * A play type of a lottery: its id, names and the config it stands for.
 */
public interface IPlayType extends Parcelable {
    int getId();

    String getName();

    String getShortName();

    IPlayTypeConfig getPlayTypeConfig();
}
