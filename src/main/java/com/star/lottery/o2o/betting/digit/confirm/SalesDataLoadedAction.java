/*
 * After a successful sales data load, records the current time as the last load and stores the
 * data in the fragment's salesData subject, which drives the issue bindings.
 */
package com.star.lottery.o2o.betting.digit.confirm;

import com.star.lottery.o2o.betting.digit.models.SalesData;

import rx.functions.Action1;

class SalesDataLoadedAction implements Action1 {

    final SalesDataRequestAction parent;

    SalesDataLoadedAction(SalesDataRequestAction parent)
    {
        this.parent = parent;
    }

    public void onLoaded(SalesData salesData) {
		parent.lastLoadTime.set(System.currentTimeMillis());
        parent.fragment.salesData.set(salesData);
    }

    public void call(Object salesData) {
        onLoaded((SalesData)salesData);
    }
}
