/*
 * Stores the File that CameraUtil.getShowCameraIntent hands to it in the fragment's cameraFile,
 * which onActivityResult reads for camera results.
 */
package com.star.lottery.o2o.forum.views;

import java.io.File;

import rx.functions.Action1;

class CameraFileAction implements Action1 {
    final PostingFragment fragment;

    CameraFileAction(PostingFragment fragment) {
        this.fragment = fragment;
    }


    public void setCameraFile(File cameraFile) {
        fragment.cameraFile = cameraFile;
    }

    @Override
    public void call(Object o) {
        setCameraFile((File) o);
    }
}
