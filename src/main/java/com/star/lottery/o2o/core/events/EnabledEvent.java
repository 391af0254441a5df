/*
 * Immutable Event carrying one enabled flag; instances come only from create(), which returns a
 * fresh object on every call.
 */
package com.star.lottery.o2o.core.events;

public class EnabledEvent implements Event {
    private final boolean enabled;

    private EnabledEvent(boolean enabled) {
        this.enabled = enabled;
    }

    public static EnabledEvent create(boolean enabled) {
        return new EnabledEvent(enabled);
    }

    public boolean isEnabled() {
        return enabled;
    }
}
