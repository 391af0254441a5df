package com.star.lottery.o2o.core.views;

import rx.functions.Func1;

class LoginStateMapper implements Func1<LoginState, LoginState> {
    final LoginStatePresenter owner;

    LoginStateMapper(LoginStatePresenter owner) {
        this.owner = owner;
    }

    @Override
    public LoginState call(LoginState loginState) {
        // Only the first state seen treats a logout or a canceled login as "not logged in"
        boolean first = owner.first;
        owner.first = false;
        return first && (LoginState.LOGOUT == loginState || LoginState.LOGIN_CANCELED == loginState) ? LoginState.NOT_LOGGED_IN : loginState;
    }
}
