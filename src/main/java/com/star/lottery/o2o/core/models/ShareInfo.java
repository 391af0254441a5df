package com.star.lottery.o2o.core.models;

public class ShareInfo {
    private final String content;
    private final String imageUrl;
    private final String pageUrl;
    private final String title;

    /**
     * 构造函数
     *
     * @param title    标题
     * @param content  内容
     * @param pageUrl  页面地址
     * @param imageUrl 图片地址
     */
    public ShareInfo(String title, String content, String pageUrl, String imageUrl) {
        this.title = title;
        this.content = content;
        this.pageUrl = pageUrl;
        this.imageUrl = imageUrl;
    }

    /**
     * 内容
     *
     * @return 内容
     */
    public String getContent() {
        return this.content;
    }

    /**
     * 图片地址
     *
     * @return 图片地址
     */
    public String getImageUrl() {
        return this.imageUrl;
    }

    /**
     * 页面地址
     *
     * @return 页面地址
     */
    public String getPageUrl() {
        return this.pageUrl;
    }

    /**
     * 标题
     *
     * @return 标题
     */
    public String getTitle() {
        return this.title;
    }
}
