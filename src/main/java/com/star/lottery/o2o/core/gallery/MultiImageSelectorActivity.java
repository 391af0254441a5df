package com.star.lottery.o2o.core.gallery;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import com.star.lottery.o2o.core.R;
import com.star.lottery.o2o.core.views.BaseActivity;

import java.util.ArrayList;

/**
 * Picks images from the device's gallery. Extras: "select_count_mode" 0 returns the first image
 * tapped, 1 lets the user tick up to "max_select_count" images (default 9), starting from
 * "default_list". The paths come back under "select_result" with RESULT_OK.
 */
public class MultiImageSelectorActivity extends BaseActivity {

    public static final String EXTRA_SELECT_COUNT = "max_select_count";
    public static final String EXTRA_SELECT_MODE = "select_count_mode";
    public static final String EXTRA_DEFAULT_SELECTED_LIST = "default_list";
    public static final String EXTRA_RESULT = "select_result";
    public static final int MODE_SINGLE = 0;
    public static final int MODE_MULTI = 1;
    private static final int DEFAULT_MAX_COUNT = 9;

    ArrayList<String> selectedImages = new ArrayList<String>();
    int maxCount;
    int mode;
    private Button doneButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.core_gallery_activity);

        final Intent intent = getIntent();
        maxCount = intent.getIntExtra(EXTRA_SELECT_COUNT, DEFAULT_MAX_COUNT);
        mode = intent.getIntExtra(EXTRA_SELECT_MODE, MODE_MULTI);
        final ArrayList<String> defaults = savedInstanceState != null
                ? savedInstanceState.getStringArrayList(EXTRA_DEFAULT_SELECTED_LIST)
                : intent.getStringArrayListExtra(EXTRA_DEFAULT_SELECTED_LIST);
        if (mode == MODE_MULTI && defaults != null) {
            selectedImages.addAll(defaults);
        }

        findViewById(R.id.core_gallery_cancel).setOnClickListener(new CancelClickListener(this));
        doneButton = (Button) findViewById(R.id.core_gallery_done);
        doneButton.setOnClickListener(new DoneClickListener(this));
        if (mode == MODE_SINGLE) {
            doneButton.setVisibility(Button.GONE);
        }
        updateDoneText();

        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.core_gallery_container, new ImageSelectFragment())
                    .commit();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putStringArrayList(EXTRA_DEFAULT_SELECTED_LIST, selectedImages);
    }

    private void updateDoneText() {
        doneButton.setText(getString(R.string.core_gallery_done, selectedImages.size(), maxCount));
        doneButton.setEnabled(!selectedImages.isEmpty());
    }

    void onSingleImageSelected(String path) {
        selectedImages.clear();
        selectedImages.add(path);
        final Intent data = new Intent();
        data.putStringArrayListExtra(EXTRA_RESULT, selectedImages);
        setResult(Activity.RESULT_OK, data);
        finish();
    }

    void onImageSelected(String path) {
        if (!selectedImages.contains(path)) {
            selectedImages.add(path);
        }
        updateDoneText();
    }

    void onImageUnselected(String path) {
        selectedImages.remove(path);
        updateDoneText();
    }
}
