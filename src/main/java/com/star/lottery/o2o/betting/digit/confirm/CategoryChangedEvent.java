/*
 * Event posted by onEntrySelected before the options fragment is swapped. It tells bus listeners
 * which category is now selected.
 */
package com.star.lottery.o2o.betting.digit.confirm;

import com.star.lottery.o2o.betting.digit.models.IDigitBettingCategory;

public class CategoryChangedEvent<T extends IDigitBettingCategory> extends CategoryEvent<T> {

    private CategoryChangedEvent(T category) {
        super(category);
    }

    public static <T extends IDigitBettingCategory> CategoryChangedEvent<T> of(T category) {
        return new CategoryChangedEvent<>(category);
    }

 }
