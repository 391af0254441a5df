/*
 * Produces an endlessly repeating "text plus growing dots" animation. It emits on the Android main
 * thread so that subscribers can update views directly.
 */
package com.star.lottery.o2o.core.reactive;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 文本末尾省略号动画。
 */
public final class DotsAnimation {

    public static Observable<CharSequence> animate(CharSequence text) {
        // A frame number is emitted every 500 ms, so one full five-frame cycle takes 2.5 seconds.
        return Observable.interval(500, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .map(new DotsFrameMapper(text));
    }
}
