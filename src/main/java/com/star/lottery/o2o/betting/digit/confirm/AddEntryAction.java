/*
 * Adds one random entry at the head of the fragment's contents list. It does not signal the
 * change, so callers must emit contentsChanged themselves.
 */
package com.star.lottery.o2o.betting.digit.confirm;

import com.star.lottery.o2o.betting.digit.models.ContentEntry;
import com.star.lottery.o2o.betting.digit.models.IDigitPlayType;

import rx.functions.Action0;

class AddEntryAction implements Action0 {
    final DigitBettingConfirmFragment fragment;

    AddEntryAction(DigitBettingConfirmFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call() {
        ContentEntry entry;
        // Any play type may be drawn when several are allowed or the list is empty. Otherwise the
        // new entry reuses the first entry's play type.
        if (fragment.digitConfig.isMultiplePlayType() || fragment.contents.isEmpty()) {
            entry = fragment.createRandomEntry();
        } else {
            IDigitPlayType playType = fragment.contents.get(0).getPlayType();
            entry = ContentEntry.create(playType, playType.random());
        }
        fragment.contents.add(0, entry);
    }
}
