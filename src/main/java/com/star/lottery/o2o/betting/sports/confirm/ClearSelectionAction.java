/*
 * Event-bus handler that empties the fragment's selection when a BettingCategoryChangedEvent names
 * the fragment's own category.
 */
package com.star.lottery.o2o.betting.sports.confirm;

import rx.functions.Action1;

class ClearSelectionAction implements Action1 {
    final BaseMatchSelectionFragment owner;

    ClearSelectionAction(BaseMatchSelectionFragment owner) {
        this.owner = owner;
    }

    public void onCategoryChanged(BettingCategoryChangedEvent event) {
        // With nothing selected there is nothing to clear, so the refresh is skipped.
        if (event.getCategory().equals(owner.getBettingCategory()) && owner.selection.getCount() > 0) {
            owner.selection.clear();
            owner.refreshUi();
        }
    }

    @Override
    public void call(Object object) {
        onCategoryChanged((BettingCategoryChangedEvent) object);
    }
}
