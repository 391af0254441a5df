package com.star.lottery.o2o.core.json;

import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;

import com.star.lottery.o2o.core.AppHolder;
import com.star.lottery.o2o.core.BasicDataManager;
import com.star.lottery.o2o.core.R;
import com.star.lottery.o2o.core.defines.DirectionType;
import com.star.lottery.o2o.core.models.ShareInfo;
import com.star.lottery.o2o.core.utils.AppUtil;
import com.star.lottery.o2o.core.widgets.dialogs.ShareDialogBuilder;
import com.star.lottery.o2o.share.model.ShareContent;

/**
 * Shows a share dialog for a ShareInfo, using the app logo from the basic data when the info has
 * no image.
 */
public class ShareDialogs {
    public static void showShareDialog(FragmentManager fragmentManager, Fragment targetFragment, ShareInfo shareInfo, String tag) {
        // A null ShareInfo only shows an error message; no dialog is created.
        if (shareInfo == null) {
            AppUtil.showMessage(AppHolder.getContext(), AppHolder.getContext().getString(R.string.core_err_share_info_null));
        } else {
            // 未提供分享图片时使用应用 Logo
            String imageUrl = shareInfo.getImageUrl();
            if (TextUtils.isEmpty(imageUrl)) {
                // Either the basic data or its app section can be absent; in that case imageUrl
                // stays null and null is passed on as the image URL.
                imageUrl = BasicDataManager.getInstance().getData() != null && BasicDataManager.getInstance().getData().getApp() != null
                        ? BasicDataManager.getInstance().getData().getApp().getLogoUrl() : null;
            }
            // The constructor takes title, page URL, content and image URL in that order.
            ShareContent shareContent = new ShareContent(shareInfo.getTitle(), shareInfo.getPageUrl(), shareInfo.getContent(), imageUrl);
            DialogFragment shareDialog = ShareDialogBuilder
                    .newInstance(DirectionType.Bottom, AppHolder.getContext().getString(R.string.core_share), shareContent)
                    .createFragment();

            // Setting the target with request code 0 lets the dialog reach the calling fragment;
            // when targetFragment is null, no target is set.
            if (targetFragment != null) shareDialog.setTargetFragment(targetFragment, 0);

            // tag names the dialog inside fragmentManager, so it can later be found with
            // findFragmentByTag.
            shareDialog.show(fragmentManager, tag);
        }
    }
}
