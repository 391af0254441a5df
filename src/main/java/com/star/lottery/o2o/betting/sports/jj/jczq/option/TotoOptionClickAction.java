/*
 * Click handler shared by TotoFragment's Toto and HToto header rows. Each click passes the clicked
 * view to the fragment's checkMaxSelection.
 */
package com.star.lottery.o2o.betting.sports.jj.jczq.option;

import android.view.View;

import rx.functions.Action1;

class TotoOptionClickAction implements Action1<View> {
    final TotoFragment fragment;

    TotoOptionClickAction(TotoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call(View view) {
        onOptionClick(view);
    }

    public void onOptionClick(View view){
        fragment.checkMaxSelection(view);
    }
}
