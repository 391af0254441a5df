/*
 * Maps the remaining seconds of a countdown to button text. While seconds remain, it shows the
 * localized waiting text; otherwise it shows the default text given at construction.
 */
package com.star.lottery.o2o.core.json;

import com.star.lottery.o2o.core.AppHolder;
import com.star.lottery.o2o.core.R;

import rx.functions.Func1;

final class WaitingTextMapper implements Func1<Integer, CharSequence> {

    final CharSequence defaultText;

    WaitingTextMapper(CharSequence defaultText) {
        this.defaultText = defaultText;
    }

    public CharSequence toText(Integer seconds) {
        // Comparing unboxes seconds, so seconds must not be null. For example, 0 or -1 gives
        // defaultText, and 5 gives the waiting string formatted with 5.
        return seconds > 0
                ? AppHolder.getContext().getString(R.string.core_get_check_code_waiting, seconds)
                : defaultText;
    }

    @Override
    public CharSequence call(Integer seconds) {
        return toText(seconds);
    }

}
