package com.star.lottery.o2o.forum.utils;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.star.lottery.o2o.core.models.ForumCodeNamePair;
import com.star.lottery.o2o.forum.ui.ForumBoardLookup;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Tags of names and subjects (official, store, highlighted, top): marked in the text with
 * getReeplaceText, shown as small coloured labels by getTagString and getTagView.
 */
public class ForumTagUtil {

    private static final String TAG_START = "<tag>";
    private static final String TAG_END = "</tag>";
    private static final Pattern TAG_PATTERN = Pattern.compile("<tag>(.*?)</tag>");
    private static final int TAG_BACKGROUND = 0xFFF0642D;
    private static final int TAG_TEXT = 0xFFFFFFFF;

    /**
     * The tag's text, marked to be shown as a label.
     */
    public static String getReeplaceText(String tag) {
        return TAG_START + tag + TAG_END;
    }

    /**
     * The text with each marked tag shown as a label after a space.
     */
    public static CharSequence getTagString(Context context, String text) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (text == null) {
            return builder;
        }
        Matcher matcher = TAG_PATTERN.matcher(text);
        int position = 0;
        while (matcher.find()) {
            builder.append(text, position, matcher.start());
            builder.append(' ');
            int start = builder.length();
            builder.append(' ').append(matcher.group(1)).append(' ');
            builder.setSpan(new BackgroundColorSpan(TAG_BACKGROUND), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new ForegroundColorSpan(TAG_TEXT), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new RelativeSizeSpan(0.8f), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            position = matcher.end();
        }
        builder.append(text, position, text.length());
        return builder;
    }

    /**
     * A row of labels, one per marked tag in the text.
     */
    public static View getTagView(Context context, String tags) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        int gap = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, context.getResources().getDisplayMetrics());
        Matcher matcher = TAG_PATTERN.matcher(tags);
        while (matcher.find()) {
            TextView label = new TextView(context);
            label.setText(matcher.group(1));
            label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            label.setTextColor(TAG_TEXT);
            label.setBackgroundColor(TAG_BACKGROUND);
            label.setPadding(gap, 0, gap, 0);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.leftMargin = gap;
            layout.addView(label, params);
        }
        return layout;
    }

    /**
     * The text after a space; empty text stays empty.
     */
    public static String getStringPadding(String text) {
        return text == null || text.isEmpty() ? "" : " " + text;
    }

    /**
     * " 来自" and the board's name; empty for no board or one not in the basic data.
     */
    public static String getFromWhatBoardText(Integer topicType) {
        ForumCodeNamePair board = topicType == null ? null : ForumBoardLookup.getPairByCode(topicType);
        return board == null ? "" : " 来自" + board.getName();
    }
}
