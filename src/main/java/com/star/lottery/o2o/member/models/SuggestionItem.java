/*
 * Holds one suggestion with its send time, plus the reply and its reply time, all as display
 * strings fixed at construction.
 */
package com.star.lottery.o2o.member.models;

public class SuggestionItem {

    private final String userName;
    private final String content;
    private final String sendTimeText;
    /**
     * Nothing here requires the reply fields to be set; a caller may pass null for both.
     */
    private final String replyContent;
    private final String replyTimeText;

    public SuggestionItem(String userName, String content, String sendTimeText, String replyContent,
            String replyTimeText) {
        this.userName = userName;
        this.content = content;
        this.sendTimeText = sendTimeText;
        this.replyContent = replyContent;
        this.replyTimeText = replyTimeText;
    }

    public String getContent() {
        return content;
    }

    public String getReplyContent() {
        return replyContent;
    }

    public String getReplyTimeText() {
        return replyTimeText;
    }

    public String getSendTimeText() {
        return sendTimeText;
    }

    public String getUserName() {
        return userName;
    }
}
