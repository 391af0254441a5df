/*
 * Sends a single imageUrl string to user/set_avatar and expects no response body. buildParams
 * returns that string directly, or null if setImageUrl was never called.
 */
package com.star.lottery.o2o.member.requests;

import com.star.lottery.o2o.core.requests.VoidBodyLotteryRequest;

public class SetAvatarRequest extends VoidBodyLotteryRequest {

    public static final String API_PATH = "user/set_avatar";

    private SetAvatarRequest() {
        super(API_PATH);
    }

    public static SetAvatarRequest create() {
        return new SetAvatarRequest();
    }

    private String imageUrl;

    @Override
    protected Object buildParams() {
        return imageUrl;
    }

    public SetAvatarRequest setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        return this;
    }
}
