/*
 * Rx click action for a button whose tag holds an int lottery type; each emitted click is passed
 * to readTag, which casts that tag back to int.
 */
package com.star.lottery.o2o.betting.views;

import android.widget.Button;

import rx.functions.Action1;

class ButtonTagReader implements Action1<Void> {
    final LotteryDetailsFragment fragment;
    final Button button;

    ButtonTagReader(LotteryDetailsFragment fragment, Button button) {
        this.fragment = fragment;
        this.button = button;
    }

    public void readTag(Void aVoid) {
        // The cast throws a ClassCastException if the tag is not an Integer, and unboxing a null
        // tag throws a NullPointerException.
        int lotteryType = (int) button.getTag();
    }

    @Override
    public void call(Void aVoid) {
        readTag(aVoid);
    }
}
