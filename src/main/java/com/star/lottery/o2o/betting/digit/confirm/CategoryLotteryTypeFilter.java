package com.star.lottery.o2o.betting.digit.confirm;

import com.star.lottery.o2o.core.models.DigitBettingConfig;

import rx.functions.Func1;

/**
 * Predicate for findFirst in onParseArguments. It accepts the config whose lottery type id equals
 * the fragment's current lottery type id, compared as primitive ints.
 */
class CategoryLotteryTypeFilter implements Func1<DigitBettingConfig, Boolean> {

        CategoryLotteryTypeFilter(AbstractDigitBettingFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public Boolean call(DigitBettingConfig digitBettingConfig) {
            return digitBettingConfig.getLotteryType() == fragment.getCurrentLotteryType().getId();
        }

        final AbstractDigitBettingFragment fragment;

    }
