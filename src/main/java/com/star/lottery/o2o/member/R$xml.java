/*
 * Holds one integer constant identifying the XML resource named config.
 */
package com.star.lottery.o2o.member;

public final class R$xml {
    public static final int config = 2131099648;
}
