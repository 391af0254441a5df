/*
 * Holds a confirm row's views and its current list position. The delete button is passed to bind,
 * and ContentAdapter.onClick looks the holder up from that button.
 */
package com.star.lottery.o2o.betting.digit.confirm;

import android.view.View;
import android.widget.TextView;

import com.star.lottery.o2o.core.widgets.adapters.ViewHolder;

public class ContentViewHolder extends ViewHolder<View> {

    public ContentViewHolder(View rootView, View deleteButton, TextView contentText, TextView summaryText) {
        super(rootView);
        this.deleteButton = deleteButton;
        this.contentText = contentText;
        this.summaryText = summaryText;
        bind(this.deleteButton);
    }

    /**
     * Set by ContentAdapter on each bind.
     */
    int position;

    final View deleteButton;

    final TextView contentText;

    final TextView summaryText;
}
