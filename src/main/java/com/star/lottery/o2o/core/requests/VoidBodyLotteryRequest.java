package com.star.lottery.o2o.core.requests;

import java.lang.reflect.Type;

/**
 * A request whose response has no body; callers read only the result code and message.
 */
public abstract class VoidBodyLotteryRequest extends LotteryRequest<Void> {

    protected VoidBodyLotteryRequest(String apiPath) {
        super(apiPath);
    }

    protected VoidBodyLotteryRequest(String apiPath, int businessVersion) {
        super(apiPath, businessVersion);
    }

    @Override
    protected Type getBodyGenericsType() {
        return Void.class;
    }
}
