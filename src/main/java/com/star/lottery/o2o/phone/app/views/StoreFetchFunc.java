/*
 * Maps each location coordinate to a store-info request for the betting activity's storeId at that
 * coordinate and returns the response body stream. StoreLoadAction uses it inside switchOnNext, so
 * a newer coordinate replaces an older request.
 */
package com.star.lottery.o2o.phone.app.views;

import com.star.lottery.o2o.core.models.Coordinate;
import com.star.lottery.o2o.core.models.StoreInfo;
import com.star.lottery.o2o.core.requests.StoreInfoRequest;

import rx.Observable;
import rx.functions.Func1;

class StoreFetchFunc implements Func1<Coordinate, Observable<StoreInfo>> {
    final StoreLoadAction owner;

    StoreFetchFunc(StoreLoadAction owner) {
        this.owner = owner;
    }

    @Override
    public Observable<StoreInfo> call(Coordinate coordinate) {
        return fetchStore(coordinate);
    }


    public Observable<StoreInfo> fetchStore(Coordinate coordinate) {
        return StoreInfoRequest.create().setParams(new StoreInfoRequest.Params(owner.activity.storeId, coordinate))
                .asBodyObservable();
    }

}
