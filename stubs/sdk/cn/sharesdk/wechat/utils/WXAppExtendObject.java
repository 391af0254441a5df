// Stand-in for the WeChat SDK's app message content (cn.sharesdk.wechat.utils.WXAppExtendObject).
package cn.sharesdk.wechat.utils;

public class WXAppExtendObject implements WXMediaMessage.IMediaObject {
    public String extInfo;
}
