/*
 * Delivers a failure code and its description to the owning task's callback, with null as the
 * third argument. postResultMessage posts it for nonzero codes.
 */
package com.e.agent;

class PostCodeRunnable implements Runnable {

    final MobileLoginTask owner;

    final int code;

    final String message;

    PostCodeRunnable(MobileLoginTask owner, int code, String message) {
        this.owner = owner;
        this.code = code;
        this.message = message;
    }

    @Override
    public void run() {
        owner.callback.onResult(code, message, null);
    }
}
