/*
 * Shows a loaded bitmap in a post item's thumbnail, rotated by an angle fixed when the callback is
 * made, or reports a load error through the item's fragment.
 */
package com.star.lottery.o2o.forum.views;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.star.lottery.o2o.forum.utils.BitmapUtil;
import com.star.lottery.o2o.forum.utils.NativeImageLoader;

class RotateAngleImageCallback implements NativeImageLoader.NativeImageCallback {

    final PostItemHolder item;

    /**
     * Rotation in degrees, captured at construction, so later angle changes elsewhere don't affect
     * this load.
     */
    final int angle;

    RotateAngleImageCallback(PostItemHolder item, int angle) {
        this.item = item;
        this.angle = angle;
    }

    @Override
    public void onImageLoader(ImageView imageView, Bitmap bitmap) {
        if (bitmap == null) {
            item.owner.showMessage("图片处理错误！");
        } else {
            imageView.setImageBitmap(BitmapUtil.rotateBitmap(bitmap, angle));
        }
    }
}
