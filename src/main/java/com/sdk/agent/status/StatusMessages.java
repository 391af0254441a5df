package com.sdk.agent.status;

import com.e.agent.SdkConfig;

/**
 * The text of a result code, from SdkConfig's table; a code the table lacks reads as the unknown
 * error.
 */
public class StatusMessages {
    public static String getErrorMessage(int code) {
        Object message = SdkConfig.errorMessages.get(code);
        if (message == null) {
            message = SdkConfig.errorMessages.get(-10801001);
        }
        return (String) message;
    }
}
