/*
 * Creates a fresh text binding for a TextView, used by ViewBindings through its per-view cache.
 */
package com.star.lottery.o2o.core.viewbinding;

import android.widget.TextView;

import rx.functions.Func1;

final class TextViewBindingFactory implements Func1<TextView, TextViewBinding<TextView>> {

    @Override
    public TextViewBinding<TextView> call(TextView view) {
        return new TextViewBinding<TextView>(view);
    }

}
