/*
 * Shows a one-minute warning message as the countdown passes through sixty seconds.
 */
package com.star.lottery.o2o.betting.digit.confirm;

import com.star.lottery.o2o.betting.digit.R;

import rx.functions.Action1;

class RemainTimeReminder implements Action1 {

    final IssueInfoFragment fragment;

    RemainTimeReminder(IssueInfoFragment fragment)
    {
        this.fragment = fragment;
    }

    public void onTick(Long remainTime) {
		// Integer division maps every tick from 60000 to 60999 ms to 60, so 60400 triggers the
		// message while 59999 gives 59 and does not.
		if (remainTime.longValue() / 1000L == 60L) {
            fragment.showMessage(fragment.getString(R.string.betting_digit_current_issue_end_remain_time,
                new Object[] {
                    Integer.valueOf(60)
                }));
        }
    }

    public void call(Object remainTime) {
        onTick((Long)remainTime);
    }
}
