/*
 * Sends one bio string to user/set_bio and expects no response body. The parameter is the string
 * itself, not a wrapper object, and it stays null until setBio runs.
 */
package com.star.lottery.o2o.member.requests;

import com.star.lottery.o2o.core.requests.VoidBodyLotteryRequest;

public class SetBioRequest extends VoidBodyLotteryRequest {

    public static final String API_PATH = "user/set_bio";

    private SetBioRequest() {
        super(API_PATH);
    }

    public static SetBioRequest create() {
        return new SetBioRequest();
    }

    private String bio;

    @Override
    protected Object buildParams() {
        return bio;
    }

    public SetBioRequest setBio(String bio) {
        this.bio = bio;
        return this;
    }
}
