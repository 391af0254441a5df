/*
 * Renders forum topic text and metadata into Android views. toRichText turns tagged text into a
 * styled CharSequence: user tags become UserSpan ranges, anchor tags become LinkSpan ranges, and
 * smiley spans are added last. formatDate, addImages with addImageItem, and bindQuote each fill
 * one piece of a row; bindTopicInfo combines them for a topic, and TopicCommentViewFactory reuses
 * toRichText and bindQuote for comments. The class holds no fields.
 */
package com.star.lottery.o2o.forum.ui;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.toolbox.NetworkImageView;
import com.star.lottery.o2o.core.RequestManager;
import com.star.lottery.o2o.core.defines.UserType;
import com.star.lottery.o2o.core.utils.ViewUtil;
import com.star.lottery.o2o.forum.R;
import com.star.lottery.o2o.forum.models.TopicInfo;
import com.star.lottery.o2o.forum.models.TopicQuote;
import com.star.lottery.o2o.forum.utils.ForumTagUtil;
import com.star.lottery.o2o.forum.utils.SmileyParser;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DateFormatter {

    /**
     * Null or empty input returns an empty string without reaching the smiley parser; otherwise
     * two passes each copy untagged text and replace every whole tag with just its inner text
     * under a span.
     */
    public static CharSequence toRichText(Context context, String source) {
        if (TextUtils.isEmpty(source)) {
            return "";
        }
        // Replace <user id=..>name</user> tags with clickable user names
        final Pattern userPattern = Pattern.compile("<user\\s+id=(\\d+)>([^>]+)</user>");
        // Example: for "hi <user id=7>Tom</user>!" the match starts at 3 and is 21 chars long, so
        // builder gets "hi ", then "Tom" spanned over 3..6, position moves to 24, and the trailing
        // "!" is appended after the loop.
        Matcher matcher = userPattern.matcher(source);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        int position = 0;
        while (matcher.find()) {
            String text = matcher.group();
            String userId = matcher.group(1);
            String userName = matcher.group(2);
            int start = matcher.start();
            String part = source.substring(position, start);
            builder.append(part);
            // spanStart is taken after the preceding text is appended, so the span covers only the
            // name; EXCLUSIVE_EXCLUSIVE keeps later appends from widening it.
            int spanStart = builder.length();
            builder.append(userName);
            int spanEnd = builder.length();
            builder.setSpan(new UserSpan(userId, context), spanStart, spanEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            position = start + text.length();
        }
        // Copies whatever follows the last tag, or the whole source when no tag matched.
        if (position < source.length()) {
            builder.append(source.substring(position));
        }
        // Replace <a href=..>text</a> tags with clickable links
        final Pattern linkPattern = Pattern.compile("<a [^>]*href=['\\\"]([^'^\\\"]*)['\\\"][^>]*>([^>]+)</a>");
        // The second pass matches against the rewritten builder, where user tags are already gone;
        // copying slices with subSequence keeps the first pass's UserSpan ranges on the copied
        // text.
        matcher = linkPattern.matcher(builder);
        SpannableStringBuilder resultBuilder = new SpannableStringBuilder();
        position = 0;
        while (matcher.find()) {
            String text = matcher.group();
            String url = matcher.group(1);
            String linkText = matcher.group(2);
            int start = matcher.start();
            CharSequence part = builder.subSequence(position, start);
            resultBuilder.append(part);
            int spanStart = resultBuilder.length();
            resultBuilder.append(linkText);
            int spanEnd = resultBuilder.length();
            resultBuilder.setSpan(new LinkSpan(context, url), spanStart, spanEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            position = start + text.length();
        }
        if (position < builder.length()) {
            resultBuilder.append(builder.subSequence(position, builder.length()));
        }

        // Smiley spans are applied last, to the fully rewritten text.
        return SmileyParser.getInstance().addSmileySpans(resultBuilder);
    }

    /**
     * Null gives an empty string; otherwise month-day and 24-hour time with no year, from a
     * formatter created on each call.
     */
    public static CharSequence formatDate(Date source) {
        if (source == null) {
            return "";
        }
        SimpleDateFormat df = new SimpleDateFormat("MM-dd HH:mm");
        return df.format(source);
    }

    /**
     * addImages calls this for the third thumbnail: the image sits in a FrameLayout with a
     * bottom-right label of the total count, so five images show three thumbnails and a label with
     * 5.
     */
    public static void addImageItem(Context context, LinearLayout container, String url, int i, String[] images) {
        final FrameLayout frameLayout = new FrameLayout(context);
        container.addView(frameLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        final NetworkImageView imageView = new NetworkImageView(context);
        imageView.setDefaultImageResId(R.mipmap.forum_pic_avatar);
        imageView.setErrorImageResId(R.mipmap.forum_pic_error);
        // The tag keeps the plain URL while the request adds the suffix.
        imageView.setTag(url);
        imageView.setImageUrl(url + "!small.jpg", RequestManager.getInstance().getImageLoader());
        imageView.setOnClickListener(new ImageClickListener(context, images, i));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        final FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewUtil.dip2px(context, 90f), ViewUtil.dip2px(context, 70f));
        // Only the third item comes here, after two thumbnails, so the 8dp gap always applies.
        layoutParams.setMargins(ViewUtil.dip2px(context, 8f), 0, 0, 0);
        frameLayout.addView(imageView, layoutParams);

        final FrameLayout.LayoutParams numberLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        numberLayoutParams.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        final TextView textView = new TextView(context);
        // The label uses images.length, the full array, not the number of thumbnails shown.
        textView.setText(String.format(context.getString(R.string.forum_topic_image_count), images.length));
        textView.setTextSize(10f);
        textView.setTextColor(context.getResources().getColor(R.color.core_white));
        textView.setBackgroundColor(context.getResources().getColor(R.color.forum_album_mask));
        frameLayout.addView(textView, numberLayoutParams);
    }

    /**
     * Old children are removed first so a reused container does not stack thumbnails from its
     * previous bind; null or empty arrays hide it.
     */
    public static void addImages(Context context, LinearLayout container, String[] images) {
        container.removeAllViews();
        if (images == null || images.length == 0) {
            container.setVisibility(View.GONE);
            return;
        }
        // Caps the row at three: items 0 and 1 are plain 90 by 70 dp thumbnails, item 2 goes
        // through addImageItem and ends the loop, so two images get no count label.
        int length = images.length < 3 ? images.length : 3;
        for (int i = 0; i < length; i++) {
            if (i == 2) {
                addImageItem(context, container, images[i], i, images);
                break;
            }
            final NetworkImageView imageView = new NetworkImageView(context);
            imageView.setDefaultImageResId(R.mipmap.forum_pic_avatar);
            imageView.setErrorImageResId(R.mipmap.forum_pic_error);
            imageView.setTag(images[i]);
            imageView.setImageUrl(images[i] + "!small.jpg", RequestManager.getInstance().getImageLoader());
            imageView.setOnClickListener(new AlbumImageClickListener(context, images, i));
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewUtil.dip2px(context, 90f), ViewUtil.dip2px(context, 70f));
            // Only items after the first get the 8dp left gap, so the row starts flush with the
            // container.
            if (i > 0) {
                layoutParams.setMargins(ViewUtil.dip2px(context, 8f), 0, 0, 0);
            }
            container.addView(imageView, layoutParams);
        }
        // Visibility is restored because an earlier bind with no images may have set GONE.
        container.setVisibility(View.VISIBLE);
    }

    /**
     * Builds a first line of two colored parts, the quoted poster's name with a full-width colon
     * and the index text, then the preview from toRichText on the next line; quote.getPoster() is
     * dereferenced unchecked, so the quote must have a poster.
     */
    public static void bindQuote(Context context, TextView view, TopicQuote quote) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        int spanStart = builder.length();
        builder.append(quote.getPoster().getName()).append("：");
        int spanEnd = builder.length();
        builder.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.forum_topic_comment_preview_title)), spanStart, spanEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanStart = builder.length();
        builder.append(String.valueOf(quote.getIndexText()));
        spanEnd = builder.length();
        builder.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.forum_topic_comment_preview_title)), spanStart, spanEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append("\n").append(DateFormatter.toRichText(context, quote.getPreview()));
        view.setText(builder);
    }

    /**
     * Fills a topic row: avatar and tagged poster name, dateline with board text, counts, up to
     * three images, tagged subject and rich preview; each view is set or hidden on every call.
     */
    public static void bindTopicInfo(Context context, TopicInfo value, NetworkImageView avatarView, TextView posterName, TextView dateline, TextView commentCount, TextView recommendedCount, TextView subjectView, TextView previewView, LinearLayout wrapper) {
        // Null checks guard the unboxing of the boxed user type; store posters get the store
        // placeholder and error image.
        if (value.getPoster() != null && value.getPoster().getUserType() != null && value.getPoster().getUserType() == UserType.Store.getId()) {
            avatarView.setDefaultImageResId(R.mipmap.core_default_store_avatar);
            avatarView.setErrorImageResId(R.mipmap.core_default_store_avatar);
        } else {
            avatarView.setDefaultImageResId(R.mipmap.core_default_user_avatar);
            avatarView.setErrorImageResId(R.mipmap.core_default_user_avatar);
        }
        if (value.getPoster() != null) {
            avatarView.setImageUrl(value.getPoster().getAvatar(), RequestManager.getInstance().getImageLoader());
            String resultText = value.getPoster().getName();
            // Official wins over store, so an official store poster gets only the official tag;
            // getTagString renders the appended tag text.
            if (value.getPoster().getOfficial() != null && value.getPoster().getOfficial()) {
                resultText = resultText + ForumTagUtil.getReeplaceText(context.getString(R.string.forum_tag_official));
            } else if (value.getPoster().getUserType() != null && value.getPoster().getUserType() == UserType.Store.getId()) {
                resultText = resultText + ForumTagUtil.getReeplaceText(context.getString(R.string.forum_tag_store));
            }

            posterName.setText(ForumTagUtil.getTagString(context, resultText));
        } else {
            // Passing null makes the view drop any earlier request and show its default image.
            avatarView.setImageUrl(null, RequestManager.getInstance().getImageLoader());
            posterName.setText("");
        }

        String tagString = "";
        // The highlighted tag precedes the top tag when both apply; checking for null first avoids
        // unboxing a null Boolean.
        if (value.isHighlighted() != null && value.isHighlighted()) {
            tagString = tagString + ForumTagUtil.getReeplaceText(context.getString(R.string.forum_tag_highlighted));
        }
        if (value.isTop() != null && value.isTop()) {
            tagString = tagString + ForumTagUtil.getReeplaceText(context.getString(R.string.forum_tag_top));
        }

        // formatDate never returns null, so the board text is appended directly; the view hides
        // only when both parts are empty.
        String datelineText = DateFormatter.formatDate(value.getDateline()).toString();
        datelineText += ForumTagUtil.getFromWhatBoardText(value.getTopicType());
        if (!TextUtils.isEmpty(datelineText)) {
            dateline.setVisibility(View.VISIBLE);
            dateline.setText(datelineText);
        } else {
            dateline.setVisibility(View.GONE);
        }
        commentCount.setText(String.valueOf(value.getCommentCount()));
        recommendedCount.setText(String.valueOf(value.getRecommendedCount()));
        DateFormatter.addImages(context, wrapper, value.getImages());

        // getSubject must not be null. Subject is hidden when empty and shown otherwise.
        if (value.getSubject().isEmpty()) {
            subjectView.setVisibility(View.GONE);
        } else {
            subjectView.setVisibility(View.VISIBLE);
            if (tagString.isEmpty()) {
                subjectView.setText(value.getSubject());
            } else {
                subjectView.setText(ForumTagUtil.getTagString(context, value.getSubject() + tagString));
            }

        }
        if (TextUtils.isEmpty(value.getPreview())) {
            previewView.setVisibility(View.GONE);
        } else {
            previewView.setVisibility(View.VISIBLE);
            previewView.setText(DateFormatter.toRichText(context, value.getPreview()));
        }
    }
}
