package com.star.lottery.o2o.betting.digit.confirm;

import com.star.lottery.o2o.core.IntentFactory;

import rx.functions.Action1;

/**
 * Results button handler. It opens the results screen built by IntentFactory for the fragment's
 * lottery type.
 */
class ResultClickAction implements Action1<Void> {

        ResultClickAction(AbstractDigitBettingFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void call(Void aVoid) {
            fragment.startActivity(IntentFactory.resultsIntent(fragment.getLotteryType()));
        }

        final AbstractDigitBettingFragment fragment;

       
    }
