/*
 * Abstract base that ties BettingOptionsFragment to an IBettingCategory type for betting-category
 * fragments.
 */
package com.star.lottery.o2o.betting.sports.confirm;

import com.star.lottery.o2o.betting.models.IBettingCategory;
import com.star.lottery.o2o.betting.views.BettingOptionsFragment;

public abstract class BaseBettingCategoryFragment<T extends IBettingCategory> extends BettingOptionsFragment<T> {

}
