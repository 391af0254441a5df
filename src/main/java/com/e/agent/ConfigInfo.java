package com.e.agent;

/**
 * The SDK configuration the server handed out; its uuid, when set, is the one to log in with.
 */
public class ConfigInfo {
    private final String uuid;

    public ConfigInfo(String uuid) {
        this.uuid = uuid;
    }

    public String getUuid() {
        return uuid;
    }
}
