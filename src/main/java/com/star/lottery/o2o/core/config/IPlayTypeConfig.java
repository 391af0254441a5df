package com.star.lottery.o2o.core.config;

import android.os.Parcelable;

/**
 * 玩法接口
 */
public interface IPlayTypeConfig extends Parcelable {
}
