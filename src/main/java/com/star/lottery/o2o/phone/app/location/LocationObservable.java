/*
 * Exposes the device location as an Observable. Each subscription starts its own location request
 * through LocationOnSubscribe and emits at most one Coordinate.
 */
package com.star.lottery.o2o.phone.app.location;

import android.content.Context;

import com.star.lottery.o2o.core.models.Coordinate;

import rx.Observable;

/**
 * 地理位置获取的Observable.
 */
public final class LocationObservable {

    /**
     * 取得经纬度.
     *
     * @param context 上下文.
     */
    public static Observable<Coordinate> getLocation(Context context) {
        return Observable.create(new LocationOnSubscribe(context));
    }

}
