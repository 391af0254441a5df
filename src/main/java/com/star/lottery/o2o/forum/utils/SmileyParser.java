package com.star.lottery.o2o.forum.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;

import com.star.lottery.o2o.core.AppHolder;
import com.star.lottery.o2o.resources.EmojiResources;
import com.star.lottery.o2o.resources.models.ResourceInfo;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Smileys in text: each is written as its code (e.g. \[1F600], see EmojiResources) and shown as
 * its picture.
 */
public class SmileyParser {

    private static SmileyParser instance;

    private final Map<String, Integer> resIdByText = new HashMap<>();
    private final Map<Integer, String> textByResId = new HashMap<>();
    private final Pattern pattern;

    private SmileyParser() {
        StringBuilder regex = new StringBuilder();
        for (ResourceInfo info : EmojiResources.getEmojis()) {
            resIdByText.put(info.getValue(), info.getResId());
            textByResId.put(info.getResId(), info.getValue());
            if (regex.length() > 0) {
                regex.append('|');
            }
            regex.append(Pattern.quote(info.getValue()));
        }
        pattern = Pattern.compile(regex.toString());
    }

    public static synchronized SmileyParser getInstance() {
        if (instance == null) {
            instance = new SmileyParser();
        }
        return instance;
    }

    /**
     * The text with every smiley code shown as its picture; other spans are kept.
     */
    public CharSequence addSmileySpans(CharSequence text) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text == null ? "" : text);
        Context context = AppHolder.getContext();
        int size = (int) (context.getResources().getDisplayMetrics().density * 20);
        Matcher matcher = pattern.matcher(builder);
        while (matcher.find()) {
            Drawable drawable = context.getResources().getDrawable(resIdByText.get(matcher.group()));
            drawable.setBounds(0, 0, size, size);
            builder.setSpan(new ImageSpan(drawable), matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }

    public boolean isSmiley(String text) {
        return resIdByText.containsKey(text);
    }

    /**
     * The code of the smiley with that picture; null for another drawable.
     */
    public String getSmileyTextByResId(int resId) {
        return textByResId.get(resId);
    }
}
