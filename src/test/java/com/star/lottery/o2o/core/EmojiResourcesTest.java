package com.star.lottery.o2o.core;

import android.content.res.Resources;

import com.star.lottery.o2o.resources.EmojiResources;
import com.star.lottery.o2o.resources.models.ResourceInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Every emoji token names its own image, and every image is there to draw.
 */
@RunWith(RobolectricTestRunner.class)
public class EmojiResourcesTest {

    @Test
    public void eachTokenMatchesItsImage() {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        ResourceInfo[] emojis = EmojiResources.getEmojis();
        assertTrue(emojis.length > 0);
        for (ResourceInfo emoji : emojis) {
            assertTrue(emoji.getValue(), emoji.getValue().matches("\\\\\\[[0-9A-F]+]"));
            String hex = emoji.getValue().substring(2, emoji.getValue().length() - 1).toLowerCase();
            assertEquals("res_" + hex, resources.getResourceEntryName(emoji.getResId()));
            assertNotNull(resources.getDrawable(emoji.getResId()));
        }
    }
}
