/*
 * Event carrying one betting category, posted when the category view is clicked. The factory
 * method of simply calls the constructor, and the field is final.
 */
package com.star.lottery.o2o.betting.sports.confirm;

import com.star.lottery.o2o.betting.models.IBettingCategory;
import com.star.lottery.o2o.core.events.Event;

public class CategoryEvent implements Event {
    private final IBettingCategory category;

    public CategoryEvent(IBettingCategory category) {
        this.category = category;
    }

    public static CategoryEvent of(IBettingCategory category) {
        return new CategoryEvent(category);
    }

    public IBettingCategory getCategory() {
        return category;
    }
}
