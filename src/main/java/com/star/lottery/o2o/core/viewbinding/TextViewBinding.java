/*
 * Extends the view binding with a text property whose values are written to the TextView through
 * setText.
 */
package com.star.lottery.o2o.core.viewbinding;

import android.widget.TextView;

import com.star.lottery.o2o.core.reactive.SubscriptionHolder;

public class TextViewBinding<T extends TextView> extends ViewBinding<T> {

    public final SubscriptionHolder<CharSequence> text = SubscriptionHolder.create(new TextViewTextAction(this));

    TextViewBinding(T view) {
        super(view);
    }

}
