/*
 * Reloads the fragment's options each time the shake listener reports a shake, the same step
 * RefreshSubscriber takes.
 */
package com.star.lottery.o2o.betting.digit.confirm;

import com.star.lottery.o2o.core.utils.ShakeUtil;

class ShakeSubscriber implements ShakeUtil.ShakeListener {

    final BaseBettingFragment fragment;

    ShakeSubscriber(BaseBettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onShake() {
        fragment.loadOptions();
    }
}
