/*
 * Visitor that adds the multiple of every option of each visited item into the page's running
 * totalMultiple.
 */
package com.star.lottery.o2o.betting.sports.confirm;

import com.star.lottery.o2o.betting.models.BaseHasDanSelectionItem;
import com.star.lottery.o2o.betting.models.Option;
import com.star.lottery.o2o.core.callbacks.EntryVisitor;

import java.util.List;

class MultipleCounter implements EntryVisitor<Integer, BaseHasDanSelectionItem> {
    final BaseConfirmFragment page;

    MultipleCounter(BaseConfirmFragment page) {
        this.page = page;
    }

    @Override
    public boolean onEnumerate(Integer key, BaseHasDanSelectionItem item) {
        return sumMultiples(key, item);
    }

    /**
     * The page total is only added to here, never reset, so the caller must zero it before
     * enumerating; for example, two options with multiples 2 and 3 add 5.
     */
    public boolean sumMultiples(Integer matchId, BaseHasDanSelectionItem item) {
        for(Option option : (List<Option>) item.getOptions()) {
            page.totalMultiple += option.getMultiple();
        }
        return false;
    }
}
