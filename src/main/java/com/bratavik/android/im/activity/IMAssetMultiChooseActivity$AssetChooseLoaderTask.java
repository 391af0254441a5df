package com.bratavik.android.im.activity;

import android.os.AsyncTask;

import java.util.List;

/**
 * The first execute argument is the folder path, and arg0[0] assumes exactly one is passed.
 */
class AssetChooseLoaderTask extends AsyncTask<String, Integer, List<String>> {
    final IMAssetMultiChooseActivity activity;

    public AssetChooseLoaderTask(IMAssetMultiChooseActivity activity) {
        this.activity = activity;
    }

    protected void onPreExecute() {

    }

    protected List<String> doInBackground(String... arg0) {
        return this.activity.getAllImagePathsByFolder(arg0[0]);

    }

    protected void onProgressUpdate(Integer... values) {

    }

    protected void onPostExecute(List<String> result) {
        this.activity.refreshGrid(result);
    }

}
