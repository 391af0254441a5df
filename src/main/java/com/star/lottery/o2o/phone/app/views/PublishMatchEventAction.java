/*
 * Turns each filter view click into a new MatchChangeEvent published on the event bus subject that
 * LiveMainFragment passes in, for any subscriber of that bus.
 */
package com.star.lottery.o2o.phone.app.views;

import com.star.lottery.o2o.match.event.MatchChangeEvent;

import rx.functions.Action1;
import rx.subjects.PublishSubject;

class PublishMatchEventAction implements Action1<Void> {

    final LiveMainFragment fragment;
    final PublishSubject subject;

    PublishMatchEventAction(LiveMainFragment fragment, PublishSubject subject) {
        this.fragment = fragment;
        this.subject = subject;
    }

    @Override
    public void call(Void ignore) {
        subject.onNext(MatchChangeEvent.create());
    }

}
