/*
 * Receives the storage permission result from AlbumClickListener's request. A grant opens the
 * album picker through the fragment; a refusal shows the external storage failure message.
 */
package com.star.lottery.o2o.forum.views;

import com.star.lottery.o2o.forum.R;

import rx.functions.Action1;

class PermissionResultAction implements Action1 {
    final AlbumClickListener listener;

    PermissionResultAction(AlbumClickListener listener) {
        this.listener = listener;
    }


    public void onPermissionResult(Boolean granted) {
        if (granted) {
            listener.fragment.pickFromAlbum();
        } else {
            listener.fragment.showMessage(R.string.core_permission_failure_external_storage);
        }
    }

    @Override
    public void call(Object o) {
        onPermissionResult((Boolean) o);
    }
}
