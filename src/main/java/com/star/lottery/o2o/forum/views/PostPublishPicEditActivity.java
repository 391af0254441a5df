/*
 * Shows one attached post image for editing, with cancel, confirm and rotate buttons. The image
 * and its position indices come from the intent extras, and rotation starts from the image's
 * stored angle. The listeners and the load callback receive this activity to work on picView,
 * bitmap and rotation, and the native image loader is released on destroy.
 */
package com.star.lottery.o2o.forum.views;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;

import com.star.lottery.o2o.core.views.BaseActivity;
import com.star.lottery.o2o.forum.R;
import com.star.lottery.o2o.forum.models.ImageInfo;
import com.star.lottery.o2o.forum.utils.NativeImageLoader;

public class PostPublishPicEditActivity extends BaseActivity {

    private ImageInfo imageInfo;

    private NativeImageLoader imageLoader;

    /**
     * Read from the extras "curItemIdx" and "curImageIdx", and package-visible for the listeners
     * that receive this activity.
     */
    int itemIndex;

    int imageIndex;

    ImageView picView;

    int rotation = 0;

    Bitmap bitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.posting_pic_edit_activity);
        imageLoader = new NativeImageLoader(this, 1, false);

        Bundle args = getIntent().getExtras();
        imageInfo = args.getParcelable("image");
        itemIndex = args.getInt("curItemIdx");
        imageIndex = args.getInt("curImageIdx");

        // Starts from the angle already stored on the image, so earlier rotations carry over.
        rotation = imageInfo.angle;

        findViewById(R.id.edit_cancel).setOnClickListener(new CancelEditClickListener(this));
        findViewById(R.id.edit_submit).setOnClickListener(new ConfirmEditClickListener(this));

        picView = (ImageView) findViewById(R.id.edit_pic);
        findViewById(R.id.btn_rotate).setOnClickListener(new RotatePicClickListener(this));

        imageLoader.loadNativeImage(imageInfo.rawPath, picView, null, new EditPicImageCallback(this));
    }

    @Override
    protected void onDestroy() {
        imageLoader.onDestroy();
        super.onDestroy();
    }
}
