package com.star.lottery.o2o.core.widgets;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.star.lottery.o2o.core.R;
import com.star.lottery.o2o.core.reactive.ValueSubject;

import rx.Observable;
import rx.functions.Action1;

/**
 * A box to pick a picture into: shows "upload picture" until a picture is set, then the picture.
 */
public class PicSelectView extends FrameLayout {

    private final ImageView imageView;
    private final TextView hintView;
    private final ValueSubject<Boolean> selected = ValueSubject.create(false);
    private Bitmap pic;

    public PicSelectView(Context context) {
        this(context, null);
    }

    public PicSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(getResources().getColor(R.color.core_white));
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        hintView = new TextView(context);
        hintView.setText(R.string.core_upload_pic);
        hintView.setTextColor(getResources().getColor(R.color.core_text_tertiary));
        addView(hintView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void setPic(Bitmap bitmap) {
        pic = bitmap;
        imageView.setImageBitmap(bitmap);
        hintView.setVisibility(bitmap == null ? VISIBLE : GONE);
        selected.set(bitmap != null);
    }

    public Bitmap getPic() {
        return pic;
    }

    /**
     * Whether a picture is set: the current answer first, then each change.
     */
    public Observable<Boolean> picSelected() {
        return selected.replayLast();
    }

    public void setOnSelectPicClick(final Action1<View> action) {
        setOnClickListener(action == null ? null : new OnClickListener() {
            @Override
            public void onClick(View v) {
                action.call(v);
            }
        });
    }
}
