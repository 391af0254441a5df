/*
 * Bridges an AMap location callback into an RxJava subscriber. The first non-null location becomes
 * a Coordinate, is emitted once, and then completes the stream.
 */
package com.star.lottery.o2o.phone.app.location;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.star.lottery.o2o.core.models.Coordinate;

import rx.Subscriber;

class LocationListener implements AMapLocationListener {

    final LocationOnSubscribe locationSource;
    final Subscriber subscriber;

    LocationListener(LocationOnSubscribe locationSource, Subscriber subscriber) {
        this.locationSource = locationSource;
        this.subscriber = subscriber;
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Null callbacks are ignored, so the subscriber keeps waiting for a later update. The
        // unsubscribed check stops emission to a subscriber that has left. Coordinate.create takes
        // longitude first.
        if (aMapLocation != null) {
            if (!subscriber.isUnsubscribed()) {
                Coordinate coordinate = Coordinate.create(aMapLocation.getLongitude(), aMapLocation.getLatitude());
                subscriber.onNext(coordinate);
                subscriber.onCompleted();
            }
        }
    }
}
