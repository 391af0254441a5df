package com.star.lottery.o2o.betting.digit.confirm;

import rx.functions.Func1;

/**
 * Pulls the count out of each CountEvent so the count stream can drop repeats with
 * distinctUntilChanged before CountTextAction shows it.
 */
class ContentsCountMapper implements Func1<CountEvent, Integer> {

        ContentsCountMapper(AbstractDigitBettingFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public Integer call(CountEvent countEvent) {
            return Integer.valueOf(countEvent.getCount());
        }

        final AbstractDigitBettingFragment fragment;

        
    }
