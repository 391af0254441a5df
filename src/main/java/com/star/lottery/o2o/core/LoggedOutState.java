/*
 * Stateless logged-out state shared as the single INSTANCE.
 */
package com.star.lottery.o2o.core;

/**
 * 表示已经注销的状态
 */
public final class LoggedOutState extends LoginState {

    public static final LoggedOutState INSTANCE = new LoggedOutState();

    private LoggedOutState() {
    }
}
