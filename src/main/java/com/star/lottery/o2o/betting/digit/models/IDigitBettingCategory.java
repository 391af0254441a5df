/*
 * Describes a betting category for digit games, adding a description and the list of play types it
 * offers.
 */
package com.star.lottery.o2o.betting.digit.models;

import com.star.lottery.o2o.betting.models.IBettingCategory;
import com.star.lottery.o2o.core.classes.ArrayWrapper;

public interface IDigitBettingCategory extends IBettingCategory {
    String getDescription();

    ArrayWrapper<IDigitPlayType> getPlayTypes();
}
