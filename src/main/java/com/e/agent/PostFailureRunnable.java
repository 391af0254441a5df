/*
 * postCodeMessage posts it after loginWithCode. It passes the code, the text looked up for that
 * code, and the session id or null to the callback, with the same run body as PostErrorRunnable.
 */
package com.e.agent;

import com.sdk.agent.status.StatusMessages;

class PostFailureRunnable implements Runnable {

    final MobileLoginTask owner;

    final int code;

    final String message;

    PostFailureRunnable(MobileLoginTask owner, int code, String message) {
        this.owner = owner;
        this.code = code;
        this.message = message;
    }

    @Override
    public void run() {
        owner.callback.onResult(code, StatusMessages.getErrorMessage(code), message);
    }
}
