/*
 * Runs once per subscriber. It asks the GaoDe map utility for a location and passes it a
 * LocationListener bound to that subscriber.
 */
package com.star.lottery.o2o.phone.app.location;

import android.content.Context;

import com.star.lottery.o2o.amap.utils.GaoDeMapUtils;
import com.star.lottery.o2o.core.models.Coordinate;

import rx.Observable;
import rx.Subscriber;

final class LocationOnSubscribe implements Observable.OnSubscribe<Coordinate> {

    final Context context;

    LocationOnSubscribe(Context context) {
        this.context = context;
    }

    @Override
    public void call(Subscriber<? super Coordinate> subscriber) {
        try {
            GaoDeMapUtils.getInstance().getLocation(context, new LocationListener(this, subscriber));
        } catch (Exception e) {
            if (!subscriber.isUnsubscribed()) {
                subscriber.onError(e);
            }
        }
    }

}
