/*
 * Holds a traditional-sports row's root view and its four text cells: row number, content, info
 * and state. TraditionSportsSchemeContentFragment creates these cells in buildViewHolder and fills
 * them in bindItem. The holder keeps only these references; the fragment decides the order of the
 * cells on screen.
 */
package com.star.lottery.o2o.betting.views;

import android.view.View;
import android.widget.TextView;

import com.star.lottery.o2o.core.widgets.adapters.BaseViewHolder2;

public class TraditionSportsItemViewHolder extends BaseViewHolder2<View> {
    private final TextView rowNoView;
    private final TextView infoView;
    private final TextView stateView;
    private final TextView contentView;

    public TraditionSportsItemViewHolder(View itemView, TextView rowNoView, TextView infoView, TextView stateView, TextView contentView) {
        super(itemView);
        this.rowNoView = rowNoView;
        this.infoView = infoView;
        this.stateView = stateView;
        this.contentView = contentView;
    }

    public TextView getRowNoView() {
        return rowNoView;
    }

    public TextView getInfoView() {
        return infoView;
    }

    public TextView getStateView() {
        return stateView;
    }

    public TextView getContentView() {
        return contentView;
    }
}
