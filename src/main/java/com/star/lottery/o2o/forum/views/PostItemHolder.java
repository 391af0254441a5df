/*
 * Holds one editable block of a post: a text box plus a grid of images. The constructor inflates
 * posting_edit_item and appends it to the fragment's contentList at once. refresh rebinds the
 * views from the images list: it tags the EditText with this holder so other classes can find it
 * from the focused view, attaches the focus and touch listeners, and lays the images out three per
 * row, loading each through the fragment's imageLoader. setContent changes data without redrawing,
 * so a refresh must follow.
 */
package com.star.lottery.o2o.forum.views;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.star.lottery.o2o.forum.R;
import com.star.lottery.o2o.forum.models.ImageInfo;
import com.star.lottery.o2o.forum.utils.NativeImageLoader.ImageParams;
import com.star.lottery.o2o.forum.utils.SmileyParser;

import java.util.ArrayList;

public class PostItemHolder {
    final PostingFragment owner;
    /**
     * Index i is shown in row i / 3, cell i % 3 of imageRoot.
     */
    public ArrayList<ImageInfo> images;
    public EditText textInput;
    public View rootView;
    public LinearLayout imageRoot;
    /**
     * Only set by the constructor and setContent; typed text lives in textInput, which is what
     * saveDraft and the publish code read.
     */
    public String text;

    public PostItemHolder(PostingFragment context) {
        this.owner = context;
        this.images = new ArrayList<>();
        this.text = "";
        rootView = owner.inflater.inflate(R.layout.posting_edit_item, owner.contentList, false);
        textInput = (EditText) this.rootView.findViewById(R.id.publish_content_input);
        imageRoot = (LinearLayout) rootView.findViewById(R.id.publish_img_root);
        owner.contentList.addView(this.rootView);
        // With an empty list, this hides the image area and only wires up the text box.
        this.refresh();
    }

    public void refresh() {
        // Every cell is hidden first, so cells left from a longer list do not stay visible after
        // images are removed.
        for (int i = 0; i < imageRoot.getChildCount(); i++) {
            LinearLayout linearLayout = (LinearLayout) imageRoot.getChildAt(i);
            for (int j = 0; j < linearLayout.getChildCount(); j++) {
                linearLayout.getChildAt(j).setVisibility(View.GONE);
            }
        }
        // The tag is how code holding only the focused EditText reaches its holder (the emoji
        // actions, getCurrentImages).
        this.textInput.setTag(this);
        this.textInput.setOnFocusChangeListener(new ItemFocusListener(this));

        this.textInput.setOnTouchListener(new ItemTouchListener(this));

        if (images.size() > 0) {
            imageRoot.setVisibility(View.VISIBLE);
        } else imageRoot.setVisibility(View.GONE);

        for (int i = 0; i < images.size(); i++) {
            // Example: image 4 goes to row 4 / 3 = 1 and cell 4 % 3 = 1, the middle cell of the
            // second row; that row is made visible along with the cell.
            imageRoot.getChildAt(i / 3).setVisibility(View.VISIBLE);
            ImageInfo imageInfo = images.get(i);
            FrameLayout imgLayout = (FrameLayout) ((LinearLayout) imageRoot.getChildAt(i / 3)).getChildAt(i % 3);
            imgLayout.setVisibility(View.VISIBLE);

            ImageView img = (ImageView) imgLayout.findViewById(R.id.publish_item_img);
            ImageView delBtn = (ImageView) imgLayout.findViewById(R.id.publish_item_del_img);
            // Each thumbnail is forced to a square imageSize wide. setLayoutParams is called again
            // so the changed size is applied.
            img.getLayoutParams().width = owner.imageSize;
            img.getLayoutParams().height = owner.imageSize;
            img.setLayoutParams(img.getLayoutParams());
            // Both the delete button's tag and the edit listener hold index i, which is valid only
            // until the list changes and refresh runs again.
            delBtn.setTag(i);
            delBtn.setOnClickListener(new DeletePicClickListener(PostItemHolder.this));
            img.setOnClickListener(new EditPicClickListener(PostItemHolder.this, i, imageInfo));
            owner.imageLoader.loadNativeImage(images.get(i).rawPath, img, new ImageParams(owner.imageSize, owner.imageSize), new RotateItemImageCallback(this, imageInfo));

        }
    }

    /**
     * Finds the cell by a fixed view id per index rather than refresh's row and column arithmetic.
     * Indexes 0 to 8 fill three rows of three, and 9 is the first cell of a fourth row. Any other
     * index leaves image null and changes nothing, not even the stored angle.
     */
    public void rotateImage(int idx, int rotation) {
        ImageView image = null;
        if (idx == 0) {
            image = (ImageView) rootView.findViewById(R.id.publish_item_img_1_1_fl).findViewById(R.id.publish_item_img);
        } else if (idx == 1) {
            image = (ImageView) rootView.findViewById(R.id.publish_item_img_1_2_fl).findViewById(R.id.publish_item_img);
        } else if (idx == 2) {
            image = (ImageView) rootView.findViewById(R.id.publish_item_img_1_3_fl).findViewById(R.id.publish_item_img);
        } else if (idx == 3) {
            image = (ImageView) rootView.findViewById(R.id.publish_item_img_2_1_fl).findViewById(R.id.publish_item_img);
        } else if (idx == 4) {
            image = (ImageView) rootView.findViewById(R.id.publish_item_img_2_2_fl).findViewById(R.id.publish_item_img);
        } else if (idx == 5) {
            image = (ImageView) rootView.findViewById(R.id.publish_item_img_2_3_fl).findViewById(R.id.publish_item_img);
        } else if (idx == 6) {
            image = (ImageView) rootView.findViewById(R.id.publish_item_img_3_1_fl).findViewById(R.id.publish_item_img);
        } else if (idx == 7) {
            image = (ImageView) rootView.findViewById(R.id.publish_item_img_3_2_fl).findViewById(R.id.publish_item_img);
        } else if (idx == 8) {
            image = (ImageView) rootView.findViewById(R.id.publish_item_img_3_3_fl).findViewById(R.id.publish_item_img);
        } else if (idx == 9) {
            image = (ImageView) rootView.findViewById(R.id.publish_item_img_4_1_fl).findViewById(R.id.publish_item_img);
        }
        if (image != null) {
            // The angle is written to the ImageInfo before reloading, so the list keeps the
            // rotation.
            images.get(idx).angle = rotation;
            owner.imageLoader.loadNativeImage(images.get(idx).rawPath, image, new ImageParams(owner.imageSize, owner.imageSize), new RotateAngleImageCallback(this, rotation));
        }
    }

    /**
     * The caller's list becomes this holder's list by plain assignment, and the text gets smiley
     * spans. The image grid is not redrawn; restoreDraft calls itemManager.refreshAll afterwards.
     */
    public void setContent(String text, ArrayList<ImageInfo> imageList) {
        this.images = imageList;
        this.text = text;
        textInput.setText(SmileyParser.getInstance().addSmileySpans(text));
    }

    public void removeFromContainer() {
        // Only the view is detached; removing the holder from itemManager.items is up to the
        // caller.
        owner.contentList.removeView(rootView);
    }

    /**
     * Hides only the image area; the images stay in the list and the next refresh shows them
     * again.
     */
    public void hideImageRow() {
        imageRoot.setVisibility(View.GONE);

    }

}
