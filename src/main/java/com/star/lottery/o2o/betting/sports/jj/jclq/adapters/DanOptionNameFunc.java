/*
 * Maps a play-type id and option id to a display name by asking the owning JclqMinPassDanAdapter
 * for its betting category on each call, and serves as the naming callback for row option text.
 */
package com.star.lottery.o2o.betting.sports.jj.jclq.adapters;

import com.star.lottery.o2o.betting.sports.models.ISportsBettingCategory;

import rx.functions.Func2;

class DanOptionNameFunc implements Func2<Integer, Integer, String> {
    final JclqMinPassDanAdapter adapter;

    DanOptionNameFunc(JclqMinPassDanAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public String call(Integer playTypeId, Integer optionId) {
        ISportsBettingCategory category = adapter.getBettingCategory();
        return category.getOptionName(playTypeId, optionId);
    }
}
