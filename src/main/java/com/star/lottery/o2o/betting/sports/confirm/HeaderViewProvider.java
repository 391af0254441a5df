/*
 * Func0 adapter that lets option rows ask the fragment for its header view through getHeaderView.
 */
package com.star.lottery.o2o.betting.sports.confirm;

import android.view.View;

import rx.functions.Func0;

class HeaderViewProvider implements Func0 {
    final BaseMatchSelectionFragment owner;

    HeaderViewProvider(BaseMatchSelectionFragment owner) {
        this.owner = owner;
    }

    public View getHeaderView() {
        return owner.getHeaderView();
    }

    @Override
    public Object call() {
        return getHeaderView();
    }
}
