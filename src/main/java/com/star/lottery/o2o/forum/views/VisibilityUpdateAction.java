package com.star.lottery.o2o.forum.views;

import android.view.View;

import com.star.lottery.o2o.core.defines.ForumBoardOperateType;
import com.star.lottery.o2o.core.models.ForumCodeNamePair;
import com.star.lottery.o2o.forum.ui.ForumBoardLookup;

import rx.functions.Action0;
import rx.functions.Action1;

/**
 * Reacts to a board id change by hiding the view for boards of type Hide, then updating the title
 * and reloading.
 */
class VisibilityUpdateAction implements Action1<Integer> {
    /**
     * Constructor.
     *
     * @param fragment   The owner fragment.
     * @param view       The view to update visibility.
     * @param titleAction The instance of {@link Action0} to update title.
     */
    VisibilityUpdateAction(ForumFragment fragment, View view, Action0 titleAction) {
        this.owner = fragment;
        this.view = view;
        this.action = titleAction;
    }

    @Override
    public void call(Integer boardId) {
        updateVisibility(boardId);
    }

    public void updateVisibility(Integer boardId) {
        // A null id is skipped entirely, so neither the visibility, the title nor the data is
        // updated.
        if (boardId != null) {
            ForumCodeNamePair codeNamePair = ForumBoardLookup.getPairByCode(boardId);
            // A board that the lookup cannot find is treated as not hidden, so the view stays
            // visible.
            if (codeNamePair != null && codeNamePair.getOperateType() == ForumBoardOperateType.Hide) {
                view.setVisibility(View.GONE);
            } else {
                view.setVisibility(View.VISIBLE);
            }

            // The title runs before the reload so that queryFilterId is reset before new data is
            // requested.
            action.call();
            owner.cleanAndReload();
        }
    }

    /**
     * The owner.
     */
    final ForumFragment owner;

    /**
     * The view to update visible state.
     */
    final View view;

    /**
     * The action to update title.
     */
    final Action0 action;
}
