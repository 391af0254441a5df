package com.sdk.agent.common.callback;

/**
 * Told once, on the main thread, how a mobile login ended: the result code (0 is success), its
 * text, and the extra the login hands back (the login ticket on success).
 */
public interface SmsCallback {
    void onResult(int code, String message, String extra);
}
