/*
 * Passes each pushed integer to setVisibility, so values should be View.VISIBLE, View.INVISIBLE or
 * View.GONE.
 */
package com.star.lottery.o2o.core.viewbinding;

import rx.functions.Action1;

class ViewVisibilityAction implements Action1<Integer> {

    final ViewBinding binding;

    ViewVisibilityAction(ViewBinding binding) {
        this.binding = binding;
    }

    @Override
    public void call(Integer t) {
        binding.view.setVisibility(t);
    }

}
