/*
 * When the column type matches the list's own column, posts a ScoreSwitchEvent on the event bus
 * whose flag is the negation of the fragment's loading field.
 */
package com.star.lottery.o2o.match.views.score;

import com.star.lottery.o2o.match.defines.ScoreColumnType;

import rx.functions.Action1;
import rx.subjects.PublishSubject;

class ColumnTypeSwitchEventAction implements Action1<ScoreColumnType> {

    final BaseScoreListFragment fragment;
    final PublishSubject eventBus;

    ColumnTypeSwitchEventAction(BaseScoreListFragment fragment, PublishSubject eventBus) {
        this.fragment = fragment;
        this.eventBus = eventBus;
    }

    @Override
    public void call(ScoreColumnType type) {
        if (type.equals(fragment.getColumnType())) {
            // Example: selecting this list's tab while a page is still loading posts false;
            // otherwise it posts true.
            eventBus.onNext(ScoreSwitchEvent.of(!fragment.loading));
        }
    }
}
