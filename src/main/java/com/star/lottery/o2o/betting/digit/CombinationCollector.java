/*
 * Subscriber for the combinations that DigitContents.expandCombinations generates. For each
 * emitted combination it builds one Content from the source Content's required paths plus the
 * chosen optional paths. It then appends that Content to the results list the caller passed in.
 */
package com.star.lottery.o2o.betting.digit;

import com.star.lottery.o2o.betting.digit.models.Content;
import com.star.lottery.o2o.betting.digit.models.IndexPath;
import com.star.lottery.o2o.core.classes.ArrayWrapper;
import com.star.lottery.o2o.core.utils.CombAlgorithmUtil.CombResultItem;

import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import rx.functions.Action1;

final class CombinationCollector implements Action1 {

    final Content content;
    final List results;

    CombinationCollector(final Content content, final List results){
        this.content = content;
        this.results = results;
    }

    public void addCombination(CombResultItem item){
        Set<IndexPath> values = new TreeSet<IndexPath>();
        for(IndexPath path : content.getRequiredArray()){
            values.add(path);
        }
        // Index j of the item maps to position j of the optional array. For example, required [A]
        // with optional [B, C, D] and indices 0 and 2 selected yields {A, B, D}.
        for (int j = 0; j < item.getCount(); j++) {
            if (!item.isSelected(j)) {
                continue;
            }
            IndexPath path = content.getOptionalArray().get(j);
            values.add(path);
        }
        results.add(new Content(ArrayWrapper.wrap(values.toArray(new IndexPath[values.size()]))));
    }

    @Override
    public void call(Object item) {
        // Each emitted object must be a CombResultItem, or the cast throws.
        addCombination((CombResultItem) item);
    }
}
