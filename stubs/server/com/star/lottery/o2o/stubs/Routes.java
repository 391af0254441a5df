package com.star.lottery.o2o.stubs;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

/**
 * The handler registry: API path (after "Api/") to handler, with the request class's
 * isParamsEncrypt / isResponseBodyEncrypt as flags.
 */
public final class Routes {
    /** The request body is AES-encrypted with the session's cipher key (isParamsEncrypt). */
    public static final int PARAMS_ENCRYPTED = 1;
    /** The response body is a Base64 string of the AES-encrypted JSON (isResponseBodyEncrypt). */
    public static final int BODY_ENCRYPTED = 2;

    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, Function<String, String>> texts = new HashMap<>();

    Routes() {
    }

    public void add(String path, ApiHandler handler) {
        add(path, 0, handler);
    }

    public void add(String path, int flags, ApiHandler handler) {
        if (routes.putIfAbsent(path, new Route(handler, flags)) != null) {
            throw new IllegalStateException("two handlers for " + path);
        }
    }

    /**
     * A plain-text GET path outside Api/ (e.g. a change feed): the handler gets the raw query
     * (null when none) and returns the text.
     */
    public void addText(String path, Function<String, String> handler) {
        if (texts.putIfAbsent(path, handler) != null) {
            throw new IllegalStateException("two handlers for " + path);
        }
    }

    Function<String, String> text(String path) {
        return texts.get(path);
    }

    Route get(String path) {
        return routes.get(path);
    }

    static final class Route {
        final ApiHandler handler;
        final int flags;

        Route(ApiHandler handler, int flags) {
            this.handler = handler;
            this.flags = flags;
        }

        boolean has(int flag) {
            return (flags & flag) != 0;
        }
    }
}
