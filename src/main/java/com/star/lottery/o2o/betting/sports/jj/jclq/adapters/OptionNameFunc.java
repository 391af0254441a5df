/*
 * Resolves an option's display name from a play-type id and option id, asking JclqMinPassAdapter
 * for its betting category on every call; used for the header's option text.
 */
package com.star.lottery.o2o.betting.sports.jj.jclq.adapters;

import com.star.lottery.o2o.betting.sports.models.ISportsBettingCategory;

import rx.functions.Func2;

class OptionNameFunc implements Func2<Integer, Integer, String> {
    final JclqMinPassAdapter adapter;

    OptionNameFunc(JclqMinPassAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public String call(Integer playTypeId, Integer optionId) {
        ISportsBettingCategory category = adapter.getBettingCategory();
        return category.getOptionName(playTypeId, optionId);
    }
}
