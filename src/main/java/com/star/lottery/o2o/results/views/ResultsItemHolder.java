/*
 * View holder for one results row. The constructor looks up the logo image, lottery name, issue
 * text and remark frame in the row view once, and the getters hand them to the binding code, so
 * binding a row does not need repeated findViewById calls.
 */
package com.star.lottery.o2o.results.views;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.star.lottery.o2o.core.widgets.adapters.BaseViewHolder2;
import com.star.lottery.o2o.results.R;

public class ResultsItemHolder extends BaseViewHolder2<View> {
    private final ImageView icon;
    private final TextView nameView;
    private final FrameLayout remarkContainer;
    private final TextView timeView;

    public ResultsItemHolder(View root) {
        super(root);
        icon = (ImageView) root.findViewById(R.id.result_base_award_img);
        nameView = (TextView) root.findViewById(R.id.result_base_award_lottery_name);
        // The remark is a FrameLayout, not a text view, because binding replaces its children with
        // a generated balls view.
        remarkContainer = (FrameLayout) root.findViewById(R.id.result_base_award_remark);
        timeView = (TextView) root.findViewById(R.id.result_base_award_time);
    }

    public ImageView getIcon() {
        return icon;
    }

    public TextView getNameView() {
        return nameView;
    }

    public TextView getTimeView() {
        return timeView;
    }

    public FrameLayout getRemarkContainer() {
        return remarkContainer;
    }
}
