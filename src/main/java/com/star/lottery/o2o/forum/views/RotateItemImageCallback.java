/*
 * Shows a loaded bitmap in a post item's thumbnail rotated by the image info's angle, or reports a
 * load error through the item's fragment.
 */
package com.star.lottery.o2o.forum.views;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.star.lottery.o2o.forum.models.ImageInfo;
import com.star.lottery.o2o.forum.utils.BitmapUtil;
import com.star.lottery.o2o.forum.utils.NativeImageLoader;

class RotateItemImageCallback implements NativeImageLoader.NativeImageCallback {

    final PostItemHolder item;

    final ImageInfo imageInfo;

    RotateItemImageCallback(PostItemHolder item, ImageInfo imageInfo) {
        this.item = item;
        this.imageInfo = imageInfo;
    }

    @Override
    public void onImageLoader(ImageView imageView, Bitmap bitmap) {
        if (bitmap == null) {
            item.owner.showMessage("图片处理错误！");
        } else {
            // The angle is read when the image arrives, not when the callback was made, so a
            // rotation set on imageInfo in between is used.
            imageView.setImageBitmap(BitmapUtil.rotateBitmap(bitmap, imageInfo.angle));
        }
    }
}
