/*
 * Creates a plain ViewBinding for views that are neither TextViews nor compound buttons.
 */
package com.star.lottery.o2o.core.viewbinding;

import android.view.View;

import rx.functions.Func1;

final class ViewBindingFactory implements Func1<View, ViewBinding<View>> {

    @Override
    public ViewBinding<View> call(View view) {
        return new ViewBinding<View>(view);
    }

}
