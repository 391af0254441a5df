package com.star.lottery.o2o.stubs;

import com.google.gson.JsonElement;

/**
 * One API path of the stand-in server (see Routes). Runs on the server's single handler thread.
 */
@FunctionalInterface
public interface ApiHandler {
    /**
     * @param session the caller's activated session (keys, device, signed-in user)
     * @param path    the path after "Api/", e.g. "user/sign_in"
     * @param params  the request's JSON (decrypted when the route says so); JsonNull when none
     * @return the response body: anything gson serialises, null for none; a Result for a body
     * with a message. Throw ApiError for a result code other than 100.
     */
    Object handle(Session session, String path, JsonElement params);

    /**
     * A successful answer that also carries LotteryResponse's message, which the client shows.
     */
    final class Result {
        final Object body;
        final String message;

        private Result(Object body, String message) {
            this.body = body;
            this.message = message;
        }

        public static Result of(Object body, String message) {
            return new Result(body, message);
        }
    }
}
