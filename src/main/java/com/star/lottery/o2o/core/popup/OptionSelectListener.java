/*
 * Receives the grid and adapter to fill before a popup opens for a position, and each item
 * selection.
 */
package com.star.lottery.o2o.core.popup;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

public interface OptionSelectListener<T> {

    void onPopupShow(int positionIndex, View view, GridView gridView, OptionAdapter<T> adapter);

    void onItemSelected(int positionIndex, TextView view, T model, int selectIndex);
}
