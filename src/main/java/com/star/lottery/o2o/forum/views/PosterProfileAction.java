/*
 * Opens the poster's user page when the poster area is tapped. Taps while posterId is still null
 * do nothing.
 */
package com.star.lottery.o2o.forum.views;

import com.star.lottery.o2o.core.IntentFactory;

import rx.functions.Action1;

class PosterProfileAction implements Action1<Void> {
    final ForumTopicDetailsFragment fragment;

    PosterProfileAction(ForumTopicDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call(Void aVoid) {
        if (fragment.posterId != null){
            fragment.startActivity(IntentFactory.userMainIntent(fragment.posterId));
        }
    }
}
