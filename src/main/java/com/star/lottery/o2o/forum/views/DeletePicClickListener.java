/*
 * Removes the tapped picture from its post item, reading the picture's position from the view tag.
 */
package com.star.lottery.o2o.forum.views;

import android.view.View;

class DeletePicClickListener implements View.OnClickListener {

    final PostItemHolder item;

    DeletePicClickListener(PostItemHolder item) {
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        Integer index = (Integer) v.getTag();
        // An index at or past the end of the list is ignored.
        if (item.images.size() > index) {
            item.images.remove((int) index);
            // An item left with no pictures is handed to the manager, which merges or hides it;
            // otherwise the row is redrawn.
            if (item.images.size() > 0) {
                item.refresh();
            } else {
                item.owner.itemManager.removeItem(item);
            }
        }
    }
}
