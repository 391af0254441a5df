/*
 * Stateless positive result shared through a single INSTANCE, so results can be compared by
 * identity.
 */
package com.star.lottery.o2o.core.widgets.dialogs;

public final class PositiveResult implements DialogResult {
    public static final PositiveResult INSTANCE = new PositiveResult();

    private PositiveResult() {
    }
}
