package com.bratavik.android.im.activity;

import android.os.AsyncTask;

import com.bratavik.android.im.model.AlbumVO;

import java.util.List;

/**
 * Holds a strong reference to the activity for the whole scan. onPostExecute runs on the UI thread
 * and may reach a finished activity.
 */
class AssetGroupLoaderTask extends AsyncTask<Void, Integer, List<AlbumVO>> {
    final IMAssetGroupActivity activity;

    public AssetGroupLoaderTask(IMAssetGroupActivity activity) {
        this.activity = activity;
    }

    protected void onPreExecute() {

    }

    protected List<AlbumVO> doInBackground(Void... arg0) {
        return this.activity.getImagePathsByContentProvider();
    }

    protected void onProgressUpdate(Integer... values) {

    }

    /**
     * A null result (no images) is ignored by refreshList.
     */
    protected void onPostExecute(List<AlbumVO> list) {
        this.activity.refreshList(list);
    }

}
