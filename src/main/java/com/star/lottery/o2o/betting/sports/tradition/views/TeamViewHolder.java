/*
 * Holds the two team text views of a match title; bindMatch writes the home team into the first
 * and the guest team into the second.
 */
package com.star.lottery.o2o.betting.sports.tradition.views;

import android.widget.TextView;

public class TeamViewHolder {
    private final TextView firstView;
    private final TextView secondView;

    public TeamViewHolder(TextView firstView, TextView secondView) {
        this.firstView = firstView;
        this.secondView = secondView;
    }

    public TextView getFirstView() {
        return firstView;
    }

    public TextView getSecondView() {
        return secondView;
    }
}
