package com.star.lottery.o2o.core.gallery.model;

import java.util.List;

/**
 * A folder of images: its name, path, cover image (the newest) and its images.
 */
public class ImageFolder {
    public String name;
    public String path;
    public ImageItem cover;
    public List<ImageItem> images;

    /**
     * Two folders are the same when their paths are equal.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof ImageFolder && path != null && path.equalsIgnoreCase(((ImageFolder) o).path);
    }

    @Override
    public int hashCode() {
        return path == null ? 0 : path.toLowerCase().hashCode();
    }
}
