/*
 * Implements LoginNavigator on top of one BaseActivity, closing that activity or launching the
 * login screen from it.
 */
package com.star.lottery.o2o.core.views;

import android.content.Intent;

public class ActivityLoginNavigator implements LoginNavigator {
    final BaseActivity activity;

    protected ActivityLoginNavigator(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void close() {
        this.activity.finish();
    }

    @Override
    public void openLogin() {
        // Starts the login intent action for a result under BaseActivity.REQUEST_CODE_LOGIN, so
        // the outcome comes back to this same activity under that code.
        this.activity.startActivityForResult(new Intent("star.lottery.o2o.intent.action.LOGIN"), BaseActivity.REQUEST_CODE_LOGIN);
    }
}
