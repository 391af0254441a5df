/*
 * Sends a content string to user/feedback_suggestion and expects no response body. create() gives
 * the instance, setContent stores the text, and buildParams returns it unchanged, or null if
 * setContent was never called.
 */
package com.star.lottery.o2o.member.requests;

import com.star.lottery.o2o.core.callbacks.MarkerInterface;
import com.star.lottery.o2o.core.requests.VoidBodyLotteryRequest;

/**
 * Description：提交建议
 */
public class SuggestionSubmitRequest extends VoidBodyLotteryRequest implements MarkerInterface {

    private static final String API_PATH = "user/feedback_suggestion";

    private SuggestionSubmitRequest() {
        super(API_PATH);
    }

    public static SuggestionSubmitRequest create() {
        return new SuggestionSubmitRequest();
    }

    private String content;

    @Override
    protected Object buildParams() {
        return content;
    }

    public SuggestionSubmitRequest setContent(String content) {
        this.content = content;
        return this;
    }
}
