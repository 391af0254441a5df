/*
 * Receives ScoreSwitchEvent items from the main fragment's event bus and passes their open flag to
 * switchRequestRefreshTimer, which starts or stops the current sport's change timer.
 */
package com.star.lottery.o2o.match.views.score;

import rx.functions.Action1;

/**
 * 比分开关订阅者
 */
class ScoreSwitchSubscriber implements Action1<ScoreSwitchEvent> {
    final ScoreMainFragment fragment;

    ScoreSwitchSubscriber(ScoreMainFragment fragment) {
        this.fragment = fragment;
    }

    public void onSwitchEvent(ScoreSwitchEvent event) {
        this.fragment.switchRequestRefreshTimer(event.isOpen());
    }

    @Override
    public void call(ScoreSwitchEvent scoreSwitchEvent) {
        onSwitchEvent(scoreSwitchEvent);
    }
}
