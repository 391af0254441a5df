/*
 * Holds the text cells of one option row. The array is stored and returned exactly as given.
 */
package com.star.lottery.o2o.betting.sports.holders;

import android.widget.TextView;

public class OptionCellsHolder {
    private final TextView[] cells;

    public OptionCellsHolder(TextView[] cells) {
        this.cells = cells;
    }

    public TextView[] getCells() {
        return cells;
    }
}
