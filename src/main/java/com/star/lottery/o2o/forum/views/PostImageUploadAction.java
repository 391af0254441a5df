/*
 * Receives the compressed image bytes and uploads them in one multipart request, storing the
 * request in the activity's upload subscription. On success UploadResultAction continues
 * publishing. On error UploadErrorAction hides the progress dialog and the error handler shows a
 * failure message.
 */
package com.star.lottery.o2o.forum.views;

import com.star.lottery.o2o.core.requests.MultipartUploadRequest;
import com.star.lottery.o2o.core.views.ErrorHandler;

import java.util.List;

import rx.functions.Action1;

final class PostImageUploadAction implements Action1<List<byte[]>> {
    final PostPublishActivity activity;

    PostImageUploadAction(PostPublishActivity activity) {
        this.activity = activity;
    }

    void uploadImages(List<byte[]> imagesData) {
        // Null or empty input starts no upload.
        if (imagesData == null || imagesData.isEmpty()) {
            return;
        }
        activity.uploadSubscription.set(MultipartUploadRequest.create().asObservable("upload/forum", imagesData)
                .doOnError(new UploadErrorAction(this))
                .subscribe(new UploadResultAction(this), ErrorHandler.create(activity, "上传图片失败")));
    }

    @Override
    public void call(List<byte[]> imagesData) {
        uploadImages(imagesData);
    }
}
