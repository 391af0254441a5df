/*
 * Creates a new CompoundButtonBinding; ViewBindings reaches it through a cache, which calls it
 * when no binding for that button is still held.
 */
package com.star.lottery.o2o.core.viewbinding;

import android.widget.CompoundButton;

import rx.functions.Func1;

final class CompoundButtonBindingFactory implements Func1<CompoundButton, CompoundButtonBinding<CompoundButton>> {

    @Override
    public CompoundButtonBinding<CompoundButton> call(CompoundButton view) {
        return new CompoundButtonBinding<CompoundButton>(view);
    }

}
