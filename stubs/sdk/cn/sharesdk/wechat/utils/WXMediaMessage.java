// Stand-in for the WeChat SDK's message (cn.sharesdk.wechat.utils.WXMediaMessage) as ShareSDK hands it on.
package cn.sharesdk.wechat.utils;

public class WXMediaMessage {
    public IMediaObject mediaObject;

    public interface IMediaObject {
    }
}
