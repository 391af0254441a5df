package com.bratavik.android.im.activity;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.bratavik.android.im.R;
import com.bratavik.android.im.adapter.IMAssetChooseAdapter;
import com.bratavik.android.im.cache.SampleImageCache;
import com.bratavik.android.im.util.ImageUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class IMAssetMultiChooseActivity extends IMBaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener {
    public static final String RESULT_KEY_CHOOSE = "result_multi_choose";
    private static final String ARGS_KEY_ASSET_PATH = "asset_path";
    private GridView gridView;
    private String path;

    private IMAssetChooseAdapter adapter;
    private AssetChooseLoaderTask assetTask;

    /**
     * An empty selection does nothing, so the screen stays open.
     */
    private void confirm() {
        ArrayList<String> list = adapter.getSelectedData();
        if (list != null && list.size() > 0) {
            Intent intent = new Intent();
            intent.putStringArrayListExtra(RESULT_KEY_CHOOSE, list);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    public static Intent createIntent(Context context, String path) {
        Intent intent = new Intent(context, IMAssetMultiChooseActivity.class);
        intent.putExtra(ARGS_KEY_ASSET_PATH, path);
        return intent;
    }

    /**
     * Returns null for an empty or unlistable folder, which refreshGrid ignores. Names are added
     * in reverse listing order.
     */
    final List<String> getAllImagePathsByFolder(String dirPath) {
        File file = new File(dirPath);
        String[] fileAry = file.list();
        if (fileAry != null && fileAry.length != 0) {
            List<String> list = new ArrayList<String>();
            for (int i = fileAry.length - 1; i >= 0; i--) {
                String name = fileAry[i];
                if (ImageUtil.isNormalImage(name)) {
                    // Builds the full path, e.g. "/sdcard/DCIM" + "/" + "a.jpg" gives
                    // "/sdcard/DCIM/a.jpg".
                    list.add(dirPath + File.separator + name);
                }
            }
            return list;
        } else {
            return null;
        }
    }

    private void initData() {
        // Without a path extra, no loading is started and the grid stays empty.
        if (!TextUtils.isEmpty(this.path)) {
            assetTask = new AssetChooseLoaderTask(this);
            assetTask.execute(this.path);
        }
    }

    private void initGridView() {
        gridView = (GridView) findViewById(R.id.asset_choose_grid);
        adapter = new IMAssetChooseAdapter(this);
        gridView.setAdapter(adapter);
        SampleImageCache cache = new SampleImageCache();
        adapter.setCache(cache);
        gridView.setOnItemClickListener(this);
    }

    private void initIntentData() {
        Intent intent = this.getIntent();
        this.path = intent != null ? intent.getStringExtra(ARGS_KEY_ASSET_PATH) : null;
    }

    private void initSendView() {
        View sendView = findViewById(R.id.nav_send);
        sendView.setOnClickListener(this);
    }

    final void refreshGrid(List<String> list) {
        if (list != null) {
            adapter.setImagePathList(list);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.nav_send) {
            confirm();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.im_activity_asset_multi_choose);
        super.initBack(R.id.nav_back);
        // Title reads "0 of 10 selected". The 10 here is display text only and isn't enforced in
        // this class.
        super.resetTitle(R.id.nav_title, "已选择0/10张");

        // The path must be read before initData, which uses it.
        initIntentData();
        initSendView();
        // The adapter must exist before initData, because the task's result is handed to it.
        initGridView();
        initData();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        adapter.toggleSelected(position);
        int selected = adapter.getSelectedCount();
        // Updates the "n/10 selected" title after each toggle.
        super.resetTitle(R.id.nav_title, String.format("已选择%d/10张", selected));
        adapter.notifyDataSetChanged();
    }

    /**
     * The first execute argument is the folder path, and params[0] assumes exactly one is passed.
     */
    static class AssetChooseLoaderTask extends AsyncTask<String, Integer, List<String>> {
        final IMAssetMultiChooseActivity activity;

        public AssetChooseLoaderTask(IMAssetMultiChooseActivity activity) {
            this.activity = activity;
        }

        protected void onPreExecute() {

        }

        protected List<String> doInBackground(String... params) {
            return this.activity.getAllImagePathsByFolder(params[0]);

        }

        protected void onProgressUpdate(Integer... values) {

        }

        protected void onPostExecute(List<String> result) {
            this.activity.refreshGrid(result);
        }

    }
}
