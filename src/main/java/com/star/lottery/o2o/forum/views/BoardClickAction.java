/*
 * Reacts to a board click on ForumFragment by checking the board currently selected there, then
 * either opening that board's option popup or going straight to post publishing. It reads the
 * fragment's boardCategories and boardId and calls back into the fragment, so it holds no state of
 * its own.
 */
package com.star.lottery.o2o.forum.views;

import android.view.View;

import com.star.lottery.o2o.core.classes.ArrayWrapper;
import com.star.lottery.o2o.core.defines.ForumBoardOperateType;
import com.star.lottery.o2o.core.models.BasicData;
import com.star.lottery.o2o.core.models.ForumCodeNamePair;
import com.star.lottery.o2o.forum.ui.ForumBoardLookup;

import rx.functions.Action1;

class BoardClickAction implements Action1<Void> {
    BoardClickAction(ForumFragment presenter, View view) {
        this.presenter = presenter;
        this.view = view;
    }

    final ForumFragment presenter;
    final View view;

    public void handleBoardClick(Void ignored) {
        // Does nothing until categories are loaded and a board is selected; the selected code is
        // then resolved to its configured pair.
        if (presenter.boardCategories != null && !ArrayWrapper.isNullOrEmpty(presenter.boardCategories) && presenter.boardId != null && presenter.boardId.get() != null) {
            ForumCodeNamePair boardItem = ForumBoardLookup.getPairByCode(presenter.boardId.get());

            if (boardItem != null) {
                // DisplayOptions anchors the popup at the clicked view, and DirectEntry publishes
                // to the selected board; any other type, or an unknown code, is ignored.
                if (boardItem.getOperateType() == ForumBoardOperateType.DisplayOptions) {
                    presenter.showBoardPopup(view);
                } else if (boardItem.getOperateType() == ForumBoardOperateType.DirectEntry) {
                    presenter.openPostPublish(presenter.boardId.get());
                }
            }
        }
    }

    @Override
    public void call(final Void ignored) {
        handleBoardClick(ignored);
    }
}
