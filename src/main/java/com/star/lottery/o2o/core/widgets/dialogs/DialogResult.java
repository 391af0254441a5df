/*
 * Marker type shared by ButtonResult, InputResult, PositiveResult and NegativeResult.
 */
package com.star.lottery.o2o.core.widgets.dialogs;

public interface DialogResult {
}
