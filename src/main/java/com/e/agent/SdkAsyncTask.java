package com.e.agent;

import android.os.AsyncTask;

/**
 * The SDK's background task: an AsyncTask whose parameters are strings.
 */
public abstract class SdkAsyncTask extends AsyncTask {
    public final AsyncTask execute(String... params) {
        return super.execute((Object[]) params);
    }
}
