package com.star.lottery.o2o.core.views;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

/**
 * Hosts one fragment full screen, without the page header.
 */
public class NoHeaderFragmentActivity extends BaseFragmentActivity {

    public static Intent buildIntent(Class<? extends Fragment> fragment, Bundle arguments) {
        return putExtras(createIntent(NoHeaderFragmentActivity.class), null, false, fragment.getName(), arguments);
    }

    @Override
    protected boolean hasHeader() {
        return false;
    }
}
