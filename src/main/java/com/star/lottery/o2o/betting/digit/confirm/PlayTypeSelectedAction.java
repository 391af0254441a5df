package com.star.lottery.o2o.betting.digit.confirm;

import com.star.lottery.o2o.betting.digit.model.IndexedEntry;
import com.star.lottery.o2o.betting.digit.models.IDigitBettingCategory;

import java.util.Iterator;

import rx.functions.Action0;
import rx.functions.Action1;

/**
 * Opens a stored entry for editing when an IndexedEntry arrives on the bus.
 */
class PlayTypeSelectedAction implements Action1<IndexedEntry> {

        PlayTypeSelectedAction(
                AbstractDigitBettingFragment fragment,
                Action0 categoryPicker
        ) {
            this.fragment = fragment;
            this.categoryPicker = categoryPicker;
        }

        @Override
        public void call(IndexedEntry indexedEntry) {
            IDigitBettingCategory found;
            // The categories are scanned in order, and the first one whose play types include the
            // entry's play type becomes current and shows the entry with clearContents true. If
            // none matches, the category stays unchanged, but position still takes the entry's
            // index and the tabs are rebuilt.
            for(Iterator iterator = fragment.categories().iterator(); iterator.hasNext(); ) {
                found = (IDigitBettingCategory) iterator.next();
                if (found.getPlayTypes().contains(indexedEntry.getEntry().getPlayType())) {
                    fragment.currentCategory.set(found);
                    fragment.onEntrySelected(found, indexedEntry.getEntry(), true);
                    break;
                }
            }

            fragment.position.set(indexedEntry.getIndex());
            categoryPicker.call();
        }

        final AbstractDigitBettingFragment fragment;

        final Action0 categoryPicker;

       
    }
