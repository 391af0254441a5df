package com.star.lottery.o2o.core.views;

import com.star.lottery.o2o.core.widgets.adapters.LoadAction;

import rx.functions.Action1;

class LoadActionHandler implements Action1<LoadAction> {
    final BaseListFragment fragment;

    LoadActionHandler(BaseListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call(LoadAction loadAction) {
        // Any other load action is ignored.
        switch (loadAction) {
            case LOAD_NEXT:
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
