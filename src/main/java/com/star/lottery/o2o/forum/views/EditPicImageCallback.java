/*
 * Receives the loaded bitmap for the edit screen, keeps the unrotated bitmap on the activity and
 * shows it rotated by the activity's current angle.
 */
package com.star.lottery.o2o.forum.views;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.star.lottery.o2o.forum.utils.BitmapUtil;
import com.star.lottery.o2o.forum.utils.NativeImageLoader;

class EditPicImageCallback implements NativeImageLoader.NativeImageCallback {

    final PostPublishPicEditActivity activity;

    EditPicImageCallback(PostPublishPicEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onImageLoader(ImageView imageView, Bitmap bitmap) {
        // A null bitmap means loading failed: the user sees an error and activity.bitmap is not
        // set, which RotatePicClickListener checks before rotating.
        if (bitmap == null) {
            activity.showMessage("图片处理错误！");
        } else {
            activity.bitmap = bitmap;
            imageView.setImageBitmap(BitmapUtil.rotateBitmap(activity.bitmap, activity.rotation));
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        }
    }
}
