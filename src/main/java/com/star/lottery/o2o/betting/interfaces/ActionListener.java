/*
 * Callback interface with one method that takes no arguments and returns nothing.
 */
package com.star.lottery.o2o.betting.interfaces;

public interface ActionListener {
    void onAction();
}
