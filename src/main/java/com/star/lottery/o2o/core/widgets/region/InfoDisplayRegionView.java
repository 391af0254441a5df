package com.star.lottery.o2o.core.widgets.region;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.star.lottery.o2o.core.R;

/**
 * One row of a settings-like region: a title on the left, an info text on the right and, if the
 * row is clickable, an arrow. Title, info and arrow can be given in the layout.
 */
public class InfoDisplayRegionView extends LinearLayout {

    private final TextView titleView;
    private final TextView infoView;
    private final ImageView arrowView;

    public InfoDisplayRegionView(Context context) {
        this(context, null);
    }

    public InfoDisplayRegionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setMinimumHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics()));
        setPadding(getResources().getDimensionPixelSize(R.dimen.core_region_item_padding_left), 0,
                getResources().getDimensionPixelSize(R.dimen.core_region_item_padding_right), 0);
        setBackgroundColor(getResources().getColor(R.color.core_region_bg));

        titleView = new TextView(context);
        titleView.setId(R.id.core_region_info_display_view_title);
        titleView.setTextColor(getResources().getColor(R.color.core_text_primary));
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.core_text_large));
        addView(titleView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));

        infoView = new TextView(context);
        infoView.setTextColor(getResources().getColor(R.color.core_text_secondary));
        infoView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.core_text_medium));
        addView(infoView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        arrowView = new ImageView(context);
        arrowView.setImageResource(R.mipmap.core_go_in_indicator);
        arrowView.setPadding(getResources().getDimensionPixelSize(R.dimen.core_region_item_padding_right), 0, 0, 0);
        addView(arrowView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.core_info_display_region_view);
        titleView.setText(a.getText(R.styleable.core_info_display_region_view_regionTitle));
        infoView.setText(a.getText(R.styleable.core_info_display_region_view_regionInfo));
        arrowView.setVisibility(a.getBoolean(R.styleable.core_info_display_region_view_regionShowArrow, true) ? VISIBLE : GONE);
        a.recycle();
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public void setInfo(CharSequence info) {
        infoView.setText(info);
    }

    public void setInfoColor(int color) {
        infoView.setTextColor(color);
    }
}
