/*
 * Helpers for a shop's open or closed status text and colour, and for rows of rating star icons.
 */
package com.star.lottery.o2o.core.json;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.star.lottery.o2o.core.AppHolder;
import com.star.lottery.o2o.core.R;
import com.star.lottery.o2o.core.utils.ViewUtil;

public final class StatusViews {
    /**
     * Computed once at class load from the application context: 12dp in pixels, the default star
     * size.
     */
    private static final int iconSize = ViewUtil.dip2px(AppHolder.getContext(), 12f);

    public static String getStatusText(Boolean online) {
        // A null status counts as not open, the same as false.
        return online != null && online ? "营业中" : "未营业";
    }

    public static int getStatusColor(Context context, Boolean online) {
        return context.getResources().getColor(online != null && online ? R.color.core_text_remarkable : R.color.core_text_remarkable3);
    }

    public static void showRating(Context context, LinearLayout container, float[] args) {
        showRating(context, container, args, iconSize);
    }

    public static void showRating(Context context, LinearLayout container, float[] args, int iconSize) {
        // Appends one icon per entry without clearing the container first, so calling this twice
        // shows the stars twice.
        for (int i = 0; i < args.length; i++) {
            float star = args[i];

            ImageView imageView = new ImageView(context);

            // Exactly 0 gives an empty star, a value strictly between 0 and 1 gives a half star,
            // and any other value, including negatives, gives a full star. For example, {1, 1,
            // 0.5f, 0} shows full, full, half, empty.
            imageView.setImageResource(star == 0 ? R.mipmap.core_ic_evaluate_empty : (star > 0 && star < 1) ? R.mipmap.core_ic_evaluate_half : R.mipmap.core_ic_evaluate_full);

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(iconSize, iconSize);

            // Every icon after the first gets a 1dp left margin.
            if (i > 0) params.setMargins(ViewUtil.dip2px(context, 1.0f), 0, 0, 0);

            container.addView(imageView, params);
        }
    }
}
