/*
 * Asks sys/check_for_updates for VersionInfo; buildParams returns null, so no params object is
 * built for this request.
 */
package com.star.lottery.o2o.core.requests;

import com.star.lottery.o2o.core.models.VersionInfo;

public class VersionRequest extends LotteryRequest<VersionInfo> {
    private static final String API_PATH = "sys/check_for_updates";

    private VersionRequest() {
        super(API_PATH);
    }

    public static VersionRequest create() {
        return new VersionRequest();
    }

    @Override
    protected Object buildParams() {
        return null;
    }
}
