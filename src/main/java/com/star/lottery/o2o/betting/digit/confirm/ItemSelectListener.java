/*
 * On a list tap, stores the tapped entry and its position in the fragment, then runs the click
 * action. Storing first ensures setActivityResult sees them when the finish action runs.
 */
package com.star.lottery.o2o.betting.digit.confirm;

import android.view.View;
import android.widget.AdapterView;

import rx.functions.Action0;

class ItemSelectListener implements AdapterView.OnItemClickListener {
    final DigitBettingConfirmFragment fragment;
    final Action0 clickAction;

    ItemSelectListener(DigitBettingConfirmFragment fragment, Action0 clickAction) {
        this.fragment = fragment;
        this.clickAction = clickAction;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        fragment.selectedEntry = fragment.adapter.getEntry(position);
        fragment.selectedPosition = position;

        clickAction.call();
    }
}
