/*
 * Adapter for the confirm list. Each row shows an entry's summary text and a units line, and its
 * delete button removes that entry from the owner's contents and emits on contentsChanged. The
 * holder found from a row's view carries its current position, which both view reuse and click
 * handling read.
 */
package com.star.lottery.o2o.betting.digit.confirm;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.star.lottery.o2o.betting.digit.R;
import com.star.lottery.o2o.betting.digit.models.ContentEntry;
import com.star.lottery.o2o.betting.digit.util.DigitTextUtil;
import com.star.lottery.o2o.betting.digit.DigitCountUtil;

public class ContentAdapter extends BaseContentAdapter implements View.OnClickListener {

    protected ContentAdapter(DigitBettingConfirmFragment owner) {
        super(owner);
        this.owner = owner;
    }

    /**
     * All delete buttons share this adapter as their listener; onClick finds the row through the
     * holder looked up from the clicked button.
     */
    private ContentViewHolder createViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.betting_digit_contents_item, parent, false);
        View delItem = view.findViewById(R.id.betting_digit_contents_item_del);
        TextView contentItem = (TextView) view.findViewById(R.id.betting_digit_contents_item_content);
        TextView summaryItem = (TextView) view.findViewById(R.id.betting_digit_contents_item_summary);

        delItem.setOnClickListener(this);

        return new ContentViewHolder(view, delItem, contentItem, summaryItem);
    }

    private void bindViewHolder(ContentViewHolder holder, int position) {
        ContentEntry entry = getEntry(position);

        // Rewritten on every bind because a recycled row can show a different position.
        holder.position = position;
        holder.contentText.setText(DigitTextUtil.buildSummary(owner.getActivity(), owner.getLotteryType(), entry));
        // With one play type, the line shows units and units times
        // DigitCountUtil.pickCount(false); otherwise it shows the play type name and units.
        holder.summaryText.setText(owner.getPlayTypes().length == 1 ? owner
                .getString(R.string.betting_digit_content_entry_summary_2, entry.getUnits(), entry.getUnits() * DigitCountUtil.pickCount(false))
                : owner.getString(R.string.betting_digit_content_entry_summary, entry.getPlayType().getName(), entry.getUnits()));
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ContentViewHolder viewHolder =
                convertView == null ? createViewHolder(parent) : (ContentViewHolder) ContentViewHolder.getViewHolder(convertView);

        bindViewHolder(viewHolder, position);
        return viewHolder.rootView;
    }

    @Override
    public void onClick(View v) {
        ContentViewHolder viewHolder = (ContentViewHolder) ContentViewHolder.getViewHolder(v);

        if (viewHolder != null) {
            // Removes by index, so the position must match the list as it was when the row was
            // last bound.
            owner.contents.remove(viewHolder.position);
            owner.contentsChanged.onNext(null);
        }
    }

    final DigitBettingConfirmFragment owner;
}
