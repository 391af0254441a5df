/*
 * Pulls the share-buy end-of-sale time out of lottery details, for use as a Func1 mapping.
 */
package com.star.lottery.o2o.betting.views;

import com.star.lottery.o2o.betting.models.LotteryDetails;

import java.util.Date;

import rx.functions.Func1;

class EndSaleTimeFunc implements Func1<LotteryDetails, Date> {

        final LotteryDetailsFragment fragment;

        EndSaleTimeFunc(LotteryDetailsFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public Date call(LotteryDetails lotteryDetails) {
            return extractEndSaleTime(lotteryDetails);
        }

        public Date extractEndSaleTime(LotteryDetails lotteryDetails) {
            // Returns null when the details or their share-buy part is null, so downstream code
            // must accept a null date.
            return lotteryDetails == null || lotteryDetails.getShareBuy() == null
                    ? null
                    : lotteryDetails.getShareBuy().getEndSaleTime();
        }
    }
