/*
 * Sharing callback: it turns a share type plus a ShareContent into the content to share, and
 * supplies a ShareSDK PlatformActionListener for the share action.
 */
package com.star.lottery.o2o.core.callbacks;

import cn.sharesdk.framework.PlatformActionListener;

import com.star.lottery.o2o.core.defines.ShareType;
import com.star.lottery.o2o.share.model.ShareContent;

public interface ShareHandler {
    public ShareContent getShareModel(ShareType shareType, ShareContent model);
    public PlatformActionListener onShareSuccess();
}
