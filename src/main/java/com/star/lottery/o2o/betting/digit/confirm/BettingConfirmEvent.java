/*
 * Event posted by the confirm and edit buttons. It carries the edit position (-1 for a new entry)
 * and the category; the static factory returns the raw type.
 */
package com.star.lottery.o2o.betting.digit.confirm;

import com.star.lottery.o2o.betting.digit.models.IDigitBettingCategory;

public class BettingConfirmEvent<T extends IDigitBettingCategory> extends CategoryEvent<T> {
  
    
    private BettingConfirmEvent(int position, T category) {
        super(category);
        this.position = position;
    }
    public int getPosition() {
        return position;
    }
    private final int position;
 public static <T extends IDigitBettingCategory> BettingConfirmEvent of(int position, T category) {
        return new BettingConfirmEvent<>(position, category);
    }
}
