/*
 * Shows the Jj rows of a scheme: each row is a title line (row number, info, state) over a
 * separator and a content cell that lists each match with its picks. buildContentText wraps the
 * picks itself. It measures each pick with the cell's paint against screenWidth, and when a pick
 * would overflow, it inserts a line break and a hanging indent equal to the match-number width, so
 * wrapped picks line up under the first pick. screenWidth is set in onViewCreated from the display
 * width minus both cell paddings, so binding relies on that method having run. Picks that contain
 * a $ are drawn de-emphasized, and the $ is removed.
 */
package com.star.lottery.o2o.betting.views;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.star.lottery.o2o.betting.R;
import com.star.lottery.o2o.betting.models.SchemeContentDetailsJj;
import com.star.lottery.o2o.betting.models.SchemeContentDetailsJjContent;
import com.star.lottery.o2o.betting.models.SchemeContentDetailsJjItem;
import com.star.lottery.o2o.betting.requests.SchemeContentDetailsJjRequest;
import com.star.lottery.o2o.betting.views2.TableCells;
import com.star.lottery.o2o.core.AppHolder;
import com.star.lottery.o2o.core.requests.BasePagingLotteryRequest;
import com.star.lottery.o2o.core.utils.ViewUtil;
import com.star.lottery.o2o.core.widgets.HangingIndentSpan;

public class JjSchemeContentFragment extends BaseSchemeContentFragment<JjItemViewHolder, SchemeContentDetailsJjItem, SchemeContentDetailsJj> {
    /**
     * Static, so all instances share it and it holds the value from the most recently created
     * view; it is the line width in pixels that picks are measured against.
     */
    private static int screenWidth;

    /**
     * Pixel paddings for the title line, converted from dp once at class load through the
     * application context.
     */
    private static final int leftPadding = ViewUtil.dip2px(AppHolder.getContext(), 12);
    private static final int rightPadding = ViewUtil.dip2px(AppHolder.getContext(), 6);

