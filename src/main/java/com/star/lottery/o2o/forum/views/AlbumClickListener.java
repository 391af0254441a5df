/*
 * Opens the image album from a touch on the album button, after a storage permission check. The
 * press hides the emoji board, asks RxPermissions for access, and hands the granted flag to
 * PermissionResultAction, which calls back into the fragment. Errors from the request itself go to
 * ErrorHandler.
 */
package com.star.lottery.o2o.forum.views;

import android.Manifest;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;

import com.star.lottery.o2o.core.views.ErrorHandler;
import com.star.lottery.o2o.core.widgets.rxpermissions.RxPermissions;
import com.star.lottery.o2o.forum.R;

/**
 * The storage permission request runs once per touch gesture, on the press. The album opens only
 * after the permission is granted.
 */
class AlbumClickListener implements View.OnTouchListener {
    final PostingFragment fragment;

    AlbumClickListener(PostingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getActionMasked() != MotionEvent.ACTION_DOWN) {
            return false;
        }
        fragment.faceBoard.setVisibility(View.GONE);
        String[] permArray;
        // From API 16 (JELLY_BEAN) on, read access is requested along with write access. Below it,
        // only write access is requested.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            permArray = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        } else {
            permArray = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
        }
        fragment.subscriptions.add(RxPermissions.getInstance(fragment.getActivity()).request(permArray)
                .subscribe(new PermissionResultAction(this), ErrorHandler.create(fragment.getActivity(), fragment.getString(R.string.core_permission_failure))));
        // Returning false leaves the event unconsumed, so the button's own touch handling still
        // runs.
        return false;
    }


}
