/*
 * Stateless negative result shared through a single INSTANCE, so results can be compared by
 * identity.
 */
package com.star.lottery.o2o.core.widgets.dialogs;

public final class NegativeResult implements DialogResult {
    public static final NegativeResult INSTANCE = new NegativeResult();

    private NegativeResult() {
    }
}
