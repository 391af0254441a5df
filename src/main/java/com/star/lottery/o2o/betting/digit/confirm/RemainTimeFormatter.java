/*
 * Formats each remaining-time value, in milliseconds, through the fragment's formatRemainTime for
 * the countdown text; call casts the raw argument and delegates.
 */
package com.star.lottery.o2o.betting.digit.confirm;

import rx.functions.Func1;

class RemainTimeFormatter implements Func1 {

    final IssueInfoFragment fragment;

    RemainTimeFormatter(IssueInfoFragment fragment)
    {
        this.fragment = fragment;
    }

    public CharSequence format(Long remainTime) {
        return fragment.formatRemainTime(remainTime.longValue());
    }

    public Object call(Object remainTime) {
        return format((Long)remainTime);
    }
}
