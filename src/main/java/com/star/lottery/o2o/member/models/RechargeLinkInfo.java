package com.star.lottery.o2o.member.models;

/**
 * 充值链接：支付页面的地址及提交给它的数据
 */
public class RechargeLinkInfo {
    private final String url;
    private final String data;

    public RechargeLinkInfo(String url, String data) {
        this.url = url;
        this.data = data;
    }

    public String getUrl() {
        return url;
    }

    public String getData() {
        return data;
    }
}
