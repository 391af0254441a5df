/*
 * Row holder for fund records: create inflates the row layout, the constructor looks up its four
 * text views once, and bind copies an item's name, money, date and state texts onto them. Money,
 * date and state also get a text color picked through ColorType from the item's color types.
 */
package com.star.lottery.o2o.member.support;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.star.lottery.o2o.core.defines.ColorType;
import com.star.lottery.o2o.core.widgets.adapters.BaseViewHolder2;
import com.star.lottery.o2o.member.R;
import com.star.lottery.o2o.member.models.FundRecordItem;

public class FundRecordViewHolder extends BaseViewHolder2<View> {

    private final TextView nameView;

    private final TextView moneyView;

    private final TextView dateView;

    private final TextView stateView;

    /**
     * The views are found once here, so repeated bind calls reuse them without searching the view
     * tree again.
     */
    public FundRecordViewHolder(View itemView) {
        super(itemView);

        this.nameView = (TextView) itemView.findViewById(R.id.member_fund_record_item_name);
        this.moneyView = (TextView) itemView.findViewById(R.id.member_fund_record_item_money);
        this.dateView = (TextView) itemView.findViewById(R.id.member_fund_record_item_date);
        this.stateView = (TextView) itemView.findViewById(R.id.member_fund_record_item_state);
    }

    public static FundRecordViewHolder create(ViewGroup parent) {
        // Passing the parent with attachToRoot false lets the inflater apply the parent's layout
        // params while the caller attaches the row.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.member_fund_record_item, parent, false);
        return new FundRecordViewHolder(view);
    }

    public void bind(Context context, FundRecordItem fundRecordItem) {

        nameView.setText(fundRecordItem.getName());

        moneyView.setText(fundRecordItem.getMoneyText());
        // Each color resource id comes from ColorType.getColorResId given the item's color type
        // and a layout color: core_text_primary for money and state, core_text_tertiary for date.
        moneyView.setTextColor(context.getResources().getColor(ColorType.getColorResId(fundRecordItem.getMoneyColorType(), R.color.core_text_primary)));

        dateView.setText(fundRecordItem.getDateText());
        dateView.setTextColor(context.getResources().getColor(ColorType.getColorResId(fundRecordItem.getDateTextColorType(), R.color.core_text_tertiary)));

        stateView.setText(fundRecordItem.getStateText());
        stateView.setTextColor(context.getResources().getColor(ColorType.getColorResId(fundRecordItem.getStateTextColorType(), R.color.core_text_primary)));
    }
}
