package com.star.lottery.o2o.forum.views;

import android.view.View;

import com.star.lottery.o2o.core.classes.ArrayWrapper;
import com.star.lottery.o2o.forum.widgets.popup.DropDownMenu;

/**
 * Click handler that opens or closes the board drop-down. The menu is built lazily on the first
 * click and reused after that.
 */
class ShowForumPopupListener implements View.OnClickListener {
    /**
     * Constructor.
     *
     * @param fragment The owner.
     */
    ShowForumPopupListener(ForumFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public void onClick(View v) {
        // Only the board list is needed to build the menu, unlike in
        // ShowCategoryPopupListener.
        if (!ArrayWrapper.isNullOrEmpty(owner.boardCategories)) {
            if (owner.boardFilterMenu == null) {
                owner.boardFilterMenu = new DropDownMenu(owner.getActivity(), owner.boardCategories.toList(), owner.boardId, v.getMeasuredWidth());
            }

            owner.boardFilterMenu.toggle(v);
        }
    }

    /**
     * The owner.
     */
    final ForumFragment owner;
}
