/*
 * Forwards each pushed boolean to setSelected on the bound view; a null value cannot be unboxed.
 */
package com.star.lottery.o2o.core.viewbinding;

import rx.functions.Action1;

class ViewSelectedAction implements Action1<Boolean> {

    final ViewBinding binding;

    ViewSelectedAction(ViewBinding binding) {
        this.binding = binding;
    }

    @Override
    public void call(Boolean t) {
        binding.view.setSelected(t);
    }

}
