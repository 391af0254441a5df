/*
 * Hosts a PostingFragment where the user writes a new forum post and publishes it. Publishing
 * reads image compression settings from the basic forum config and compresses any attached images
 * off the main thread. It hands the bytes to PostImageUploadAction, while a post without images
 * sends PostPublishRequest directly through submitPost. A progress dialog stays up during the
 * work, and a login round trip through onActivityResult restarts publishing. The post button is
 * throttled and goes through PostPublishValidator.
 */
package com.star.lottery.o2o.forum.views;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import com.star.lottery.o2o.core.BasicDataManager;
import com.star.lottery.o2o.core.UserLoginManager;
import com.star.lottery.o2o.core.callbacks.MarkerInterface;
import com.star.lottery.o2o.core.classes.ArrayWrapper;
import com.star.lottery.o2o.core.models.BasicData;
import com.star.lottery.o2o.core.models.CompressionsItem;
import com.star.lottery.o2o.core.views.BaseActivity;
import com.star.lottery.o2o.core.views.ErrorHandler;
import com.star.lottery.o2o.core.widgets.dialogs.ProgressDialogs;
import com.star.lottery.o2o.forum.R;
import com.star.lottery.o2o.forum.models.ImageInfo;
import com.star.lottery.o2o.forum.requests.PostPublishRequest;
import com.star.lottery.o2o.forum.utils.BitmapUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.SerialSubscription;

public class PostPublishActivity extends BaseActivity implements MarkerInterface {
    PostingFragment editFragment;

    private Dialog progressDialog;

    /**
     * Compression defaults. publishPost overwrites each one from the config when the config
     * carries a value, and that value then stays for later publishes in this activity.
     */
    private int compressionQuality = 20;

    private int maxWidth = 640;

    private int maxHeight = 0;

    private int sizeThreshold = 0;

    /**
     * Holds the current publish request; setting a new one unsubscribes the previous one.
     */
    private SerialSubscription pendingSubscription = new SerialSubscription();
    /**
     * Package-visible so code receiving this activity can keep an upload request here; it is ended
     * in onDestroy.
     */
    SerialSubscription uploadSubscription = new SerialSubscription();

    private Button postButton;

    private CompositeSubscription subscriptions;

    /**
     * Request code used to recognise the login screen's result.
     */
    static final int loginRequestCode = newRequestCode();

