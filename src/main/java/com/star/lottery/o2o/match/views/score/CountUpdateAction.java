/*
 * Shows in a count view how many attentions the attention manager holds for the fragment's current
 * lottery type.
 */
package com.star.lottery.o2o.match.views.score;

import android.view.View;
import android.widget.TextView;

import com.star.lottery.o2o.match.attention.AttentionManager;

import rx.functions.Action0;

class CountUpdateAction implements Action0 {

    final ScoreLotteryFragment fragment;
    final TextView countView;

    CountUpdateAction(ScoreLotteryFragment fragment, TextView countView) {
        this.fragment = fragment;
        this.countView = countView;
    }

    @Override
    public void call() {
        // The lottery type is read on each run, so the same action serves every type.
        int amountCount = AttentionManager.getInstance().getAttentions(fragment.lotteryTypeSubject.get()).size();
        countView.setText(String.valueOf(amountCount));
        // A count of zero hides the view with GONE so it takes no layout space; a count of 3 shows
        // "3".
        countView.setVisibility(amountCount > 0 ? View.VISIBLE : View.GONE);
    }
}
