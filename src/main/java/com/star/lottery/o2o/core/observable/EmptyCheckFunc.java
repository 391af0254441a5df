/*
 * Emits true when the text is null or has length zero; whitespace-only text such as " " counts as
 * non-empty.
 */
package com.star.lottery.o2o.core.observable;

import android.text.TextUtils;

import rx.functions.Func1;

final class EmptyCheckFunc implements Func1<CharSequence, Boolean> {

    /**
     * {@inheritDoc}
     * 
     * @see rx.functions.Func1#call(java.lang.Object)
     */
    @Override
    public Boolean call(final CharSequence t) {
        return TextUtils.isEmpty(t);
    }

}
