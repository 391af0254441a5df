package com.star.lottery.o2o.betting.digit.confirm;

import rx.functions.Func1;

 /**
  * Lets through only KeyedSummaryEvents whose key equals the current category, so summaries from
  * other categories never reach the summary line.
  */
 class CategoryMatchFilter implements Func1<KeyedSummaryEvent, Boolean> {

        CategoryMatchFilter(AbstractDigitBettingFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public Boolean call(KeyedSummaryEvent event) {
            return fragment.currentCategory.get().equals(event.getKey());
        }

        final AbstractDigitBettingFragment fragment;

       
    }
