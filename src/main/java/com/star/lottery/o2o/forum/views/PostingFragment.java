/*
 * Lets the user write a forum post: a subject plus an ordered list of PostItemHolder blocks, each
 * holding text and images. onViewCreated wires the views, emoji event subscriptions and touch
 * listeners, then restores a stored draft or starts with one empty item. Album and camera results
 * return through onActivityResult and reach the items via itemManager, checked against MAX_IMAGES.
 * Drafts are JSON in SharedPreferences keyed by class name. For publishing, applyUploadedPaths
 * fills each image's srvPath, which buildPublishParams then writes into the HTML content.
 */
package com.star.lottery.o2o.forum.views;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.star.lottery.o2o.core.AppHolder;
import com.star.lottery.o2o.core.BasicDataManager;
import com.star.lottery.o2o.core.gallery.MultiImageSelectorActivity;
import com.star.lottery.o2o.core.json.JsonUtil;
import com.star.lottery.o2o.core.utils.CameraUtil;
import com.star.lottery.o2o.core.utils.ViewUtil;
import com.star.lottery.o2o.core.views.BaseFragment;
import com.star.lottery.o2o.forum.R;
import com.star.lottery.o2o.forum.codes.SmileyClickEvent;
import com.star.lottery.o2o.forum.codes.SmileyInsertEvent;
import com.star.lottery.o2o.forum.models.ImageInfo;
import com.star.lottery.o2o.forum.models.PostDraftData;
import com.star.lottery.o2o.forum.models.PostDraftData.PostItem;
import com.star.lottery.o2o.forum.requests.PostPublishRequest;
import com.star.lottery.o2o.forum.utils.NativeImageLoader;
import com.star.lottery.o2o.forum.widgets.faceview.FaceBordView;

import java.io.File;
import java.util.ArrayList;

import rx.subjects.PublishSubject;
import rx.subscriptions.CompositeSubscription;

public class PostingFragment extends BaseFragment implements View.OnLayoutChangeListener {
    /**
     * Package-visible, unlike the album and camera codes. Results with it carry the item index,
     * image index and angle that restoreRotation reads.
     */
    static final int REQUEST_ROTATE = newRequestCode();
    private static final int REQUEST_ALBUM = newRequestCode();
    private static final int REQUEST_CAMERA = newRequestCode();
    /**
     * Static and not final: onViewCreated overwrites it from the forum config when present, so the
     * new limit holds for every instance afterwards.
     */
    private static int MAX_IMAGES = 7;
    /**
     * Created in onViewCreated and unsubscribed in onDestroyView and onDestroy. Once unsubscribed,
     * a CompositeSubscription unsubscribes anything added to it at once.
     */
    CompositeSubscription subscriptions;
    private PublishSubject eventBus;
    private int boardId;
    RelativeLayout rootContainer;
    LinearLayout contentList;
    int imageSize;
    FaceBordView faceBoard;
    LayoutInflater inflater;
    NativeImageLoader imageLoader;
    File cameraFile;
    ImageView faceButton;
    ImageView albumButton;
    ImageView cameraButton;
    PicItemManager itemManager;
    /**
     * Set by onLayoutChange when the root grows by more than a third of the window width.
     * showSubjectKeyboard ignores taps within focusDelayMillis of it.
     */
    private long lastLayoutChangeTime;
    private final int focusDelayMillis = 500;
    private EditText subjectInput;
    private SharedPreferences draftPrefs = AppHolder.getContext().getSharedPreferences("DRAFT_DATA", Context.MODE_PRIVATE);
    /**
     * Where the last press on the scroll view landed, written and read by ScrollTapListener to
     * tell a tap from a scroll.
     */
    int touchDownX = 0;
    int touchDownY = 0;

