/*
 * View holder that keeps a row view together with its left and right child views; they are set at
 * construction and fixed afterwards, so binding code can reach both sides without looking them up
 * again.
 */
package com.star.lottery.o2o.betting.sports.tradition.confirm;

import android.view.View;

import com.star.lottery.o2o.core.widgets.adapters.ViewHolder;

public class BettingOptionHolder extends ViewHolder<View>
{
    private final View leftView;
    private final View rightView;

    public BettingOptionHolder(View view, View leftView, View rightView) {
        super(view);
        this.leftView=leftView;
        this.rightView=rightView;
    }

    public View getLeftView() {
        return leftView;
    }

    public View getRightView() {
        return rightView;
    }
}
