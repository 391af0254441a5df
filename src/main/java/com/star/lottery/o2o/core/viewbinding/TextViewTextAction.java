/*
 * Writes each pushed text to the bound view with setText; the cast holds since TextViewBinding
 * creates this action.
 */
package com.star.lottery.o2o.core.viewbinding;

import android.widget.TextView;

import rx.functions.Action1;

class TextViewTextAction implements Action1<CharSequence> {

    final TextViewBinding binding;

    TextViewTextAction(TextViewBinding binding) {
        this.binding = binding;
    }

    @Override
    public void call(CharSequence t) {
        ((TextView) binding.view).setText(t);
    }

}
