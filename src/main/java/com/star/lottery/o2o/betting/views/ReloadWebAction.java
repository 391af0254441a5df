/*
 * On each chosen pair, clears the details web view and calls load again; the pair value itself is
 * not read here.
 */
package com.star.lottery.o2o.betting.views;

import com.star.lottery.o2o.core.models.CodeNamePair;

import rx.functions.Action1;

class ReloadWebAction implements Action1<CodeNamePair> {
    final TicketDetailsWebFragment fragment;

    ReloadWebAction(TicketDetailsWebFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call(CodeNamePair pair) {

        this.fragment.webView.clearView();
        this.fragment.load();
    }
}
