/*
 * Turns emoji codes, written as a backslash, an opening bracket, letters or digits and a closing
 * bracket, into inline images within text. stringToFace finds each code with the shared pattern
 * and looks it up in faceDataList by its full matched text. It then covers the code's characters
 * with an ImageSpan built from an 18dp drawable, and codes with no matching entry stay as plain
 * text.
 */
package com.bratavik.android.im.manager;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;

import com.bratavik.android.im.util.DensityUtil;
import com.star.lottery.o2o.resources.EmojiResources;
import com.star.lottery.o2o.resources.models.ResourceInfo;

import java.util.HashMap;
import java.util.Map;
import java.util.Map.Entry;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FaceManager {

    public static ResourceInfo[] faceDataList = EmojiResources.getEmojis();

    /**
     * Matches a literal backslash, a '[', one or more ASCII letters or digits and a ']', so \[ab1]
     * matches as a whole while [ab1] on its own does not.
     */
    private static final String FACE_REGULAR = "\\\\\\[[a-zA-Z0-9]+\\]";

    public static class FaceDataVO {
        public int resId;
        public String name;

        FaceDataVO(int resId, String name) {
            this.resId = resId;
            this.name = name;
        }
    }

    /**
     * Linear scan that compares the whole matched code, backslash and brackets included, with each
     * entry's value; the first hit wins and -1 means no entry.
     */
    private static int findFaceResourceId(String name) {
        for (ResourceInfo data : faceDataList) {
            if (name.equals(data.getValue())) {
                return data.getResId();
            }
        }
        return -1;
    }

    public static Drawable getFaceDrawable(Context context, int resId) {
        Drawable drawable = context.getResources().getDrawable(resId);
        int dp18 = DensityUtil.dip2px(context, 18);
        // ImageSpan draws the drawable within its bounds, so they are set to an 18dp square before
        // the drawable is returned.
        drawable.setBounds(0, 0, dp18, dp18);
        return drawable;
    }

    public static boolean isFaceString(CharSequence text) {
        Pattern faceRegularPattern = Pattern.compile(FACE_REGULAR);
        Matcher matcher = faceRegularPattern.matcher(text);
        if (matcher.find()) {
            return true;
        }
        return false;
    }

    public static SpannableString stringToFace(Context context, CharSequence text) {
        Map<Integer, String> faceRegularKeysMap = new HashMap<>(5);
        Pattern faceRegularPattern = Pattern.compile(FACE_REGULAR);
        Matcher matcher = faceRegularPattern.matcher(text);
        // Matches are all gathered before any span is set; the keys are start offsets, which never
        // repeat, so a code used twice keeps one entry per place.
        while (matcher.find()) {
            String key = matcher.group();
            Integer start = matcher.start();
            if (start.intValue() > -1) {
                faceRegularKeysMap.put(start, key);
            }
        }
        SpannableString spannableString = new SpannableString(text);
        for (Entry<Integer, String> entry : faceRegularKeysMap.entrySet()) {
            int resId = findFaceResourceId(entry.getValue());
            if (resId > -1) {
                Drawable drawable = getFaceDrawable(context, resId);
                if (null != drawable) {
                    ImageSpan imageSpan = new ImageSpan(drawable);
                    // The span covers exactly the code: in "hi \[ab]" the match starts at 3 and is
                    // 6 long, so characters 3 to 9 are drawn as one image.
                    spannableString.setSpan(imageSpan, entry.getKey(), entry.getKey() + entry.getValue().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                }
            }
        }
        return spannableString;
    }
}