    private CharSequence buildContentText(SchemeContentDetailsJjItem item, TextPaint paint) {
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        // Width of the first match's prefix; it is computed once per item and then used as the
        // indent for every wrapped line of every match in the item.
        int secondPadding = 0;

        for (int i = 0; i < item.getContents().size(); i++) {
            SchemeContentDetailsJjContent content = item.getContents().get(i);
            if (i > 0) {
                // Each match after the first starts on its own line.
                ssb.append("\n");
            }
            ssb.append(content.getMatchNo()).append("  ");
            if (secondPadding == 0) {
                // Measured only for the first match, from the start of the builder, so it covers
                // the first match number plus two spaces. Adding 0.5 and taking the ceiling rounds
                // up, so the indent is never narrower than the text.
                secondPadding = (int) Math.ceil(paint.measureText(ssb, 0, ssb.length()) + 0.5);
            }
            // Every match starts with the same budget: the line width minus the first match's
            // prefix width.
            int remain = screenWidth - secondPadding;
            // Picks are separated by commas. A pick such as A$ is shown as A in the de-emphasized
            // color.
            String[] parts = content.getContent().split(",");
            for (int j = 0; j < parts.length; j++) {
                String part = parts[j];
                boolean deemphasized = part.contains("$");
                if (deemphasized) {
                    part = part.replaceAll("\\$", "");
                }
                int start = ssb.length();
                ssb.append(part);
                // The color depends on whether the match has results and whether the pick carried
                // the $ marker.
                ssb.setSpan(new ForegroundColorSpan(TableCells.getTextColor(getActivity(), content.isHasResults(), deemphasized)), start, ssb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                if (j != parts.length - 1) {
                    // The + joiner follows every pick except the last; it is not colored, but it
                    // is counted in that pick's width below.
                    ssb.append("+");
                }
                // Width of this pick plus its joiner, rounded up the same way as the prefix.
                int size = (int) Math.ceil(paint.measureText(ssb, start, ssb.length()) + 0.5);
                // Part doesn't fit: move it to a new line indented by the match number's width
                if (remain - size < 0) {
                    // Worked example: with screenWidth 300 and a prefix of 40, remain starts at
                    // 260. Picks of 100, 100 and 80 leave 160 and then 60. Since 60 minus 80 is
                    // below 0, the third pick moves to a new line, and remain becomes 260 minus
                    // 80, which is 180.
                    ssb.insert(start, " ");
                    ssb.setSpan(new HangingIndentSpan(secondPadding), start, start + " ".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                    // Inserted at the same index after the space, so the text reads newline,
                    // indented space, pick; the spans already at start shift right with the text.
                    ssb.insert(start, "\n");
                    remain = screenWidth - secondPadding;
                }
                remain -= size;
            }
        }

        return ssb;
    }

    public JjItemViewHolder buildViewHolder(ViewGroup parent) {
        LinearLayout view = new LinearLayout(getActivity());
        view.setOrientation(LinearLayout.VERTICAL);
        view.setBackgroundColor(Color.WHITE);

        LinearLayout titleLayout = new LinearLayout(getActivity());
        titleLayout.setOrientation(LinearLayout.HORIZONTAL);
        // A distinct background and side paddings set the title line apart from the white content
        // below it.
        titleLayout.setBackgroundColor(getActivity().getResources().getColor(R.color.betting_lottery_details_scheme_content_table_title_bg));
        titleLayout.setPadding(leftPadding, 0, rightPadding, 0);

        TextView rowNoView = TableCells.createCell(getActivity(), null);
        rowNoView.setGravity(Gravity.CENTER_VERTICAL);
        // The row number takes the leftover width (weight 1), which pushes info, a fixed comma
        // cell and state to the right end.
        titleLayout.addView(rowNoView, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));

        TextView infoView = TableCells.createCell(getActivity(), null);
        titleLayout.addView(infoView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
        titleLayout.addView(TableCells.createCell(getActivity(), "，"), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
        TextView stateView = TableCells.createCell(getActivity(), null);
        titleLayout.addView(stateView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));

        view.addView(titleLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        view.addView(TableCells.createSeparator(getActivity()), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, TableCells.separatorWidth));

        TextView contentView = TableCells.createCell(getActivity(), null);
        contentView.setPadding(TableCells.horizontalPadding, TableCells.verticalPadding, TableCells.horizontalPadding, TableCells.verticalPadding);
        contentView.setGravity(Gravity.CENTER_VERTICAL);
        // The 1.2 line-spacing multiplier gives wrapped pick lines extra room.
        contentView.setLineSpacing(0, 1.2f);
        view.addView(contentView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        return new JjItemViewHolder(view, rowNoView, infoView, stateView, contentView);
    }

    public void bindItem(JjItemViewHolder holder, SchemeContentDetailsJjItem item, int position) {
        holder.getRowNoView().setText(item.getRowNo());
        holder.getInfoView().setText(item.getInfo());
        holder.getStateView().setText(item.getStateText());
        // getWon is a Boolean; null counts as not won and uses the primary color.
        holder.getStateView().setTextColor(getActivity().getResources().getColor(item.getWon() != null && item.getWon() ? R.color.core_text_remarkable : R.color.core_text_primary));
        // Uses the content cell's own paint, so the measured widths match what is drawn.
        holder.getContentView().setText(buildContentText(item, holder.getContentView().getPaint()));
    }

    @Override
    public JjItemViewHolder create(ViewGroup parent) {
        return buildViewHolder(parent);
    }

    @Override
    public void bind(JjItemViewHolder holder, SchemeContentDetailsJjItem item, int position) {
        bindItem(holder, item, position);
    }

    @Override
    protected BasePagingLotteryRequest<SchemeContentDetailsJj, ?> createRequest() {
        return SchemeContentDetailsJjRequest.create()
                .setSchemeId(schemeId);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        screenWidth = dm.widthPixels;
        // Width available to the content text, for example a 1080 px display with 24 px padding on
        // each side gives 1080 minus 48, which is 1032.
        screenWidth -= TableCells.horizontalPadding * 2;
    }
}
