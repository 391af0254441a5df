package com.e.agent;

import android.content.Context;

import java.util.UUID;

/**
 * New random ids: 32 hex digits.
 */
class SessionIds {
    static String generate() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    static String generate(Context context) {
        return generate();
    }
}
