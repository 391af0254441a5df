package com.star.lottery.o2o.betting.digit.confirm;

import rx.functions.Action1;

/**
 * Sets the edit position from each IndexEvent on the bus, which switches the visible button
 * between confirm and edit.
 */
class PositionUpdateAction implements Action1<IndexEvent> {
        PositionUpdateAction(AbstractDigitBettingFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void call(IndexEvent indexEvent) {
            fragment.position.set(indexEvent.getValue());
        }

        final AbstractDigitBettingFragment fragment;

       
    }
