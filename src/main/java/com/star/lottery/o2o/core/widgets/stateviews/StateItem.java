package com.star.lottery.o2o.core.widgets.stateviews;

import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * What a SimpleStateView shows for one State: icon, title, message, button text and an optional
 * click listener that replaces the reload.
 */
final class StateItem {
    final Drawable icon;
    final CharSequence title;
    final CharSequence message;
    final CharSequence buttonText;
    final View.OnClickListener clickListener;

    StateItem(Drawable icon, CharSequence title, CharSequence message, CharSequence buttonText,
              View.OnClickListener clickListener) {
        this.icon = icon;
        this.title = title;
        this.message = message;
        this.buttonText = buttonText;
        this.clickListener = clickListener;
    }
}
