package com.e.agent;

/**
 * The host app's id with this SDK, as AgentCore.init was given it.
 */
class AppInfo {
    static String appId = "";

    static String getAppId() {
        return appId;
    }
}
