/*
 * Holds two shared static TimedCache instances, one for strings and one for MissItem arrays, each
 * created with a 30-second delay.
 */
package com.star.lottery.o2o.betting.digit;

import com.star.lottery.o2o.betting.digit.models.MissItem;
import com.star.lottery.o2o.core.classes.ArrayWrapper;
import com.star.lottery.o2o.core.reactive.retry.TimedCache;

import java.util.concurrent.TimeUnit;

public final class DigitCache {

    public static TimedCache<String> stringCache = TimedCache.withDelay(30L, TimeUnit.SECONDS);

    public static TimedCache<ArrayWrapper<MissItem>> missCache = TimedCache.withDelay(30L, TimeUnit.SECONDS);

}
