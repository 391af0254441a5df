/*
 * Immutable description of a scheme's content: whether it is shown, a text for when it is hidden,
 * single and self-upload flags, upload bounds and the content text.
 */
package com.star.lottery.o2o.betting.models;

public class LotteryDetailsSchemeContent {
    private final boolean show, selfUpload, single;
    /**
     * A reference that nothing here checks for null.
     */
    private final LotteryDetailsAfterUpload afterUpload;
    private final String hiddenDesc, content;

    /**
     * The parameter order differs from the field order. The boolean parameters single and
     * selfUpload are adjacent, so swapping them compiles.
     */
    public LotteryDetailsSchemeContent(boolean show, String hiddenDesc, boolean single, boolean selfUpload, LotteryDetailsAfterUpload afterUpload, String content) {
        this.show = show;
        this.hiddenDesc = hiddenDesc;
        this.single = single;
        this.selfUpload = selfUpload;
        this.afterUpload = afterUpload;
        this.content = content;
    }

    public LotteryDetailsAfterUpload getAfterUpload() {
        return afterUpload;
    }

    public String getContent() {
        return content;
    }

    public String getHiddenDesc() {
        return hiddenDesc;
    }

    public boolean isSelfUpload() {
        return selfUpload;
    }

    public boolean isShow() {
        return show;
    }

    public boolean isSingle() {
        return single;
    }
}
