/*
 * Holds an unsent post as a subject line plus an ordered list of items. Each item pairs a block of
 * text with the images attached to it. The lists are kept by reference and are not copied in or
 * out.
 */
package com.star.lottery.o2o.forum.models;

import java.util.ArrayList;

public class PostDraftData {
    private ArrayList<PostItem> itemList;
    private String subjectText;

    public PostDraftData(String subjectText, ArrayList<PostItem> itemList) {
        this.subjectText = subjectText;
        this.itemList = itemList;
    }

    /**
     * Returns the list held by this draft, so adding or removing items through it changes the
     * draft itself.
     */
    public ArrayList<PostItem> getItemList() {
        return itemList;
    }

    public String getSubjectText() {
        return subjectText;
    }

    /**
     * One section of a draft: its text and its images. Either list or text may be null, because
     * the constructor accepts anything.
     */
    public static class PostItem {
        ArrayList<ImageInfo> imageList;
        String text;

        public PostItem(String text, ArrayList<ImageInfo> imageList) {
            this.text = text;
            this.imageList = imageList;
        }

        public ArrayList<ImageInfo> getImageList() {
            return this.imageList;
        }

        public String getText() {
            return this.text;
        }
    }
}
