/*
 * Forum settings read through getters. The query type is a BoardConfig of categories with a
 * default index, query order and leaderboard are CategoryConfig, and report options are code-name
 * pairs. It also holds a topic image limit and the image compression settings.
 */
package com.star.lottery.o2o.core.models;

import com.star.lottery.o2o.core.classes.ArrayWrapper;

public class ForumConfig {

    private final BoardConfig queryType;
    private final CategoryConfig queryOrder;
    private final CategoryConfig leaderboard;
    private final ArrayWrapper<CodeNamePair> report;
    /**
     * Unlike the other fields this is a primitive, so it can never be null.
     */
    private final int maxNumberOfTopicImage;
    private final CompressionConfig imageCompression;

    public ForumConfig(BoardConfig queryType, CategoryConfig queryOrder, CategoryConfig leaderboard,
                       ArrayWrapper<CodeNamePair> report, int maxNumberOfTopicImage, CompressionConfig imageCompression) {
        this.queryType = queryType;
        this.queryOrder = queryOrder;
        this.leaderboard = leaderboard;
        this.report = report;
        this.maxNumberOfTopicImage = maxNumberOfTopicImage;
        this.imageCompression = imageCompression;
    }

    public CompressionConfig getImageCompression() {
        return imageCompression;
    }

    public CategoryConfig getLeaderboard() {
        return leaderboard;
    }

    public int getMaxNumberOfTopicImage() {
        return maxNumberOfTopicImage;
    }

    public CategoryConfig getQueryOrder() {
        return queryOrder;
    }

    public BoardConfig getQueryType() {
        return queryType;
    }

    public ArrayWrapper<CodeNamePair> getReport() {
        return report;
    }
}
