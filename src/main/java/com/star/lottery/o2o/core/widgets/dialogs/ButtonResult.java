/*
 * Result dispatched when a custom-dialog button is pressed. getCode is Integer.MAX_VALUE for the
 * positive button and Integer.MIN_VALUE for the negative one.
 */
package com.star.lottery.o2o.core.widgets.dialogs;

public class ButtonResult implements DialogResult {
    private final int code;
    private final String text;

    protected ButtonResult(int code, String text) {
        this.code = code;
        this.text = text;
    }

    public int getCode() {
        return code;
    }
}
