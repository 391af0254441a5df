/*
 * Turns every column type it receives into a ScoreColumnEvent on the given event bus, with no
 * filtering, so each column change is broadcast to listeners of that bus.
 */
package com.star.lottery.o2o.match.views.score;

import com.star.lottery.o2o.match.defines.ScoreColumnType;
import com.star.lottery.o2o.match.event.ScoreColumnEvent;

import rx.functions.Action1;
import rx.subjects.PublishSubject;

class ColumnTypeChangeEventAction implements Action1<ScoreColumnType> {

    final ScoreLotteryFragment fragment;

    final PublishSubject eventBus;

    ColumnTypeChangeEventAction(ScoreLotteryFragment fragment, PublishSubject eventBus) {
        this.fragment = fragment;
        this.eventBus = eventBus;
    }

    @Override
    public void call(ScoreColumnType columnType) {
        eventBus.onNext(ScoreColumnEvent.of(columnType));
    }
}
