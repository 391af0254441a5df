/*
 * On each settings view click, starts the score reminder settings screen using the intent from
 * IntentFactory.
 */
package com.star.lottery.o2o.phone.app.views;

import com.star.lottery.o2o.core.IntentFactory;

import rx.functions.Action1;

class OpenSettingAction implements Action1<Void> {

    final LiveMainFragment fragment;

    OpenSettingAction(LiveMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call(Void ignore) {
        fragment.startActivity(IntentFactory.scoreRemindSettingIntent());
    }

}
