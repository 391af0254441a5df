/*
 * Full-screen gallery that pages through a list of image URLs, starting at a given index. The URLs
 * and index come from the intent, or from saved state after recreation. ImagePagerAdapter builds
 * one zoomable page per URL, and IndicatorPageListener shows the position as current out of total.
 */
package com.star.lottery.o2o.forum.views;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.star.lottery.o2o.core.views.BaseActivity;
import com.star.lottery.o2o.forum.R;

public class ImageDisplayActivity extends BaseActivity {
    /**
     * Builds the launch intent; its extras keys must match the ones read in onCreate.
     */
    public static Intent newIntent(String[] images, int selectedIndex) {
        Intent intent = createIntent(ImageDisplayActivity.class);
        intent.putExtra("IMAGE_URLS", images);
        intent.putExtra("CURRENT_INDEX", selectedIndex);
        return intent;
    }

    String[] imageUrls;
    private int currentIndex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.forum_activity_image_display);

        // Saved state, when present, wins over the intent, and both carry the same two keys.
        if (savedInstanceState == null) {
            savedInstanceState = getIntent().getExtras();
        }

        imageUrls = savedInstanceState.getStringArray("IMAGE_URLS");
        currentIndex = savedInstanceState.getInt("CURRENT_INDEX");

        ViewPager pager = (ViewPager) findViewById(R.id.core_activity_image_display_pager);
        TextView indicator = (TextView) findViewById(R.id.core_activity_image_display_indicator);

        // imageUrls must be set before the adapter and listener are made, since both read its
        // length.
        pager.setAdapter(new ImagePagerAdapter(this));
        pager.addOnPageChangeListener(new IndicatorPageListener(this, indicator));

        // Jumps to the start page after the adapter is attached; a non-zero index also updates the
        // indicator through onPageSelected.
        pager.setCurrentItem(currentIndex);
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putStringArray("IMAGE_URLS", imageUrls);
        outState.putInt("CURRENT_INDEX", currentIndex);
    }
}
