package com.star.lottery.o2o.core.views;

/**
 * Login states published by LoginStateManager.
 */
enum LoginState {
    NOT_LOGGED_IN,
    LOGOUT,
    LOGIN_CANCELED,
    LOGIN
}
