/*
 * Turns the picture on the edit screen a further quarter turn on each tap and redraws it from the
 * stored unrotated bitmap.
 */
package com.star.lottery.o2o.forum.views;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.star.lottery.o2o.forum.utils.BitmapUtil;

class RotatePicClickListener implements View.OnClickListener {

    final PostPublishPicEditActivity activity;

    RotatePicClickListener(PostPublishPicEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.bitmap == null) {
            activity.showMessage("图片处理错误！");
        } else {
            // The angle cycles 0, 90, 180, 270 and back to 0: from 270 it becomes (270+90)%360 =
            // 0.
            activity.rotation = (activity.rotation + 90) % 360;
            // Rotating the original by the total angle avoids stacking rotations on a bitmap that
            // was already rotated.
            Bitmap bitmap = BitmapUtil.rotateBitmap(activity.bitmap, activity.rotation);
            activity.picView.setImageBitmap(bitmap);
            activity.picView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        }
    }
}
