package com.star.lottery.o2o.core.views;

import android.os.Bundle;

import com.star.lottery.o2o.core.UserLoginManager;

import rx.Subscription;
import rx.functions.Action1;
import rx.subscriptions.Subscriptions;

/**
 * Watches the login state for a screen that needs login while it is started: with no login it
 * opens the login screen once, and on a logout or a canceled login it closes the screen.
 */
class LoginStatePresenter {
    private static final String KEY_LOGGING = "LOGGING";

    private final LoginNavigator navigator;
    /**
     * True until the first state after start has been seen; read and cleared by LoginStateMapper.
     */
    boolean first;
    /**
     * True while the login screen opened here has not returned yet.
     */
    private boolean logging;
    private Subscription subscription = Subscriptions.empty();

    LoginStatePresenter(LoginNavigator navigator) {
        this.navigator = navigator;
    }

    void start() {
        subscription.unsubscribe();
        first = true;
        subscription = LoginStateManager.getInstance().observeState()
                .map(new LoginStateMapper(this))
                .filter(new NotLoginFilter(this))
                .subscribe(new Action1<LoginState>() {
                    @Override
                    public void call(LoginState loginState) {
                        if (LoginState.NOT_LOGGED_IN == loginState) {
                            // A user kept from an earlier start is logged in before any session
                            // event has arrived, so only a real absence of login opens the screen.
                            if (!logging && !UserLoginManager.getInstance().isLoggedIn()) {
                                logging = true;
                                navigator.openLogin();
                            }
                        } else {
                            navigator.close();
                        }
                    }
                });
    }

    void stop() {
        subscription.unsubscribe();
    }

    /**
     * The login screen has returned.
     */
    void resetLogging() {
        logging = false;
    }

    void saveState(Bundle outState) {
        outState.putBoolean(KEY_LOGGING, logging);
    }

    void restoreState(Bundle savedState) {
        logging = savedState.getBoolean(KEY_LOGGING, false);
    }
}
