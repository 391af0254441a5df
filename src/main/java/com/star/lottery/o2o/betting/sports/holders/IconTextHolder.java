/*
 * Keeps one text view and one image view together. Both references are set in the constructor and
 * are only read afterward.
 */
package com.star.lottery.o2o.betting.sports.holders;

import android.widget.ImageView;
import android.widget.TextView;

public class IconTextHolder {
    private final TextView textView;
    private final ImageView imageView;

    public IconTextHolder(TextView textView, ImageView imageView) {
        this.textView = textView;
        this.imageView = imageView;
    }

    public TextView getTextView() {
        return textView;
    }

    public ImageView getImageView() {
        return imageView;
    }
}
