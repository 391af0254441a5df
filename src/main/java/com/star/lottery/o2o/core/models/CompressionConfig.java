/*
 * Image compression settings held by ForumConfig. Maximum width and height are boxed, so either
 * may be null. The list of CompressionsItem steps pairs a quality with a size threshold.
 */
package com.star.lottery.o2o.core.models;

import com.star.lottery.o2o.core.classes.ArrayWrapper;

public class CompressionConfig {
    private final Integer maxWidth;

    private final Integer maxHeight;

    private final ArrayWrapper<CompressionsItem> compressions;

    public CompressionConfig(Integer maxWidth, Integer maxHeight, ArrayWrapper<CompressionsItem> compressions) {
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
        this.compressions = compressions;
    }

    public ArrayWrapper<CompressionsItem> getCompressions() {
        return compressions;
    }

    public Integer getMaxHeight() {
        return maxHeight;
    }

    public Integer getMaxWidth() {
        return maxWidth;
    }
}