    /**
     * Album results were already capped through max_select_count in pickFromAlbum. A camera shot
     * adds one image, so it is refused once the total reaches MAX_IMAGES.
     */
    private void addImagesFromResult(int requestCode, ArrayList<ImageInfo> result) {
        if (requestCode == REQUEST_ALBUM) {
            itemManager.applyImages(result, false);
        }
        if (requestCode == REQUEST_CAMERA) {
            if (this.countImages() >= MAX_IMAGES) {
                showMessage(String.format(getString(R.string.forum_max_pic_tip), MAX_IMAGES));
            } else itemManager.applyImages(result, true);
        }
    }

    /**
     * A missing key reads as 0, so a bundle without indexes rotates the first image of the first
     * item.
     */
    private void restoreRotation(Intent data) {
        Bundle bundle = data.getExtras();
        if (bundle != null) {
            int itemIdx = bundle.getInt("curItemIdx");
            int imageIdx = bundle.getInt("curImageIdx");
            int rotation = bundle.getInt("angle");

            itemManager.getItem(itemIdx).rotateImage(imageIdx, rotation);
        }
    }

    /**
     * The picker preselects the focused item's images, so its limit is the room left in the whole
     * post plus those images. Example: MAX_IMAGES 7, 5 images in total, 2 in the focused item
     * gives maxCount = 7 - 5 + 2 = 4. The limit message appears only when the focused item has no
     * images and no room is left.
     */
    final void pickFromAlbum() {
        int maxCount = MAX_IMAGES - this.countImages();
        if (this.getCurrentImages() != null && !getCurrentImages().isEmpty()) {
            maxCount += this.getCurrentImages().size();
        } else {
            if (maxCount == 0) {
                showMessage(String.format(getString(R.string.forum_max_pic_tip), MAX_IMAGES));
                return;
            }
        }
        Intent intent = new Intent(getActivity(), MultiImageSelectorActivity.class);
        // 是否显示拍摄图片
        intent.putExtra("show_camera", false);
        // 最大可选择图片数量
        intent.putExtra("max_select_count", maxCount);
        // 选择模式
        intent.putExtra("select_count_mode", MultiImageSelectorActivity.MODE_MULTI);
        // 默认选择
        intent.putExtra("default_list", getCurrentImages());
        startActivityForResult(intent, REQUEST_ALBUM);
    }

    final void takePhoto() {
        if (this.countImages() >= MAX_IMAGES) {
            showMessage(String.format(getString(R.string.forum_max_pic_tip), MAX_IMAGES));
            return;
        }
        // CameraUtil receives a CameraFileAction, which stores a File in cameraFile;
        // onActivityResult reads that field for REQUEST_CAMERA.
        Intent intent = CameraUtil.getShowCameraIntent(getActivity(), new CameraFileAction(this));
        startActivityForResult(intent, REQUEST_CAMERA);
    }

    /**
     * Moves focus to the last item's text box and opens the keyboard. It acts when the subject has
     * focus, or when more than focusDelayMillis (500 ms) have passed since the last large layout
     * growth. Example: a tap 300 ms after such growth, with an item focused, is ignored.
     */
    public void showSubjectKeyboard() {
        long now = System.currentTimeMillis();
        EditText focusedItem = (EditText) rootContainer.findFocus();
        if (subjectInput == focusedItem || now - lastLayoutChangeTime > focusDelayMillis) {
            if (itemManager != null && !itemManager.items.isEmpty()) {// 当前无正在编辑的图文，聚焦于最后一个可编辑框
                final PostItemHolder holder = itemManager.getLastItem();
                if (holder != null) {
                    holder.textInput.setFocusable(true);
                    holder.textInput.setFocusableInTouchMode(true);
                    holder.textInput.requestFocus();
                    ((InputMethodManager) holder.textInput.getContext()
                            .getSystemService(Context.INPUT_METHOD_SERVICE))
                            .showSoftInput(holder.textInput, 0);
                }
            }
        }
    }

