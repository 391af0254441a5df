/*
 * Handles a click on one share tile. It closes the dialog first. If the tile has a platform, it
 * shares through that platform; if not, it copies the content's URL to the clipboard.
 */
package com.star.lottery.o2o.core.widgets.dialogs;

import android.text.TextUtils;

import com.star.lottery.o2o.core.AppHolder;
import com.star.lottery.o2o.core.defines.ShareType;
import com.star.lottery.o2o.core.utils.AppUtil;
import com.star.lottery.o2o.share.model.ShareContent;
import com.star.lottery.o2o.share.utils.ShareUtils;

import rx.functions.Action1;

class ShareItemAction implements Action1<Void> {
    final ShareDialogFragment fragment;
    final ShareType type;

    ShareItemAction(ShareDialogFragment fragment, ShareType type) {
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public void call(Void aVoid) {
        fragment.dismiss();
        if (!TextUtils.isEmpty(type.getPlatform())) {
            ShareContent shareModel = fragment.shareModel;

            // The handler may substitute content for each share type. Without a handler, the
            // dialog's own content is shared.
            if (fragment.shareCallback != null) {
                shareModel = fragment.shareCallback.getShareModel(type, shareModel);
            }

            // Uses the context from AppHolder rather than the fragment's activity. A success
            // callback is passed only when a handler exists; otherwise null is passed.
            ShareUtils.showShare(AppHolder.getContext(), type.getPlatform(), true, shareModel,
                    fragment.shareCallback != null ? fragment.shareCallback.onShareSuccess() : null);
        } else {
            // An empty or missing URL gets a message instead of a copy.
            if (!TextUtils.isEmpty(fragment.shareModel.getUrl())) {
                String url = fragment.shareModel.getUrl();
                AppUtil.copy(fragment.getActivity(), url);
                AppUtil.showMessage(fragment.getActivity(), "已将链接复制到剪贴板");
            } else {
                AppUtil.showMessage(fragment.getActivity(), "链接不存在");
            }
        }
    }
}
