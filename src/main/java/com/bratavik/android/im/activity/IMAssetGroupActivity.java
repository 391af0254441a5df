package com.bratavik.android.im.activity;

import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.bratavik.android.im.R;
import com.bratavik.android.im.adapter.AssetGroupAdapter;
import com.bratavik.android.im.cache.SampleImageCache;
import com.bratavik.android.im.global.IMApplicationContext;
import com.bratavik.android.im.model.AlbumVO;
import com.bratavik.android.im.util.ImageUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class IMAssetGroupActivity extends IMBaseActivity implements AdapterView.OnItemClickListener {
    public static final String RESULT_KEY_CHOOSE = "result_asset_choose";
    private static int MULTI_CHOOSE_REQUEST_CODE = 101;

    private ListView listView;
    private AssetGroupAdapter adapter;
    private AssetGroupLoaderTask assetGroupTask;

    /**
     * Scans from the end of the listing and returns the first image name it meets, or null if none
     * or the directory can't be listed.
     */
    private String getFirstImagePath(File dir) {
        File[] fileAry = dir.listFiles();
        if (fileAry != null) {
            for (int i = fileAry.length - 1; i >= 0; i--) {
                File file = fileAry[i];
                String name = file.getName();
                if (ImageUtil.isNormalImage(name)) {
                    return file.getAbsolutePath();
                }
            }
        }
        return null;
    }

    /**
     * Returns 0 when listFiles gives null, for example an unreadable directory.
     */
    private int getImageCount(File dir) {
        File[] fileAry = dir.listFiles();
        if (fileAry != null) {
            int count = 0;
            for (File file : fileAry) {
                String name = file.getName();
                if (ImageUtil.isNormalImage(name)) {
                    count++;
                }
            }
            return count;
        } else {
            return 0;
        }
    }

    /**
     * Runs on the loader task's background thread. Returns null, not an empty list, when the query
     * yields no rows.
     */
    final List<AlbumVO> getImagePathsByContentProvider() {
        Uri imageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        ContentResolver mContentResolver = IMApplicationContext.getAppContext().getContentResolver();
        // Only jpg, jpeg and png MIME types are matched, sorted by DATE_MODIFIED ascending.
        Cursor cursor = mContentResolver.query(imageUri, new String[] {
                MediaStore.Images.Media.DATA,

        }, MediaStore.Images.Media.MIME_TYPE + "=? or " + MediaStore.Images.Media.MIME_TYPE + "=? or " + MediaStore.Images.Media.MIME_TYPE
                + "=?", new String[] {
                "image/jpg", "image/jpeg", "image/png"
        }, MediaStore.Images.Media.DATE_MODIFIED);

        List<AlbumVO> list = null;
        try {
        if (cursor != null && cursor.getCount() >= 1) {
            if (cursor != null) {
                // Walks from the last row backwards, so albums appear newest-modified first.
                if (cursor.moveToLast()) {
                    // Each parent directory is added once. dirSet stops repeat rows from the same
                    // folder from adding duplicates.
                    Set<String> dirSet = new HashSet<String>();
                    list = new ArrayList<AlbumVO>();
                    do {
                        String path = cursor.getString(0);
                        File file = new File(path);
                        File dirFile = file.getParentFile();
                        String dirPath = dirFile.getAbsolutePath();
                        String dirName = dirFile.getName();
                        if (!dirSet.contains(dirPath)) {
                            // The MediaStore row alone isn't trusted. The folder is rescanned with
                            // ImageUtil.isNormalImage, and empty folders are skipped.
                            int count = getImageCount(dirFile);
                            if (count > 0) {
                                String firstImagePath = getFirstImagePath(dirFile);
                                if (firstImagePath != null) {
                                    // getImageCount is called again here, so the directory is
                                    // listed a second time.
                                    list.add(new AlbumVO(dirPath, dirName, getImageCount(dirFile), firstImagePath));
                                    // The path is recorded only after a successful add, so a
                                    // folder whose scan failed may be retried on a later row.
                                    dirSet.add(dirPath);
                                }
                            }
                        }
                    } while (cursor.moveToPrevious());
                }
            }
        }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return list;
    }

    private void initData() {
        assetGroupTask = new AssetGroupLoaderTask(this);
        assetGroupTask.execute();
    }

    private void initListView() {
        listView = (ListView) findViewById(R.id.asset_gorup_list);
        adapter = new AssetGroupAdapter(this);
        listView.setAdapter(adapter);
        SampleImageCache cache = new SampleImageCache();
        adapter.setCache(cache);
        listView.setOnItemClickListener(this);
    }

    final void refreshList(List<AlbumVO> list) {
        // A null list leaves the adapter's current contents untouched.
        if (list != null) {
            adapter.setAlbumVOList(list);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwards the multi-choose result to this activity's caller under this class's own key. A
        // cancel or an empty selection keeps the album list open.
        if (requestCode == MULTI_CHOOSE_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    ArrayList<String> list = data.getStringArrayListExtra(IMAssetMultiChooseActivity.RESULT_KEY_CHOOSE);
                    if (list != null && list.size() > 0) {
                        Intent intent = new Intent();
                        intent.putStringArrayListExtra(RESULT_KEY_CHOOSE, list);
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                }

            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.im_activity_asset_group);
        super.initBack(R.id.nav_back);
        // Album selection.
        super.resetTitle(R.id.nav_title, "选择相册");
        initListView();
        initData();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, final View view, final int position, final long id) {
        if (adapter != null) {
            Object object = adapter.getItem(position);
            if (object instanceof AlbumVO) {
                // 跳转多选界面
                Intent intent = IMAssetMultiChooseActivity.createIntent(this, ((AlbumVO) object).getPath());
                startActivityForResult(intent, MULTI_CHOOSE_REQUEST_CODE);
            }
        }

    }

    /**
     * Holds a strong reference to the activity for the whole scan. onPostExecute runs on the UI thread
     * and may reach a finished activity.
     */
    static class AssetGroupLoaderTask extends AsyncTask<Void, Integer, List<AlbumVO>> {
        final IMAssetGroupActivity activity;

        public AssetGroupLoaderTask(IMAssetGroupActivity activity) {
            this.activity = activity;
        }

        protected void onPreExecute() {

        }

        protected List<AlbumVO> doInBackground(Void... params) {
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
}
