/*
 * Wraps an ArrayWrapper of strings as a DialogResult; MatchTypeOptionalDialog dispatches one with
 * the selected match type names when OK is pressed with a non-empty selection.
 */
package com.star.lottery.o2o.betting.sports.widgets.matchtype;

import com.star.lottery.o2o.core.classes.ArrayWrapper;
import com.star.lottery.o2o.core.widgets.dialogs.DialogResult;

public class StringListHolder implements DialogResult {
    private final ArrayWrapper<String> list;

    private StringListHolder(final ArrayWrapper<String> list) {
        this.list = list;
    }

    public static StringListHolder of(final ArrayWrapper<String> list) {
        return new StringListHolder(list);
    }

    /**
     * @return the list
     */
    public ArrayWrapper<String> getList() {
        return this.list;
    }
}
