/*
 * Hides the publish activity's progress dialog when the image upload fails; the separate upload
 * error handler reports the error itself.
 */
package com.star.lottery.o2o.forum.views;

import rx.functions.Action1;

final class UploadErrorAction implements Action1<Throwable> {
    final PostImageUploadAction uploadAction;

    UploadErrorAction(PostImageUploadAction uploadAction) {
        this.uploadAction = uploadAction;
    }

    void onUploadError(Throwable throwable) {
        uploadAction.activity.dismissProgressDialog();
    }

    @Override
    public void call(Throwable throwable) {
        onUploadError(throwable);
    }
}
