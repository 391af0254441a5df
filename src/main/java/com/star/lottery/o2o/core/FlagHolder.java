/*
 * A LoginState subtype holding one boolean, fixed at construction.
 */
package com.star.lottery.o2o.core;

public final class FlagHolder extends LoginState {
    private final boolean enabled;

    FlagHolder(boolean enabled) {
        this.enabled = enabled;
    }
}
