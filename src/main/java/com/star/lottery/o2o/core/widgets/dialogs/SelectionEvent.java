/*
 * Wraps the CodeNamePair a user picked in a single-selection dialog as a DialogResult, which the
 * fragment sends through its dialog event dispatch.
 */
package com.star.lottery.o2o.core.widgets.dialogs;

import com.star.lottery.o2o.core.models.CodeNamePair;

public class SelectionEvent implements DialogResult {
    private final CodeNamePair pair;

    public SelectionEvent(CodeNamePair pair) {
        this.pair = pair;
    }

    public static SelectionEvent of(CodeNamePair pair) {
        return new SelectionEvent(pair);
    }

    public CodeNamePair getPair() {
        return pair;
    }
}
