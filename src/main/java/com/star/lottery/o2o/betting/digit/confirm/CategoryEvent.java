/*
 * Base for bus events tied to one digit betting category. The category is fixed at construction
 * and exposed through getCategory.
 */
package com.star.lottery.o2o.betting.digit.confirm;

import com.star.lottery.o2o.betting.digit.models.IDigitBettingCategory;
import com.star.lottery.o2o.core.events.Event;

public abstract class CategoryEvent<T extends IDigitBettingCategory> implements Event {

    public T getCategory() {
        return this.category;
    }

    private final T category;

    protected CategoryEvent(T category) {
        super();
        this.category = category;
    }
}
