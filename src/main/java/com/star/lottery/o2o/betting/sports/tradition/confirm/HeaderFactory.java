/*
 * Supplies the issue header view on demand by delegating to the match fragment's
 * createIssueHeader, so createOptionRow receives a factory instead of an already built view.
 */
package com.star.lottery.o2o.betting.sports.tradition.confirm;

import android.view.View;

import rx.functions.Func0;

class HeaderFactory implements Func0<View>
{
    final TraditionMatchFragment fragment;

    HeaderFactory(TraditionMatchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public View call() {
        return getHeader();
    }

    public View getHeader() {
        return fragment.createIssueHeader();
    }
}
