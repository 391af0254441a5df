/*
 * Callback for a tapped option, given its view, item and position.
 */
package com.star.lottery.o2o.core.popup;

import android.widget.TextView;

public interface ItemClickListener<T> {

    void onItemClick(TextView view, T item, int index);
}
