/*
 * Click action for the header back button; it closes the screen by calling the fragment's finish.
 */
package com.star.lottery.o2o.forum.views;

import rx.functions.Action0;

class FinishAction implements Action0 {
    final ForumTopicDetailsFragment fragment;

    FinishAction(ForumTopicDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call() {
        fragment.finish();
    }
}
