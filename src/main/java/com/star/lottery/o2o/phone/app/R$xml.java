/*
 * Holds one int ID, 2131099648, for the xml resource named config.
 */
package com.star.lottery.o2o.phone.app;

public final class R$xml {
    public static final int config = 2131099648;

    public R$xml() {
    }
}
