// Stand-in for Apache Cordova's CallbackContext (org.apache.cordova): where a plugin sends its answer (kept for the page).
package org.apache.cordova;

public class CallbackContext {
    private final String callbackId;
    private PluginResult result;

    public CallbackContext(String callbackId) {
        this.callbackId = callbackId;
    }

    public String getCallbackId() {
        return callbackId;
    }

    public void sendPluginResult(PluginResult pluginResult) {
        this.result = pluginResult;
    }

    public PluginResult getResult() {
        return result;
    }
}
