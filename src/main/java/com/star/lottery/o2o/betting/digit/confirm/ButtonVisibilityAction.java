/*
 * Shows exactly one of the confirm and edit buttons for each position value: confirm while a new
 * entry is built, edit while a stored entry at that index is open.
 */
package com.star.lottery.o2o.betting.digit.confirm;

import android.view.View;

import rx.functions.Action1;

class ButtonVisibilityAction implements Action1<Integer> {

        ButtonVisibilityAction(
                AbstractDigitBettingFragment fragment,
                View confirm,
                View edit
        ) {
            this.fragment = fragment;
            this.confirmView = confirm;
            this.editView = edit;
        }

        @Override
        public void call(Integer position) {
            // -1: no existing entry is being edited
            if (position.intValue() == -1) {
                confirmView.setVisibility(View.VISIBLE);
                editView.setVisibility(View.GONE);
            } else {
                confirmView.setVisibility(View.GONE);
                editView.setVisibility(View.VISIBLE);
            }

        }

        final AbstractDigitBettingFragment fragment;

        final View confirmView;

        final View editView;

       
    }
