/*
 * Immutable event carrying the betting category that changed; ClearSelectionAction compares it
 * with its fragment's category. Instances are made only through of.
 */
package com.star.lottery.o2o.betting.sports.confirm;

import com.star.lottery.o2o.betting.models.IBettingCategory;
import com.star.lottery.o2o.core.events.Event;

public class BettingCategoryChangedEvent implements Event {
    private final IBettingCategory category;

    private BettingCategoryChangedEvent(IBettingCategory category) {
        this.category = category;
    }

    public static BettingCategoryChangedEvent of(IBettingCategory category) {
        return new BettingCategoryChangedEvent(category);
    }

    public IBettingCategory getCategory() {
        return category;
    }
}
