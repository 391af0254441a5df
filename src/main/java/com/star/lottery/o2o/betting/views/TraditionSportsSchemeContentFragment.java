/*
 * Shows traditional-sports scheme rows as a four-column table: row number, bet content, info and
 * state, with thin vertical lines between the columns. The first three columns have fixed pixel
 * widths. The header built in onViewCreated and each row from buildViewHolder share these widths,
 * so header and rows line up, while state takes the remaining width. Row content arrives with
 * markers, and buildContentText turns it into colored HTML spans. The paging request is built from
 * schemeId.
 */
package com.star.lottery.o2o.betting.views;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.star.lottery.o2o.betting.R;
import com.star.lottery.o2o.betting.models.SchemeContentDetailsTraditionSports;
import com.star.lottery.o2o.betting.models.SchemeContentDetailsTraditionSportsItem;
import com.star.lottery.o2o.betting.requests.SchemeContentDetailsTraditionSportsRequest;
import com.star.lottery.o2o.betting.views2.TableCells;
import com.star.lottery.o2o.core.AppHolder;
import com.star.lottery.o2o.core.requests.BasePagingLotteryRequest;
import com.star.lottery.o2o.core.utils.ViewUtil;

import java.util.HashSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TraditionSportsSchemeContentFragment extends BaseSchemeContentFragment<TraditionSportsItemViewHolder, SchemeContentDetailsTraditionSportsItem, SchemeContentDetailsTraditionSports> {
    /**
     * Column widths converted from dp once at class load. The header and every row must use the
     * same three values, or the columns stop lining up.
     */
    private static final int rowNoWidth = ViewUtil.dip2px(AppHolder.getContext(), 33);

    private static final int contentWidth = ViewUtil.dip2px(AppHolder.getContext(), 152);
    private static final int multipleWidth = ViewUtil.dip2px(AppHolder.getContext(), 58);

    // Colors the parts marked with {...} and @...@, then drops the markers
    private CharSequence buildContentText(SchemeContentDetailsTraditionSportsItem item) {
        String content = item.getContent();
        // A set, so a marked part that appears several times is replaced only once. String.replace
        // already changes every occurrence, and a second pass would wrap the existing font tags
        // again.
        HashSet<String> finds = new HashSet<>();

        Matcher bracesMatcher = Pattern.compile("(\\{[^\\}]+\\})").matcher(content);
        while (bracesMatcher.find()) {
            String completed = bracesMatcher.group(1);
            finds.add(completed);
        }

        for (String find : finds) {
            content = content.replace(find, String.format("<font color='#%1$06X'>%2$s</font>", TableCells.getTextColor(getActivity(), true, true) & 0xffffff, find));
        }
        // Cleared so the @ pass starts empty; that pass runs on text that already contains the
        // brace font tags.
        finds.clear();

        // Found after the brace pass, so a part wrapped in both markers gets nested font tags, and
        // the inner @ color wins.
        Matcher ampersandMatcher = Pattern.compile("(\\@[^\\@]+\\@)").matcher(content);
        while (ampersandMatcher.find()) {
            String completed = ampersandMatcher.group(1);
            finds.add(completed);
        }
        for (String find : finds) {
            // Same template with the marked flag false, so @ parts get the other result color.
            content = content.replace(find, String.format("<font color='#%1$06X'>%2$s</font>", TableCells.getTextColor(getActivity(), true, false) & 0xffffff, find));
        }
        // Markers are removed only after both passes because each regex needs them. Newlines
        // become br tags because Html.fromHtml treats a plain line break as whitespace. For
        // example, 1{3} newline @0@ ends as 1, a colored 3, a br tag and a colored 0.
        content = content.replaceAll("[@{}]", "").replaceAll("\\\n", "<br>");

        return Html.fromHtml(content);
    }

    public TraditionSportsItemViewHolder buildViewHolder(ViewGroup parent) {
        LinearLayout view = new LinearLayout(getActivity());
        view.setOrientation(LinearLayout.HORIZONTAL);
        view.setBackgroundColor(Color.WHITE);

        TextView rowNoView = TableCells.createCell(getActivity(), null);
        // Fixed rowNoWidth, matching the header's first title cell.
        view.addView(rowNoView, new LinearLayout.LayoutParams(rowNoWidth, LinearLayout.LayoutParams.MATCH_PARENT));

        view.addView(TableCells.createSeparator(getActivity()), new LinearLayout.LayoutParams(TableCells.separatorWidth, LinearLayout.LayoutParams.MATCH_PARENT));

        TextView contentView = TableCells.createCell(getActivity(), null);
        contentView.setGravity(Gravity.CENTER_VERTICAL);
        contentView.setLineSpacing(0, 1.2f);
        contentView.setPadding(TableCells.horizontalPadding, 0, TableCells.horizontalPadding, 0);
        view.addView(contentView, new LinearLayout.LayoutParams(contentWidth, LinearLayout.LayoutParams.MATCH_PARENT));

        view.addView(TableCells.createSeparator(getActivity()), new LinearLayout.LayoutParams(TableCells.separatorWidth, LinearLayout.LayoutParams.MATCH_PARENT));
        TextView infoView = TableCells.createCell(getActivity(), null);
        view.addView(infoView, new LinearLayout.LayoutParams(multipleWidth, LinearLayout.LayoutParams.MATCH_PARENT));

        view.addView(TableCells.createSeparator(getActivity()), new LinearLayout.LayoutParams(TableCells.separatorWidth, LinearLayout.LayoutParams.MATCH_PARENT));

        TextView stateView = TableCells.createCell(getActivity(), null);
        // The state cell has zero base width and weight 1, so it takes the remaining width, as in
        // the header.
        view.addView(stateView, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));

        return new TraditionSportsItemViewHolder(view, rowNoView, infoView, stateView, contentView);
    }

    public void bindItem(TraditionSportsItemViewHolder holder, SchemeContentDetailsTraditionSportsItem item, int position) {
        holder.getRowNoView().setText(item.getRowNo());
        holder.getContentView().setText(buildContentText(item));
        holder.getInfoView().setText(item.getInfo());
        holder.getStateView().setText(item.getStateText());
        // getWon is a Boolean; null counts as not won and uses the primary color.
        holder.getStateView().setTextColor(getActivity().getResources().getColor(item.getWon() != null && item.getWon() ? R.color.core_text_remarkable : R.color.core_text_primary));
    }

    @Override
    public TraditionSportsItemViewHolder create(ViewGroup parent) {
        return buildViewHolder(parent);
    }

    @Override
    public void bind(TraditionSportsItemViewHolder holder, SchemeContentDetailsTraditionSportsItem item, int position) {
        bindItem(holder, item, position);
    }

    @Override
    protected BasePagingLotteryRequest<SchemeContentDetailsTraditionSports, ?> createRequest() {
        return SchemeContentDetailsTraditionSportsRequest.create()
                .setSchemeId(schemeId);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        final LinearLayout listHeader = (LinearLayout) view.findViewById(R.id.betting_scheme_content_details_list_header);
        listHeader.setVisibility(View.VISIBLE);

        // The title row repeats the widths and separators of buildViewHolder so each title sits
        // above its column.
        final LinearLayout titleLayout = new LinearLayout(getActivity());
        titleLayout.setOrientation(LinearLayout.HORIZONTAL);
        titleLayout.setBackgroundColor(getActivity().getResources().getColor(R.color.betting_lottery_details_scheme_content_table_title_bg));

        // Title cells wrap their content height while the separators use MATCH_PARENT, so each
        // line spans the height of the tallest title.
        titleLayout.addView(TableCells.createCell(getActivity(), "序号"), new LinearLayout.LayoutParams(rowNoWidth, LinearLayout.LayoutParams.WRAP_CONTENT));
        titleLayout.addView(TableCells.createSeparator(getActivity()), new LinearLayout.LayoutParams(TableCells.separatorWidth, LinearLayout.LayoutParams.MATCH_PARENT));
        titleLayout.addView(TableCells.createCell(getActivity(), "投注内容"), new LinearLayout.LayoutParams(contentWidth, LinearLayout.LayoutParams.WRAP_CONTENT));
        titleLayout.addView(TableCells.createSeparator(getActivity()), new LinearLayout.LayoutParams(TableCells.separatorWidth, LinearLayout.LayoutParams.MATCH_PARENT));
        titleLayout.addView(TableCells.createCell(getActivity(), "倍数金额"), new LinearLayout.LayoutParams(multipleWidth, LinearLayout.LayoutParams.WRAP_CONTENT));
        titleLayout.addView(TableCells.createSeparator(getActivity()), new LinearLayout.LayoutParams(TableCells.separatorWidth, LinearLayout.LayoutParams.MATCH_PARENT));
        titleLayout.addView(TableCells.createCell(getActivity(), "状态"), new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));

        // Each onViewCreated call appends a new title row and a full-width bottom separator to the
        // header container.
        listHeader.addView(titleLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        listHeader.addView(TableCells.createSeparator(getActivity()), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, TableCells.separatorWidth));
    }
}
