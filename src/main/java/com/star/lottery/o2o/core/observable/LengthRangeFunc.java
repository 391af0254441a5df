/*
 * Checks whether a text's length lies within optional inclusive bounds, measured either with
 * StringUtil.getLength or as the length after trimming.
 */
package com.star.lottery.o2o.core.observable;

import android.text.TextUtils;

import com.star.lottery.o2o.core.utils.StringUtil;

import rx.functions.Func1;

final class LengthRangeFunc implements Func1<CharSequence, Boolean> {

    final boolean countCharsOnly;

    final Integer min;

    final Integer max;

    LengthRangeFunc(boolean countCharsOnly, Integer min, Integer max) {
        this.countCharsOnly = countCharsOnly;
        this.min = min;
        this.max = max;
    }

    /**
     * {@inheritDoc}
     * 
     * @see rx.functions.Func1#call(java.lang.Object)
     */
    @Override
    public Boolean call(final CharSequence t) {
        final int length;
        if (countCharsOnly) {
            length = StringUtil.getLength(t);
        } else {
            // Characters up to and including the space at either end are not counted, so "  ab "
            // has length 2.
            length = TextUtils.getTrimmedLength(t);
        }
        // With no bounds at all the check fails; min 2 and max null accepts any length of 2 or
        // more.
        if (null == min && null == max) {
            return false;
        } else if (null == min) {
            return length <= max;
        } else if (null == max) {
            return min <= length;
        } else {
            return min <= length && length <= max;
        }
    }

}
