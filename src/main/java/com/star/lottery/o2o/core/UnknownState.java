/*
 * Single shared state that stateSubject starts with before any login or logout.
 */
package com.star.lottery.o2o.core;

/**
 * 登录系统在刚刚启动时的一个瞬时状态
 */
public final class UnknownState extends LoginState {

    private UnknownState() {
    }

    public static final UnknownState INSTANCE = new UnknownState();
}
