package com.star.lottery.o2o.forum.views;

import android.widget.TextView;

import com.star.lottery.o2o.core.models.CodeNamePair;

import rx.functions.Action0;

/**
 * Action that writes the name of the selected sort category into the given TextView; it takes the
 * first category that SelectedCodeFilter accepts from the fragment's query config.
 */
class ForumQueryFilterAction implements Action0 {

    final ForumFragment fragment;

    final TextView view;

    ForumQueryFilterAction(ForumFragment fragment, TextView view) {
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public void call() {
        // Reads fragment.queryConfig without a null check; onViewCreated calls this directly only
        // when queryConfig is set.
        CodeNamePair currentCategory = fragment.queryConfig.getCategories().findFirst(new SelectedCodeFilter(this));

        // When no category matches, the text is left as it was.
        if (currentCategory != null) {
            view.setText(currentCategory.getName());
        }
    }
}
