/*
 * Turns each Void emission into a fresh AnalysisRefreshEvent on the given subject, so that the
 * open analysis tab reloads.
 */
package com.star.lottery.o2o.match.views.analysis;

import rx.functions.Action1;
import rx.subjects.PublishSubject;

class RefreshPublishAction implements Action1<Void> {
    final AnalysisActivity activity;
    final PublishSubject subject;

    RefreshPublishAction(AnalysisActivity activity, PublishSubject subject) {
        this.activity = activity;
        this.subject = subject;
    }

    @Override
    public void call(Void aVoid) {
        // A new event object is created for every emission.
        this.subject.onNext(AnalysisRefreshEvent.create());
    }
}
