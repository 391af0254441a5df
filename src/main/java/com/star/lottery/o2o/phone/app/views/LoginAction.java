/*
 * Opens the login screen through an implicit intent action and expects its result under the
 * fragment's login request code.
 */
package com.star.lottery.o2o.phone.app.views;

import android.content.Intent;

import rx.functions.Action0;

class LoginAction implements Action0 {
    final LotteryMainFragment fragment;

    LoginAction(LotteryMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call() {
        fragment.startActivityForResult(new Intent("star.lottery.o2o.intent.action.LOGIN"), LotteryMainFragment.loginRequestCode);
    }
}
