/*
 * Keeps the ordered list of post items, each with text and pictures, for the posting fragment. It
 * adds a trailing item, puts picked images into the focused item, and removes an emptied item by
 * merging its text into the next one. Items are matched by identity, and the manager finds the
 * item the user is in through the focused EditText's tag.
 */
package com.star.lottery.o2o.forum.views;

import android.text.TextUtils;
import android.widget.EditText;

import com.star.lottery.o2o.forum.models.ImageInfo;
import com.star.lottery.o2o.forum.utils.SmileyParser;

import java.util.ArrayList;
import java.util.LinkedList;

public class PicItemManager {

    final PostingFragment fragment;

    /**
     * Positions in this list are the item indices sent to the edit screen and returned from it.
     */
    public LinkedList<PostItemHolder> items;

    public PicItemManager(PostingFragment fragment) {
        this.fragment = fragment;
        items = new LinkedList<>();
    }

    public PostItemHolder getItem(int index) {
        return items.get(index);
    }

    public void refreshAll() {
        for (PostItemHolder item : items) {
            if (item != null) {
                item.refresh();
            }
        }
    }

    /**
     * The last item is not removed; only its image row is hidden.
     */
    public void removeItem(PostItemHolder item) {
        int index = indexOfItem(item);
        if (index != items.size() - 1) {
            PostItemHolder nextItem = null;
            if (items.size() > index + 1) {
                nextItem = items.get(index + 1);
            }
            if (nextItem != null) {
                // Merge this item's text in front of the next item's text
                if (!TextUtils.isEmpty(item.textInput.getText().toString().trim())) {
                    // Example: texts "a" and "b" become "a\nb" in the next item; if the next
                    // item's text is blank, no newline is added between them.
                    String nextText = item.textInput.getText().toString()
                            + (TextUtils.isEmpty(nextItem.textInput.getText().toString().trim()) ? "" : "\n")
                            + nextItem.textInput.getText().toString();
                    nextItem.textInput.setText(SmileyParser.getInstance().addSmileySpans(nextText));
                }
                // The item is removed from both the view container and the list, so the views and
                // the items stay matched.
                item.removeFromContainer();
                items.remove(item);
            }
        } else {
            item.hideImageRow();
        }
    }

    /**
     * With isRotate true the infos are appended to the focused item's images; with false the
     * item's list is replaced by the passed list object itself.
     */
    public void applyImages(ArrayList<ImageInfo> infos, boolean isRotate) {
        Object focused = fragment.rootContainer.findFocus();
        PostItemHolder item = focused instanceof EditText ? (PostItemHolder) ((EditText) focused).getTag() : null;
        if (item != null) {
            if (isRotate) {
                item.images.addAll(infos);
            } else {
                item.images = infos;
            }
            refreshAll();
        }
        // Makes sure an item follows the one that got pictures. With no focused item,
        // getNextItem(null) gives null, so a new item is still appended.
        if (getNextItem(item) == null) {
            addItem();
        }
    }

    public PostItemHolder getLastItem() {
        return items.isEmpty() ? null : items.getLast();
    }

    /**
     * Scans the whole list by identity and returns null when the item is last or absent.
     */
    public PostItemHolder getNextItem(PostItemHolder item) {
        PostItemHolder nextItem = null;
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) == item) {
                if (i + 1 < items.size()) {
                    nextItem = items.get(i + 1);
                }
            }
        }
        return nextItem;
    }

    /**
     * Returns 0 both for the first item and for an item not in the list.
     */
    public int indexOfItem(PostItemHolder item) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) == item){
                return i;
            }
        }
        return 0;
    }

    /**
     * New items always go at the end of the list.
     */
    public void addItem() {
        PostItemHolder itemHolder = new PostItemHolder(fragment);
        items.add(itemHolder);
    }
}
