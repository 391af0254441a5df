/*
 * On each Void emission, pushes a new SimpleBettingEvent into the subject it was built with.
 */
package com.star.lottery.o2o.betting.views;

import rx.functions.Action1;
import rx.subjects.PublishSubject;

class LotteryDetailsEventAction implements Action1<Void> {

        final LotteryDetailsActivity activity;
        final PublishSubject subject;

        LotteryDetailsEventAction(LotteryDetailsActivity activity, PublishSubject subject) {

            this.activity = activity;
            this.subject = subject;
        }

        @Override
        public void call(Void aVoid) {
            emitEvent(aVoid);
        }

        public void emitEvent(Void aVoid) {
            // A new instance is created for every emission, since SimpleBettingEvent offers only
            // its create() factory.
            subject.onNext(SimpleBettingEvent.create());
        }
    }
