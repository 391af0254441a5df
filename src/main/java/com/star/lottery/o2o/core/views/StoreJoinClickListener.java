/*
 * Opens store registration and then closes the joining page. startActivity passes through
 * BaseFragment's login gate, so login may come before registration.
 */
package com.star.lottery.o2o.core.views;

import android.view.View;

import com.star.lottery.o2o.core.IntentFactory;

class StoreJoinClickListener implements View.OnClickListener {

    private final StoreJoiningFragment fragment;

    StoreJoinClickListener(StoreJoiningFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.startActivity(IntentFactory.storeRegisterIntent());
        fragment.finish();
    }

}
