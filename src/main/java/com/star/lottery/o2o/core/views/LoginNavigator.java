/*
 * Closes the current screen or opens the login screen.
 */
package com.star.lottery.o2o.core.views;

public interface LoginNavigator {
    void close();

    void openLogin();
}