    /**
     * paths must list server paths in item order, then image order, the same order as
     * getAllImages; imgIdx runs across items. Example: items with 2 and 1 images take paths[0],
     * paths[1] and paths[2]. A shorter array throws ArrayIndexOutOfBoundsException.
     */
    public void applyUploadedPaths(String[] paths) {
        int imgIdx = 0;
        for (PostItemHolder holder : itemManager.items) {
            if (holder != null) {
                for (int i = 0; i < holder.images.size(); i++, imgIdx++) {
                    ImageInfo imageInfo = holder.images.get(i);
                    imageInfo.srvPath = paths[imgIdx];
                }
            }
        }
    }

    public void saveDraft() {
        // A draft with no subject, no images and only blank text boxes is treated as empty.
        // The stored draft is then removed instead of saved.
        if (TextUtils.isEmpty(subjectInput.getText())
                && getAllImages().isEmpty()
                && TextUtils.isEmpty(getContent())) { // 标题为空、无图片且所有编辑框均为空时，视为无实际输入内容
            // Removing an empty draft instead of saving it keeps restoreDraft from rebuilding
            // blank items next time.
            draftPrefs.edit().remove(this.getClass().getName()).apply();

        } else {
            // Each item is stored in on-screen order, with its EditText text and a copy of its
            // image list. The class-name key is shared with restoreDraft and clearDraft.
            ArrayList<PostItem> itemList = new ArrayList<>();
            for (PostItemHolder holder : itemManager.items) {
                ArrayList<ImageInfo> imageList = new ArrayList<>();
                imageList.addAll(holder.images);
                String text = holder.textInput.getText().toString();
                PostItem item = new PostItem(text, imageList);
                itemList.add(item);
            }
            PostDraftData data = new PostDraftData(subjectInput.getText().toString(), itemList);
            draftPrefs.edit().putString(this.getClass().getName(), JsonUtil.toJson(data)).apply();
            showMessage(getResources().getString(R.string.forum_save_draft_success));
        }


    }

    /**
     * Returns true only when a stored draft parsed; onViewCreated then skips adding the default
     * empty item. Each restored PostItemHolder adds its view to contentList as it is built, and
     * refreshAll draws the image grids after every setContent.
     */
    public boolean restoreDraft() {
        String json = draftPrefs.getString(this.getClass().getName(), null);
        if (json != null && !json.isEmpty()) {
            PostDraftData draftData = null;
            try {
                draftData = JsonUtil.fromJson(json, PostDraftData.class);
            } catch (Exception e) {
                // A draft that fails to parse clears the whole DRAFT_DATA store, not just this
                // key. draftData stays null, so false is returned.
                draftPrefs.edit().clear().commit();
            }
            if (draftData == null) return false;
            subjectInput.setText(draftData.getSubjectText());
            int size = draftData.getItemList().size();

            for (int i = 0; i < size; i++) {
                String text = "";
                ArrayList<ImageInfo> imageList = new ArrayList<>();
                PostItemHolder itemHolder = new PostItemHolder(this);
                // Text that is only whitespace is restored as an empty string.
                if (!TextUtils.isEmpty(draftData.getItemList().get(i).getText().trim())) {
                    text = draftData.getItemList().get(i).getText();
                }
                if (!draftData.getItemList().get(i).getImageList().isEmpty()) {
                    imageList.addAll(draftData.getItemList().get(i).getImageList());
                }
                itemHolder.setContent(text, imageList);
                itemManager.items.add(itemHolder);
            }
            itemManager.refreshAll();
            showMessage(getResources().getString(R.string.forum_restore_draft_success));
            return true;
        } else return false;
    }

    public void clearDraft() {
        draftPrefs.edit().remove(this.getClass().getName()).apply();
    }

    public String getSubjectText() {
        // Removes every run of spaces, inner ones included, so "a b" becomes "ab"; tabs and
        // newlines are kept.
        return subjectInput.getText().toString().replaceAll(" +", "");
    }

    public ArrayList<ImageInfo> getAllImages() {
        ArrayList<ImageInfo> result = new ArrayList<>();
        for (PostItemHolder holder : itemManager.items) {
            result.addAll(holder.images);
        }
        return result;
    }

