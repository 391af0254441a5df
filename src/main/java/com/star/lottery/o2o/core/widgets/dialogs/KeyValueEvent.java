/*
 * Dialog result that hands a KeyValueInfo to the listener. Instances come only from create, since
 * the constructor is private, and the info is stored as given, null included.
 */
package com.star.lottery.o2o.core.widgets.dialogs;

import com.star.lottery.o2o.core.classes.KeyValueInfo;

/**
 * Includes an additional {@link KeyValueInfo} instance.
 */
public class KeyValueEvent implements DialogResult {

    private final KeyValueInfo info;

    private KeyValueEvent(KeyValueInfo info) {
        this.info = info;
    }

    public static KeyValueEvent create(KeyValueInfo info) {
        return new KeyValueEvent(info);
    }

    public KeyValueInfo getInfo() {
        return this.info;
    }
}
