package com.star.lottery.o2o.core.views;

import com.star.lottery.o2o.core.widgets.adapters.LoadRequest;

import rx.functions.Action1;

/**
 * Carries out the adapter's load requests on the list fragment.
 */
class LoadActionHandler implements Action1<LoadRequest> {
    final BaseListFragment fragment;

    LoadActionHandler(BaseListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call(LoadRequest loadAction) {
        switch (loadAction) {
            case LOAD_NEXT:
                // LOAD_NEXT fetches the following page. CANCEL_LOADING drops the in-flight request
                // subscription. Any other value is ignored.
                this.fragment.loadNext();
                return;
            case CANCEL_LOADING:
                this.fragment.unsubscribeRequestSubscription();
                return;
            default:
                return;
        }
    }
}
