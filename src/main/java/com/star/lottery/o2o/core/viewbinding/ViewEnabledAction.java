/*
 * Forwards each pushed boolean to setEnabled on the bound view; a null value cannot be unboxed.
 */
package com.star.lottery.o2o.core.viewbinding;

import rx.functions.Action1;

class ViewEnabledAction implements Action1<Boolean> {

    final ViewBinding binding;

    ViewEnabledAction(ViewBinding binding) {
        this.binding = binding;
    }

    @Override
    public void call(Boolean t) {
        binding.view.setEnabled(t);
    }
}
