/*
 * Keeps a table row's root view and its four cells (label, bet content, unit count and cost) so
 * callers can set their text directly after the row is built.
 */
package com.star.lottery.o2o.betting.views2;

import android.view.View;
import android.widget.TextView;

import com.star.lottery.o2o.core.widgets.adapters.BaseViewHolder2;

/**
 * 方案内容条目 ViewHolder。
 *
 */
public class SchemeContentViewHolder extends BaseViewHolder2<View> {

    private final TextView rowLabel;
    private final TextView contentView;
    private final TextView unitsView;
    private final TextView costView;

    /**
     * The row's root view goes to BaseViewHolder2, and the four cells are kept as given.
     */
    public SchemeContentViewHolder(View view, TextView rowLabel, TextView contentView, TextView unitsView, TextView costView) {
        super(view);
        this.rowLabel = rowLabel;
        this.contentView = contentView;
        this.unitsView = unitsView;
        this.costView = costView;
    }

    public TextView getRowLabel() {
        return rowLabel;
    }

    public TextView getContentView() {
        return contentView;
    }

    public TextView getUnitsView() {
        return unitsView;
    }

    public TextView getCostView() {
        return costView;
    }

}
