/*
 * Announces each resume by posting a FragmentEvent for this fragment on the event bus, after the
 * base class has resumed.
 */
package com.star.lottery.o2o.core.views;

public abstract class ResumeEventFragment extends BaseFragment {
    @Override
    public void onResume() {
        super.onResume();
        getEventBus().onNext(FragmentEvent.of(this));
    }
}
