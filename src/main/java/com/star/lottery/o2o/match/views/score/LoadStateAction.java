/*
 * Maps paging load-state events to fragment calls. LOAD_NEXT loads the next page and
 * CANCEL_LOADING cancels loading.
 */
package com.star.lottery.o2o.match.views.score;

import com.star.lottery.o2o.core.widgets.adapters.LoadState;

import rx.functions.Action1;

/**
 * 加载比分页面状态变化
 */
class LoadStateAction implements Action1<LoadState> {
    final AttentionMatchScoreFragment fragment;

    LoadStateAction(AttentionMatchScoreFragment fragment) {
        this.fragment = fragment;
    }

    public void onLoadStateChanged(LoadState loadState) {
        switch (loadState) {
            case LOAD_NEXT:
                fragment.loadNextPage();
                break;
            case CANCEL_LOADING:
                fragment.cancelLoading();
                break;
            // Any other load state needs no action from this fragment.
            default:
                break;
        }
    }

    @Override
    public void call(LoadState loadState) {
        onLoadStateChanged(loadState);
    }
}
