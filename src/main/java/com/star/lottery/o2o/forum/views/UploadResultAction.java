/*
 * Takes the uploaded image paths returned by the server and continues posting.
 */
package com.star.lottery.o2o.forum.views;

import rx.functions.Action1;

final class UploadResultAction implements Action1<String[]> {
    final PostImageUploadAction uploadAction;

    UploadResultAction(PostImageUploadAction uploadAction) {
        this.uploadAction = uploadAction;
    }

    void onUploadResult(String[] result) {
        // A null or empty path array counts as failure: it shows a message, hides the dialog and
        // stops. Otherwise the paths go into the editor before submitPost.
        if (result == null || result.length == 0) {
            uploadAction.activity.showMessage("上传图片失败");
            uploadAction.activity.dismissProgressDialog();
            return;
        }
        uploadAction.activity.editFragment.applyUploadedPaths(result);
        uploadAction.activity.submitPost();
    }

    @Override
    public void call(String[] uploadResult) {
        onUploadResult(uploadResult);
    }
}
