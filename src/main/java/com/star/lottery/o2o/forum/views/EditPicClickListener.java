/*
 * Opens the picture-edit activity for one image of a post item. It passes the item's position in
 * the manager, the image's position and the image itself, and the result returns to the posting
 * fragment under REQUEST_ROTATE.
 */
package com.star.lottery.o2o.forum.views;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.star.lottery.o2o.forum.models.ImageInfo;

class EditPicClickListener implements View.OnClickListener {

    final PostItemHolder item;

    final int index;

    final ImageInfo imageInfo;

    EditPicClickListener(PostItemHolder item, int index, ImageInfo imageInfo) {
        this.item = item;
        this.index = index;
        this.imageInfo = imageInfo;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(item.owner.getActivity(), PostPublishPicEditActivity.class);
        Bundle bundle = new Bundle();
        // The item position is looked up at click time rather than stored, so it reflects items
        // removed since this listener was made.
        bundle.putInt("curItemIdx", item.owner.itemManager.indexOfItem(item));
        bundle.putInt("curImageIdx", index);
        bundle.putParcelable("image", imageInfo);
        intent.putExtras(bundle);
        item.owner.startActivityForResult(intent, PostingFragment.REQUEST_ROTATE);
    }
}
