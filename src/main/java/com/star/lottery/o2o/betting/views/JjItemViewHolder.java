/*
 * Holds a Jj row's root view and the four text cells that JjSchemeContentFragment fills: row
 * number, info, state and the multi-line content. The cells are created in buildViewHolder and
 * passed in, so the holder only keeps references and never inflates or looks up views itself.
 */
package com.star.lottery.o2o.betting.views;

import android.view.View;
import android.widget.TextView;

import com.star.lottery.o2o.core.widgets.adapters.BaseViewHolder2;

public class JjItemViewHolder extends BaseViewHolder2<View> {
    private final TextView rowNoView;
    private final TextView infoView;
    private final TextView stateView;
    private final TextView contentView;

    public JjItemViewHolder(View itemView, TextView rowNoView, TextView infoView, TextView stateView, TextView contentView) {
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
