package com.star.lottery.o2o.betting.digit.confirm;

import com.star.lottery.o2o.core.models.DigitBettingConfig;

import rx.functions.Func1;

/**
 * Predicate over digit configs. It accepts the config whose lottery type id equals the one
 * reported by the fragment's dataSource, compared as primitive ints.
 */
class OuterLotteryTypeFilter implements Func1<DigitBettingConfig, Boolean> {
        OuterLotteryTypeFilter(BaseBettingFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public Boolean call(DigitBettingConfig digitBettingConfig) {
            return digitBettingConfig.getLotteryType() == fragment.dataSource.getLotteryType().getId();
        }

        final BaseBettingFragment fragment;

        
    }
