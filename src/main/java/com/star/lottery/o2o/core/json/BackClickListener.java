/*
 * Click listener that runs the given Action0 on each click; with a null action, clicks do nothing.
 */
package com.star.lottery.o2o.core.json;

import android.view.View;

import rx.functions.Action0;

final class BackClickListener implements View.OnClickListener {
    final Action0 action;

    BackClickListener(Action0 action) {
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        if (action != null) action.call();
    }
}
