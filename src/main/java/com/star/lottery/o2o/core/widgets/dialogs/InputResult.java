/*
 * Result holding the text the user entered, dispatched by the input dialog's positive button.
 */
package com.star.lottery.o2o.core.widgets.dialogs;

public class InputResult implements DialogResult {
    private final String text;

    public InputResult(String text) {
        this.text = text;
    }

    public static InputResult of(String text) {
        return new InputResult(text);
    }

    public String getText() {
        return text;
    }
}
