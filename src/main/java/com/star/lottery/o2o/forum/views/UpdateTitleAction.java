/*
 * Sets the title text to the name of the board whose code matches the fragment's selected board
 * id. It then resets the query filter to the first configured category. Nothing changes when board
 * categories are absent or no board matches.
 */
package com.star.lottery.o2o.forum.views;

import android.widget.TextView;

import com.star.lottery.o2o.core.classes.ArrayWrapper;
import com.star.lottery.o2o.core.models.ForumCodeNamePair;

import rx.functions.Action0;

class UpdateTitleAction implements Action0 {
    /**
     * Constructor.
     *
     * @param fragment  The owner fragment.
     * @param titleView The title view to update.
     */
    UpdateTitleAction(ForumFragment fragment, TextView titleView) {
        this.owner = fragment;
        this.titleView = titleView;
    }

    @Override
    public void call() {
        if (owner.boardCategories != null) {
            ForumCodeNamePair pair = owner.boardCategories.findFirst(new ForumCodeFilter(this));
            if (pair != null) {
                titleView.setText(pair.getName());
                // The filter is reset only after a matching board was found; when there are no
                // categories, the previous filter id stays.
                if (owner.queryConfig != null && !ArrayWrapper.isNullOrEmpty(owner.queryConfig.getCategories())) {
                    owner.queryFilterId.set(owner.queryConfig.getCategories().get(0).getCode());
                }
            }
        }
    }

    /**
     * The owner.
     */
    final ForumFragment owner;

    /**
     * The title view.
     */
    final TextView titleView;
}
