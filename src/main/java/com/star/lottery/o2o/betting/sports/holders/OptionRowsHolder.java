/*
 * Groups the cell holders of several option rows. The array is stored and returned as passed in.
 */
package com.star.lottery.o2o.betting.sports.holders;

public class OptionRowsHolder {
    private final OptionCellsHolder[] rows;

    public OptionRowsHolder(OptionCellsHolder[] rows) {
        this.rows = rows;
    }

    public OptionCellsHolder[] getRows() {
        return rows;
    }
}
