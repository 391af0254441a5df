/*
 * Supplies the lottery type, a count through CountProvider, and value holders for sales data and
 * miss items; BaseBettingFragment reads the sales data and replaces it from confirm-screen
 * replies.
 */
package com.star.lottery.o2o.betting.digit.data;

import com.star.lottery.o2o.betting.digit.models.MissItem;
import com.star.lottery.o2o.betting.digit.models.SalesData;
import com.star.lottery.o2o.betting.interfaces.CountProvider;
import com.star.lottery.o2o.core.LotteryType;
import com.star.lottery.o2o.core.classes.ArrayWrapper;
import com.star.lottery.o2o.core.reactive.ValueSubject;

public interface BettingDataSource extends CountProvider {

    LotteryType getLotteryType();

    ValueSubject<SalesData> getSalesData();

    ValueSubject<ArrayWrapper<MissItem>> getMissItems();

}
