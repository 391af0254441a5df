package com.star.lottery.o2o.stubs;

import com.star.lottery.o2o.stubs.im.ImServer;

import java.io.IOException;
import java.net.URI;

/**
 * Starts the stand-in servers on this machine, where stubs/secrecy/secrecy.c points the app: the
 * API server on 127.0.0.1:18480 (or the port of LOTTERY_API_URL, which secrecy.c reads too).
 */
public final class StubServers {
    public static final int API_PORT = port(System.getenv("LOTTERY_API_URL"), 18480);

    private static ApiServer api;

    private StubServers() {
    }

    /**
     * Starts the servers once per JVM; later calls return the running API server.
     */
    public static synchronized ApiServer startAll() {
        if (api == null) {
            try {
                api = new ApiServer().start(API_PORT);
                new ImServer(api.getState()).start();
            } catch (IOException e) {
                throw new IllegalStateException("cannot start the API server stand-in on port " + API_PORT, e);
            }
        }
        return api;
    }

    public static void main(String[] args) throws InterruptedException {
        startAll();
        System.out.println("API server stand-in on http://127.0.0.1:" + API_PORT + "/");
        Thread.currentThread().join();
    }

    private static int port(String url, int fallback) {
        if (url == null || url.isEmpty()) {
            return fallback;
        }
        int port = URI.create(url).getPort();
        return port > 0 ? port : 80;
    }
}
