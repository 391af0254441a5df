/*
 * One compression step: a quality value paired with an image size threshold. Both are boxed, so
 * either can be null and must be checked before unboxing.
 */
package com.star.lottery.o2o.core.models;

public class CompressionsItem {
    private final Float compressionQuality;

    private final Integer imageSizeThreshold;

    public CompressionsItem(Float compressionQuality, Integer imageSizeThreshold) {
        this.compressionQuality = compressionQuality;
        this.imageSizeThreshold = imageSizeThreshold;
    }

    public Float getCompressionQuality() {
        return compressionQuality;
    }

    public Integer getImageSizeThreshold() {
        return imageSizeThreshold;
    }
}