    /**
     * True if any item's text is blank after trimming, even when that item holds images.
     */
    public boolean hasEmptyItem() {
        for (PostItemHolder holder : itemManager.items) {
            if (holder != null
                    && TextUtils.isEmpty(holder.textInput.getText().toString().trim())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Items become HTML in order: non-blank text, untrimmed, followed by <br>, then one img tag
     * per image using its srvPath. Example: text "hi" and one image with srvPath a.jpg give
     * hi<br><img src="a.jpg" />. The subject is sent as typed, unlike getSubjectText.
     */
    public PostPublishRequest.Params buildPublishParams() {
        StringBuffer content = new StringBuffer();
        for (PostItemHolder holder : itemManager.items) {
            if (holder != null) {
                if (!TextUtils.isEmpty(holder.textInput.getText().toString().trim())) {
                    content.append(holder.textInput.getText().toString() + "<br>");
                }
                for (ImageInfo imageInfo : holder.images) {
                    content.append("<img src=\"" + imageInfo.srvPath + "\" />");
                }
            }
        }
        return PostPublishRequest.Params.create(boardId, subjectInput.getText().toString(), content.toString());
    }

    /**
     * The text of all items, trimmed; images are not counted.
     */
    public String getContent() {
        // Each text is trimmed before joining, so whitespace-only boxes add nothing; saveDraft's
        // emptiness test relies on this.
        StringBuilder content = new StringBuilder();
        for (PostItemHolder holder : itemManager.items) {
            content.append(holder.textInput.getText().toString().trim());
        }
        return content.toString();
    }

    /**
     * A post needs text only when it has no images.
     */
    public boolean isContentRequired() {
        return getAllImages().isEmpty();
    }

    /**
     * Totals the images of all items; takePhoto, pickFromAlbum and addImagesFromResult check the
     * limit against it.
     */
    public int countImages() {
        int count = 0;
        for (PostItemHolder holder : this.itemManager.items) {
            count += holder.images.size();
        }
        return count;
    }

    /**
     * Returns the raw paths of the focused item's images, or null when the focused view has no
     * tag. pickFromAlbum treats null like an item without images.
     */
    public ArrayList<String> getCurrentImages() {
        ArrayList<String> images = new ArrayList<>();
        EditText focusedItem = (EditText) rootContainer.findFocus();
        PostItemHolder item = (PostItemHolder) focusedItem.getTag();
        if (item != null) {
            for (ImageInfo imageInfo : item.images) {
                images.add(imageInfo.rawPath);
            }
        } else {
            images = null;
        }
        return images;
    }

    /**
     * Returns true only when it closed a visible board.
     */
    public boolean hideFaceBoard() {
        if (faceBoard.getVisibility() == View.VISIBLE) {
            faceBoard.setVisibility(View.GONE);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results that are not RESULT_OK are dropped for every request code and never reach super.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_ROTATE) {
                restoreRotation(data);
            } else if (requestCode == REQUEST_ALBUM) {
                ArrayList<String> paths = data.getStringArrayListExtra("select_result");
                ArrayList<ImageInfo> imageList = new ArrayList<>();
                for (String path : paths) {
                    imageList.add(new ImageInfo(path));
                }
                addImagesFromResult(requestCode, imageList);
            } else if (requestCode == REQUEST_CAMERA) {
                // CameraUtil decides whether the shot is usable; only then is one ImageInfo built
                // from cameraFile's absolute path.
                if (CameraUtil.onCameraResult(getActivity(), resultCode, cameraFile)) {
                    ArrayList<ImageInfo> imageList = new ArrayList<>();
                    imageList.add(new ImageInfo(cameraFile.getAbsolutePath()));
                    addImagesFromResult(requestCode, imageList);
                }
            } else {
                super.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Kept because PostItemHolder inflates each item with it.
        this.inflater = inflater;
        return inflater.inflate(R.layout.posting_fragment, container, false);
    }

    @Override
    public void onDestroy() {
        this.subscriptions.unsubscribe();
        this.imageLoader.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Stops the emoji and permission subscriptions once the view is gone, since their actions
        // touch the views.
        this.subscriptions.unsubscribe();
        this.imageLoader.onDestroy();
        super.onDestroyView();
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Zero bottoms, as on a first layout, are skipped. Example: on a 1080 px wide window, the
        // bottom must grow by more than 360 px to record the time.
        if (oldBottom != 0 && bottom != 0 && bottom - oldBottom > ViewUtil.getWindowWidthPixels(this.getActivity()) / 3) {
            lastLayoutChangeTime = System.currentTimeMillis();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Feeds onLayoutChange, whose timestamp gates showSubjectKeyboard.
        rootContainer.addOnLayoutChangeListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The arguments must carry boardId, which buildPublishParams sends with the post.
        this.boardId = getArguments().getInt("boardId");
        this.imageLoader = new NativeImageLoader(this.getActivity(), 2, false);
        this.subscriptions = new CompositeSubscription();
        this.eventBus = getEventBus();
        if (BasicDataManager.getInstance().getData() != null && BasicDataManager.getInstance().getData().getForumConfig() != null) {
            // Replaces the default limit of 7 whenever the basic data includes a forum config.
            MAX_IMAGES = BasicDataManager.getInstance().getData().getForumConfig().getMaxNumberOfTopicImage();
        }
        rootContainer = (RelativeLayout) view.findViewById(R.id.posting_root_container);
        contentList = (LinearLayout) view.findViewById(R.id.posting_publish_content_list);
        // Three square thumbnails per row: the window width minus two core_spa_small gaps per
        // cell, divided by 3. Example: width 1080 and spacing 10 give (1080 - 60) / 3 = 340.
        imageSize = (ViewUtil.getWindowWidthPixels(this.getActivity()) - (int) getResources().getDimension(R.dimen.core_spa_small) * 2 * 3) / 3;
        subjectInput = (EditText) view.findViewById(R.id.posting_subject_input);
        subjectInput.setOnFocusChangeListener(new SubjectFocusListener(this));

        faceBoard = (FaceBordView) view.findViewById(R.id.forum_face_bord);
        // Emoji board events arrive on the shared event bus. Insert and delete events go to
        // separate actions, and both subscriptions are held for unsubscribing.
        subscriptions.add(eventBus
                .ofType(SmileyInsertEvent.class)
                .subscribe(new EmojiInsertAction(PostingFragment.this)));
        subscriptions.add(eventBus
                .ofType(SmileyClickEvent.class)
                .subscribe(new EmojiDeleteAction(PostingFragment.this)));

        this.faceButton = (ImageView) view.findViewById(R.id.posting_btn_face);
        this.albumButton = (ImageView) view.findViewById(R.id.posting_btn_album);
        this.cameraButton = (ImageView) view.findViewById(R.id.posting_btn_camera);
        // The buttons start disabled. ItemFocusListener enables them when an item gains focus, and
        // SubjectFocusListener disables them again on the subject.
        faceButton.setEnabled(false);
        cameraButton.setEnabled(false);
        albumButton.setEnabled(false);
        faceButton.setOnTouchListener(new FaceToggleListener(PostingFragment.this));

        cameraButton.setOnTouchListener(new CameraClickListener(PostingFragment.this));

        albumButton.setOnTouchListener(new AlbumClickListener(PostingFragment.this));

        view.findViewById(R.id.posting_scrollview).setOnTouchListener(new ScrollTapListener(PostingFragment.this));


        // itemManager must exist before restoreDraft, which adds holders to its items. Without a
        // draft, one empty item gives the user a box to type in.
        itemManager = new PicItemManager(this);
        if (!restoreDraft()) {
            itemManager.items.add(new PostItemHolder(this));
        }
    }
}
