/*
 * Maps a CodeNamePair to its name as display text; the code part of the pair is not read.
 */
package com.star.lottery.o2o.betting.views;

import com.star.lottery.o2o.core.models.CodeNamePair;

import rx.functions.Func1;

class PairNameFunc implements Func1<CodeNamePair, CharSequence> {
    final TicketDetailsWebFragment fragment;

    PairNameFunc(TicketDetailsWebFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public CharSequence call(CodeNamePair pair) {
        return pair.getName();
    }
}
