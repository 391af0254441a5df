/*
 * Adds a checked property to the text binding; values pushed into it are applied to the button
 * with setChecked.
 */
package com.star.lottery.o2o.core.viewbinding;

import android.widget.CompoundButton;

import com.star.lottery.o2o.core.reactive.SubscriptionHolder;

public class CompoundButtonBinding<T extends CompoundButton> extends TextViewBinding<T> {

    public final SubscriptionHolder<Boolean> checked = SubscriptionHolder.create(new CompoundButtonCheckedAction(this));

    CompoundButtonBinding(T view) {
        super(view);
    }

}
