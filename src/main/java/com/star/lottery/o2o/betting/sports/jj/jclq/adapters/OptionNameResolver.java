/*
 * Maps a play type id and an option id to a display name through the owner's betting category. The
 * category is fetched anew on each call, so it follows whichever category is in effect at that
 * moment.
 */
package com.star.lottery.o2o.betting.sports.jj.jclq.adapters;

import rx.functions.Func2;

class OptionNameResolver implements Func2<Integer, Integer, String> {
    final JclqSingleAdapter owner;

    OptionNameResolver(JclqSingleAdapter owner) {
        this.owner = owner;
    }

    public String resolveOptionName(Integer playType, Integer option) {
        return owner.getBettingCategory().getOptionName(playType, option);
    }

    @Override
    public String call(Integer playType, Integer option) {
        return resolveOptionName(playType, option);
    }
}
