// Stand-in for ShareSDK's one-key share (cn.sharesdk.onekeyshare.OnekeyShare): no service behind it, a share to a named platform completes at once.
package cn.sharesdk.onekeyshare;

import android.content.Context;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;

public class OnekeyShare {
    private String platform;
    private PlatformActionListener callback;

    public void setTitle(String title) {
    }

    public void setTitleUrl(String titleUrl) {
    }

    public void setUrl(String url) {
    }

    public void setText(String text) {
    }

    public void setImagePath(String imagePath) {
    }

    public void setImageUrl(String imageUrl) {
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setCallback(PlatformActionListener callback) {
        this.callback = callback;
    }

    public void setSilent(boolean silent) {
    }

    public void show(Context context) {
        Platform target = ShareSDK.getPlatform(platform);
        if (target != null && callback != null) {
            callback.onComplete(target, Platform.ACTION_SHARE, new java.util.HashMap<String, Object>());
        }
    }
}