    /**
     * Compression runs on the io scheduler, and the list is delivered on the main thread, where
     * views and the dialog can be touched.
     */
    private Observable<List<byte[]>> compressImagesAsync(final ArrayList<ImageInfo> images, final int sizeThreshold, final int compressionQuality, final int maxWidth, final int maxHeight) {
        return Observable.create(new PostImageCompressOnSubscribe(this, images, sizeThreshold, compressionQuality, maxWidth, maxHeight))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Returns one compressed byte array per image in list order, each built with that image's
     * stored angle; a null or empty list yields an empty list.
     */
    final List<byte[]> compressImages(ArrayList<ImageInfo> images, int sizeThreshold, int compressionQuality, int maxWidth, int maxHeight) {
        List<byte[]> byteArrays = new ArrayList<>();
        if (images != null && !images.isEmpty()) {
            for (ImageInfo imageInfo : images) {
                byteArrays.add(BitmapUtil.bitmapToBytes(imageInfo.rawPath, imageInfo.angle, sizeThreshold, compressionQuality, maxWidth, maxHeight));
            }
        }
        return byteArrays;
    }


    private void showProgressDialog() {
        // Stored so dismissProgressDialog can close it. It is not cancelable, so the user cannot
        // back out mid-publish.
        progressDialog = ProgressDialogs.showProgressDialog(this);
        progressDialog.setCancelable(false);

    }

    final void dismissProgressDialog() {
        // Expects a dialog created by showProgressDialog; the field is cleared so each dialog is
        // dismissed once.
        progressDialog.dismiss();
        progressDialog = null;
    }

    final void publishPost() {
        showProgressDialog();

        // Config values are applied only when the whole chain down to the image compression
        // settings exists; otherwise the current field values are used.
        if (BasicDataManager.getInstance().getData() != null && BasicDataManager.getInstance().getData().getForumConfig() != null && BasicDataManager.getInstance().getData().getForumConfig().getImageCompression() != null) {
            if (BasicDataManager.getInstance().getData().getForumConfig().getImageCompression().getMaxWidth() != null) {
                maxWidth = BasicDataManager.getInstance().getData().getForumConfig().getImageCompression().getMaxWidth();
            }
            if (BasicDataManager.getInstance().getData().getForumConfig().getImageCompression().getMaxHeight() != null) {
                maxHeight = BasicDataManager.getInstance().getData().getForumConfig().getImageCompression().getMaxHeight();
            }

            // The chosen entry supplies quality and size threshold on top of the width and height
            // limits.
            CompressionsItem item = selectCompressionItem();
            if (item != null) {
                if (item.getCompressionQuality() != null) {
                    // The config quality is a fraction scaled to a percentage, so 0.5 becomes 50;
                    // the cast truncates any remainder.
                    compressionQuality = (int) (item.getCompressionQuality() * 100f);
                }
                if (item.getImageSizeThreshold() != null) {
                    sizeThreshold = item.getImageSizeThreshold();
                }
            }
        }

        ArrayList<ImageInfo> images = editFragment.getAllImages();
        // Posts with images go through compression and PostImageUploadAction, and a post with none
        // is sent at once.
        if (images != null && !images.isEmpty()) {
            compressImagesAsync(images, sizeThreshold, compressionQuality, maxWidth, maxHeight)
                    .doOnError(new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            dismissProgressDialog();
                        }
                    })
                    .subscribe(new PostImageUploadAction(this), ErrorHandler.create(this, getResources().getString(R.string.forum_posting_failed)));
        } else {
            submitPost();
        }
    }

    final void submitPost() {
        // Builds the request params from the editor fragment's current content.
        // PostPublishFinishAction runs when the request completes or fails, and
        // PostPublishResultAction handles success.
        pendingSubscription.set(
                PostPublishRequest.create()
                        .setParams(editFragment.buildPublishParams())
                        .asSimpleObservable()
                        .doOnTerminate(new PostPublishFinishAction(this))
                        .subscribe(new PostPublishResultAction(this), ErrorHandler.create(this, getResources().getString(R.string.forum_posting_failed)))

        );
    }

    // Picks the configured compression entry with the largest image size threshold.
    public CompressionsItem selectCompressionItem() {
        CompressionsItem selectedItem = null;
        // Returns null when any part of the config is missing or the list is empty.
        if (BasicDataManager.getInstance().getData() != null && BasicDataManager.getInstance().getData().getForumConfig() != null && BasicDataManager.getInstance().getData().getForumConfig().getImageCompression() != null
                && !ArrayWrapper.isNullOrEmpty(BasicDataManager.getInstance().getData().getForumConfig().getImageCompression().getCompressions())) {
            ArrayList<CompressionsItem> compressionsItems = BasicDataManager.getInstance().getData().getForumConfig().getImageCompression().getCompressions().toList();
            int reWriteIndex = 0;
            CompressionsItem currentItem = compressionsItems.get(reWriteIndex);
            // Walks the list once, keeping whichever entry has the larger threshold, so thresholds
            // 100, 300, 200 end on 300. Entries with a null threshold are passed over, equal
            // thresholds keep the earlier entry, and a null first entry stays selected and gives
            // null.
            for (int i = reWriteIndex + 1; reWriteIndex + 1 < compressionsItems.size() && i < compressionsItems.size(); i++) {
                CompressionsItem nextItem = compressionsItems.get(i);
                if (currentItem != null && nextItem != null && nextItem.getImageSizeThreshold() != null && currentItem.getImageSizeThreshold() != null && currentItem.getImageSizeThreshold() < nextItem.getImageSizeThreshold()) {
                    currentItem = compressionsItems.get(i);
                    reWriteIndex = i;
                }
            }

            selectedItem = currentItem;
        }
        return selectedItem;
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, Intent data) {
        if (loginRequestCode == requestCode) {
            // Publishing restarts only if the user came back from login logged in; otherwise
            // nothing happens.
            if (UserLoginManager.getInstance().isLoggedIn()) {
                publishPost();
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        // hideFaceBoard returning true means this back press only closed the smiley board; the
        // draft save below runs in both cases.
        if (!editFragment.hideFaceBoard()) {
            super.onBackPressed();

        }
        editFragment.saveDraft();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.posting_activity);

        CompositeSubscription subscriptions = this.subscriptions = new CompositeSubscription();

        editFragment = new PostingFragment();
        // The launch extras are passed on as the editor fragment's arguments.
        editFragment.setArguments(getIntent().getExtras());
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.forum_posting_edit_fragment, editFragment)
                .commit();

        findViewById(R.id.core_page_header_button_left).setOnClickListener(new PostPublishClickListener(this));
        postButton = (Button) findViewById(R.id.core_page_header_button_right);
        // throttleFirst lets through only the first tap in each one-second window, so a quick
        // double tap validates once.
        subscriptions.add(com.jakewharton.rxbinding.view.RxView.clicks(postButton).throttleFirst(1, TimeUnit.SECONDS).subscribe(new PostPublishValidator(this)));

    }

    @Override
    protected void onDestroy() {
        // Ends the upload, publish and click subscriptions so no callback reaches a destroyed
        // activity.
        uploadSubscription.unsubscribe();
        pendingSubscription.unsubscribe();
        subscriptions.unsubscribe();
        super.onDestroy();
    }

}
