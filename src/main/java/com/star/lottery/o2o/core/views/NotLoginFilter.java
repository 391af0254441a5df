/*
 * Passes every LoginState except LOGIN.
 */
package com.star.lottery.o2o.core.views;

import rx.functions.Func1;

class NotLoginFilter implements Func1<LoginState, Boolean> {
    final LoginStatePresenter owner;

    NotLoginFilter(LoginStatePresenter owner) {
        this.owner = owner;
    }

    @Override
    public Boolean call(LoginState loginState) {
        return LoginState.LOGIN != loginState;
    }
}
