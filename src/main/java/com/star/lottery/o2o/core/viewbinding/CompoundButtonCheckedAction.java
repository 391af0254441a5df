/*
 * Applies each pushed boolean to the bound button's checked state; the cast holds because only
 * CompoundButtonBinding creates this action.
 */
package com.star.lottery.o2o.core.viewbinding;

import android.widget.CompoundButton;

import rx.functions.Action1;

class CompoundButtonCheckedAction implements Action1<Boolean> {

    final CompoundButtonBinding binding;

    CompoundButtonCheckedAction(CompoundButtonBinding binding) {
        this.binding = binding;
    }

    @Override
    public void call(Boolean t) {
        ((CompoundButton) binding.view).setChecked(t);
    }

}
