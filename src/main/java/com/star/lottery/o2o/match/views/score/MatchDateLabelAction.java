/*
 * Shows the selected match date's name in a label, or hides the whole container when no date is
 * selected.
 */
package com.star.lottery.o2o.match.views.score;

import android.view.View;
import android.widget.TextView;

import com.star.lottery.o2o.core.models.CodeNamePair;

import rx.functions.Action1;

class MatchDateLabelAction implements Action1<CodeNamePair> {

    final LiveScoreFragment fragment;

    final View container;
    final TextView label;

    MatchDateLabelAction(LiveScoreFragment fragment, View view, TextView textView) {
        this.fragment = fragment;
        this.container = view;
        this.label = textView;
    }

    @Override
    public void call(CodeNamePair codeNamePair) {
        // A null pair hides the container; a non-null pair sets the text before making the
        // container visible, so old text is not shown.
        if (codeNamePair == null) {
            container.setVisibility(View.GONE);
        } else {
            label.setText(codeNamePair.getName());
            container.setVisibility(View.VISIBLE);
        }
    }
}
