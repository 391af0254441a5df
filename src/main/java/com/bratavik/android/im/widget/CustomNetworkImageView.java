/*
 * Extends Volley's NetworkImageView so that every bitmap passed to setImageBitmap, including the
 * ones Volley delivers after a load, can first be downscaled and then given rounded corners. Both
 * steps are off until setThumbInfo and setIsCircle turn them on.
 */
package com.bratavik.android.im.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Bitmap.CompressFormat;
import android.util.AttributeSet;

import com.android.volley.toolbox.NetworkImageView;
import com.bratavik.android.im.util.BitmapUtil;

/**
 * 自定义的网络图片加载支持状态处理
 */
public class CustomNetworkImageView extends NetworkImageView {

    /**
     * While this is 0 or thumbFormat is null, no scaling happens; both must be set.
     */
    private int thumbSize;
    private CompressFormat thumbFormat;

    private boolean isCircle;

    public CustomNetworkImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public CustomNetworkImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        //对大于尺寸的图片进行缩放
        if (bitmap != null && thumbSize > 0 && thumbFormat != null && bitmap.getWidth() > thumbSize && bitmap.getHeight() > thumbSize) {
            Bitmap thumb = BitmapUtil.decodeSampledBitmap(bitmap, thumbSize, thumbSize, thumbFormat);
            // If either helper returns null, the bitmap from the step before is kept.
            if (thumb != null) {
                bitmap = thumb;
            }
        }

        //对圆角进行处理
        if (isCircle && bitmap != null) {
            Bitmap imgBg = BitmapUtil.getRoundedCornerBitmap(bitmap);
            if (imgBg != null) {
                bitmap = imgBg;
            }
        }

        // Rounding, when on, is applied to the already downscaled bitmap.
        super.setImageBitmap(bitmap);
    }

    /**
     * 设置缩放信息
     *
     * @param size   压缩大小
     * @param format 压缩格式
     */
    public void setThumbInfo(int size, CompressFormat format) {
        this.thumbSize = size;
        this.thumbFormat = format;
    }

    /**
     * 是否为圆图
     */
    public void setIsCircle(boolean circle) {
        this.isCircle = circle;
    }
}
