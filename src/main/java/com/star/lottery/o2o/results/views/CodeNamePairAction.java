/*
 * Rx action that shows a code-name pair in a fragment's view. A null pair hides the container; any
 * other pair puts its name in the text view and then shows the container.
 */
package com.star.lottery.o2o.results.views;

import android.view.View;
import android.widget.TextView;

import com.star.lottery.o2o.core.models.CodeNamePair;

import rx.functions.Action1;

class CodeNamePairAction implements Action1 {
    final JjResultsFragment owner;
    final View container;
    final TextView nameView;

    CodeNamePairAction(JjResultsFragment owner, View container, TextView nameView){
        this.owner = owner;
        this.container = container;
        this.nameView = nameView;
    }

    public void showName(CodeNamePair codeNamePair) {
        if (codeNamePair == null) {
            container.setVisibility(View.GONE);
        } else {
            nameView.setText(codeNamePair.getName());
            container.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void call(Object o) {
        // The cast throws ClassCastException if the emitted value is not a CodeNamePair.
        showName((CodeNamePair)o);
    }
}
