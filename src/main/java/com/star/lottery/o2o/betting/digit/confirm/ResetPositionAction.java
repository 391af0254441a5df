package com.star.lottery.o2o.betting.digit.confirm;

import com.star.lottery.o2o.betting.digit.model.VoidEvent;

import rx.functions.Action1;

 /**
  * Any VoidEvent on the bus sets position back to -1, ending editing and showing the confirm
  * button again.
  */
 class ResetPositionAction implements Action1<VoidEvent> {

        ResetPositionAction(AbstractDigitBettingFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void call(VoidEvent voidEvent) {
            fragment.position.set(-1);
        }

        final AbstractDigitBettingFragment fragment;

        
    }
