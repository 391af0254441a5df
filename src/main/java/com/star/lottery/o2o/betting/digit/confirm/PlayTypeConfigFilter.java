/*
 * Matches a config whose play type id equals the fragment's current play type id.
 * AbstractDigitOptionsFragment takes the first match as its config, so playType must be set first.
 */
package com.star.lottery.o2o.betting.digit.confirm;

import com.star.lottery.o2o.core.models.DigitPlayTypeConfig;

import rx.functions.Func1;

class PlayTypeConfigFilter implements Func1 {

    final AbstractDigitOptionsFragment fragment;

    PlayTypeConfigFilter(AbstractDigitOptionsFragment fragment)
    {
        this.fragment = fragment;
    }

    public Boolean isSelectedPlayType(DigitPlayTypeConfig config) {
		return Boolean.valueOf(fragment.playType.getId() == config.getPlayType());
    }

    public Object call(Object config) {
        return isSelectedPlayType((DigitPlayTypeConfig)config);
    }
}
