/*
 * Creates small, single-line text views in the primary text color.
 */
package com.star.lottery.o2o.betting.views2;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import com.star.lottery.o2o.betting.R;

/**
 * {@link TextView} 帮助类。
 *
 */
public class TextViews {

    public static TextView createLabel(Context context, CharSequence text) {
        // A full-width colon is appended through string concatenation, so null text becomes
        // "null：".
        TextView label = createText(context, text + "：");
        // Labels are vertically centered so they sit level with the content beside them.
        label.setGravity(Gravity.CENTER_VERTICAL);
        return label;
    }

    public static TextView createText(Context context, CharSequence text) {
        TextView textView = new TextView(context);
        textView.setText(text);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.core_text_small));
        textView.setTextColor(context.getResources().getColor(R.color.core_text_primary));
        textView.setSingleLine();
        return textView;
    }

}
