/*
 * Builds a four-column table of scheme content: a first column, the bet numbers, the unit count
 * and the amount, with separators between them. buildHeader adds the title row and buildRow adds
 * an empty data row, both with the same column widths, and buildRow returns a holder. fillRow then
 * writes one model into that holder and colors brace-marked parts of the number text. The first
 * column shows the play type when the lottery type has play types, and the row number otherwise,
 * and all three methods apply the same test.
 */
package com.star.lottery.o2o.betting.views2;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.star.lottery.o2o.betting.R;
import com.star.lottery.o2o.betting.models.SchemeContentDigitContent;
import com.star.lottery.o2o.core.AppHolder;
import com.star.lottery.o2o.core.LotteryType;
import com.star.lottery.o2o.core.utils.ViewUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SchemeContentTable {

    /**
     * Column widths are converted from dp once, when the class loads, using the application
     * context's density.
     */
    private static final int sequenceWidth = com.star.lottery.o2o.core.utils.ViewUtil.dip2px(AppHolder.getContext(), 36);

    private static final int playWidth = com.star.lottery.o2o.core.utils.ViewUtil.dip2px(AppHolder.getContext(), 68);

    private static final int countWidth = com.star.lottery.o2o.core.utils.ViewUtil.dip2px(AppHolder.getContext(), 50);

    private static final int amountWidth = com.star.lottery.o2o.core.utils.ViewUtil.dip2px(AppHolder.getContext(), 50);

    public static void buildHeader(Context context, LinearLayout container, LotteryType lotteryType) {
        // This test must match the one in buildRow and fillRow so that header columns line up with
        // the rows.
        boolean showPlay = lotteryType != null && lotteryType.getPlayTypes() != null;
        container.setBackgroundColor(context.getResources().getColor(R.color.betting_lottery_details_scheme_content_table_title_bg));

        TextView sequenceLabel = TableCells.createCell(context, showPlay ? "玩法" : "序号");
        // The first column is 68 dp wide when it shows the play type and 36 dp when it shows the
        // row number.
        container.addView(sequenceLabel, new LinearLayout.LayoutParams(showPlay ? playWidth : sequenceWidth, ViewGroup.LayoutParams.WRAP_CONTENT));

        // Separators have a fixed width and stretch to the full row height.
        container.addView(TableCells.createSeparator(context), new LinearLayout.LayoutParams(TableCells.separatorWidth, ViewGroup.LayoutParams.MATCH_PARENT));

        TextView contentLabel = TableCells.createCell(context, "投注号码");
        // Zero width with weight 1 makes the number column take all width left over by the fixed
        // columns.
        container.addView(contentLabel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f));

        container.addView(TableCells.createSeparator(context), new LinearLayout.LayoutParams(TableCells.separatorWidth, ViewGroup.LayoutParams.MATCH_PARENT));

        TextView countLabel = TableCells.createCell(context, "注数");
        container.addView(countLabel, new LinearLayout.LayoutParams(countWidth, ViewGroup.LayoutParams.WRAP_CONTENT));

        container.addView(TableCells.createSeparator(context), new LinearLayout.LayoutParams(TableCells.separatorWidth, ViewGroup.LayoutParams.MATCH_PARENT));

        TextView amountLabel = TableCells.createCell(context, "金额");
        container.addView(amountLabel, new LinearLayout.LayoutParams(amountWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public static void fillRow(Context context, SchemeContentViewHolder holder, LotteryType lotteryType, SchemeContentDigitContent model) {
        int textPadding = ViewUtil.dip2px(context, 14);

        int normalColor = context.getResources().getColor(R.color.betting_lottery_details_scheme_content_won_zone_1);
        int redColor = context.getResources().getColor(R.color.betting_lottery_details_scheme_content_won_zone_2);

        boolean showPlay = lotteryType != null && lotteryType.getPlayTypes() != null;
        TextView sequenceView = holder.getRowLabel();
        // The first cell shows either the play type text or the row number, chosen by showPlay.
        sequenceView.setText(showPlay ? model.getPlayTypeText() : model.getRowNo());

        String content = model.getContent();

        // "{{...}}" parts are colored with the second zone color
        Pattern pattern1 = Pattern.compile("(\\{\\{[^\\}]+\\}\\})");
        // matcher1 scans content as it was before the loop; reassigning content does not affect
        // it.
        Matcher matcher1 = pattern1.matcher(content);
        while (matcher1.find()) {
            String item = matcher1.group(1);
            // Masking with 0xffffff drops the alpha byte so the color prints as six hex digits;
            // for example, 0xFFE53935 becomes E53935.
            String item1 = String.format("<font color='#%1$06X'>%2$s</font>", redColor & 0xffffff, item);
            content = content.replace(item, item1);
        }

        // Double braces must go before the single-brace pass; otherwise pattern2 would match
        // "{{02}" inside a double-braced part.
        content = content.replace("{{", "").replace("}}", "");

        // remaining "{...}" parts are colored with the first zone color
        Pattern pattern2 = Pattern.compile("(\\{[^\\}]+\\})");
        Matcher matcher2 = pattern2.matcher(content);
        while (matcher2.find()) {
            String item = matcher2.group(1);
            String item1 = String.format("<font color='#%1$06X'>%2$s</font>", normalColor & 0xffffff, item);
            content = content.replace(item, item1);
        }

        // After the second pass the example reads "01 <font…>02</font> <font…>03</font>", with no
        // braces left.
        content = content.replace("{", "").replace("}", "");

        // Html.fromHtml turns the font tags into color spans for the TextView.
        Spanned formattedResult = Html.fromHtml(content);

        TextView contentView = holder.getContentView();
        contentView.setText(formattedResult);

        holder.getUnitsView().setText(String.valueOf(model.getUnits()));

        holder.getCostView().setText(String.valueOf(model.getCost()));
    }

    /**
     * Adds the same five children as the header, but cells start empty and use MATCH_PARENT
     * height.
     */
    public static SchemeContentViewHolder buildRow(Context context, LinearLayout container, LotteryType lotteryType) {
        boolean showPlay = lotteryType != null && lotteryType.getPlayTypes() != null;
        TextView sequenceView = TableCells.createCell(context, null);
        container.addView(sequenceView, new LinearLayout.LayoutParams(showPlay ? playWidth : sequenceWidth, ViewGroup.LayoutParams.MATCH_PARENT));

        container.addView(TableCells.createSeparator(context), new LinearLayout.LayoutParams(TableCells.separatorWidth, ViewGroup.LayoutParams.MATCH_PARENT));

        TextView contentView = TableCells.createCell(context, null);
        // Unlike the other cells, the number cell gets horizontal padding. Its gravity is set to
        // vertical centering only, in place of the full centering from createCell.
        contentView.setGravity(Gravity.CENTER_VERTICAL);
        contentView.setPadding(TableCells.horizontalPadding, TableCells.verticalPadding, TableCells.horizontalPadding, TableCells.verticalPadding);
        contentView.setLineSpacing(0.0f, 1.1f);
        container.addView(contentView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1.0f));

        container.addView(TableCells.createSeparator(context), new LinearLayout.LayoutParams(TableCells.separatorWidth, ViewGroup.LayoutParams.MATCH_PARENT));

        TextView unitsView = TableCells.createCell(context, null);
        container.addView(unitsView, new LinearLayout.LayoutParams(countWidth, ViewGroup.LayoutParams.MATCH_PARENT));

        container.addView(TableCells.createSeparator(context), new LinearLayout.LayoutParams(TableCells.separatorWidth, ViewGroup.LayoutParams.MATCH_PARENT));

        TextView costView = TableCells.createCell(context, null);
        container.addView(costView, new LinearLayout.LayoutParams(amountWidth, ViewGroup.LayoutParams.MATCH_PARENT));

        // The container becomes the holder's root view, and the four cells are kept so fillRow can
        // set text without looking views up.
        return new SchemeContentViewHolder(container, sequenceView, contentView, unitsView, costView);
    }

}
