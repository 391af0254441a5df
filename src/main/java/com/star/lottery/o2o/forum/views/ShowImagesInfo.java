/*
 * Value holding a list of image URLs and the index of the selected one, as carried by
 * TopicDetailsFragment's showImagesSubject to ShowImagesAction; both fields are final and set only
 * in the constructor.
 */
package com.star.lottery.o2o.forum.views;

import com.star.lottery.o2o.core.models.Model;

class ShowImagesInfo extends Model {
    public ShowImagesInfo(String[] images, int selectedIndex) {
        this.images = images;
        this.selectedIndex = selectedIndex;
    }

    private final String[] images;

    public String[] getImages() {
        return images;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    private final int selectedIndex;
}
