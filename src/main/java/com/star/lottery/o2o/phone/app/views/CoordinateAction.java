/*
 * Receives a located coordinate, stores it on the fragment and then runs the base list reload.
 */
package com.star.lottery.o2o.phone.app.views;

import com.star.lottery.o2o.core.models.Coordinate;

import rx.functions.Action1;

class CoordinateAction implements Action1<Coordinate> {
    final LotteryMainFragment fragment;

    CoordinateAction(LotteryMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call(Coordinate coordinate) {
        // Stored first because createRequest reads it when the reload builds the store request.
        fragment.coordinate = coordinate;
        fragment.reloadSuper();
    }
}
