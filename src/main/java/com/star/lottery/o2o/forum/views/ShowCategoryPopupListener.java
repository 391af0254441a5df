/*
 * Click handler that shows or hides the fragment's category drop-down. It does nothing until query
 * configuration with at least one category is present.
 */
package com.star.lottery.o2o.forum.views;

import android.view.View;

import com.star.lottery.o2o.core.classes.ArrayWrapper;
import com.star.lottery.o2o.forum.widgets.popup.DropDownMenu;

class ShowCategoryPopupListener implements View.OnClickListener {
    /**
     * Constructor.
     *
     * @param fragment The owner.
     */
    ShowCategoryPopupListener(ForumFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public void onClick(View v) {
        if (owner.queryConfig != null && !ArrayWrapper.isNullOrEmpty(owner.queryConfig.getCategories())) {
            // The menu is built only on the first click that passes the check and is reused
            // afterwards, so its entries and width come from that click.
            if (owner.queryFilterMenu == null) {
                owner.queryFilterMenu = new DropDownMenu(owner.getActivity(), owner.queryConfig, owner.queryFilterId, v.getMeasuredWidth());
            }

            owner.queryFilterMenu.toggle(v);
        }
    }

    /**
     * The owner.
     */
    final ForumFragment owner;
}
