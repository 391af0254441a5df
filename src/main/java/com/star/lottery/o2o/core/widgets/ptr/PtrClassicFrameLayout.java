package com.star.lottery.o2o.core.widgets.ptr;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.format.DateUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.star.lottery.o2o.core.R;

/**
 * Pull-to-refresh layout with a text header: "pull down to refresh", "release to refresh",
 * "loading", and the time of the last update, kept per key.
 */
public class PtrClassicFrameLayout extends PtrFrameLayout {

    private static final String PREFERENCES_NAME = "core_ptr_last_update";

    private final TextView headerText;
    private String lastUpdateTimeKey;

    public PtrClassicFrameLayout(Context context) {
        this(context, null);
    }

    public PtrClassicFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PtrClassicFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        headerText = new TextView(context);
        headerText.setGravity(Gravity.CENTER);
        final int padding = (int) (12 * getResources().getDisplayMetrics().density);
        headerText.setPadding(0, padding, 0, padding);
        headerText.setText(R.string.core_ptr_pull_down);
        setHeaderView(headerText);
    }

    public void setLastUpdateTimeKey(String key) {
        lastUpdateTimeKey = key;
    }

    private SharedPreferences preferences() {
        return getContext().getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    private CharSequence withLastUpdate(int textRes) {
        final String text = getContext().getString(textRes);
        if (lastUpdateTimeKey == null) {
            return text;
        }
        final long time = preferences().getLong(lastUpdateTimeKey, -1);
        if (time <= 0) {
            return text;
        }
        return text + "\n" + getContext().getString(R.string.core_ptr_last_update,
                DateUtils.getRelativeTimeSpanString(time));
    }

    @Override
    protected void onPullChanged(boolean canRelease) {
        headerText.setText(withLastUpdate(canRelease ? R.string.core_ptr_release : R.string.core_ptr_pull_down));
    }

    @Override
    protected void onLoadingChanged(boolean isLoading) {
        if (isLoading) {
            headerText.setText(R.string.core_ptr_loading);
        } else {
            headerText.setText(R.string.core_ptr_pull_down);
            if (lastUpdateTimeKey != null) {
                preferences().edit().putLong(lastUpdateTimeKey, System.currentTimeMillis()).apply();
            }
        }
    }
}
