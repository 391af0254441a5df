/*
 * Maps list adapter load requests onto the fragment: LOAD_NEXT fetches the next page and
 * CANCEL_LOADING drops the running request; any other value is ignored.
 */
package com.star.lottery.o2o.match.views.score;

import com.star.lottery.o2o.core.widgets.adapters.LoadRequest;

import rx.functions.Action1;

class LoadStateListener implements Action1<LoadRequest> {

    final LiveScoreFragment fragment;

    LoadStateListener(LiveScoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call(LoadRequest state) {
        switch (state) {
            case LOAD_NEXT:
                // Does nothing when no further page is known.
                fragment.loadNextPage();
                break;
            case CANCEL_LOADING:
                fragment.cancelLoading();
                break;
        }
    }
}
