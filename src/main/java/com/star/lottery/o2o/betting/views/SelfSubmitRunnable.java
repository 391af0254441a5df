/*
 * Calls handleSubmit only when the event is a SelfSubmitEvent. Other SubmitEvent types, and a null
 * event, for which isInstance is false, are dropped.
 */
package com.star.lottery.o2o.betting.views;

class SelfSubmitRunnable implements Runnable {
    final SubmitFragment fragment;

    final SubmitFragment.SubmitEvent event;

    SelfSubmitRunnable(SubmitFragment fragment, SubmitFragment.SubmitEvent event) {
        this.fragment = fragment;
        this.event = event;
    }

    @Override
    public void run() {
        if (SubmitFragment.SelfSubmitEvent.class.isInstance(this.event)) {
            this.fragment.handleSubmit(this.event);
        }
    }
}
