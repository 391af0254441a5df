package com.star.lottery.o2o.core.widgets.indicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;
import android.widget.LinearLayout;

/**
 * A row of tabs sharing the width equally; the current tab is selected (and checked, if it can
 * be). A tap on a tab reports its position.
 */
public class FixedIndicatorView extends LinearLayout {

    public interface OnTabClickListener {
        void onTabClick(int position);
    }

    private int current = -1;
    private OnTabClickListener tabClickListener;

    public FixedIndicatorView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    public FixedIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    void setOnTabClickListener(OnTabClickListener listener) {
        tabClickListener = listener;
    }

    /**
     * Rebuilds the tabs from the adapter, reusing the tab views already there.
     */
    void setTabs(IndicatorFragmentPagerAdapter adapter) {
        final int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            final View old = i < getChildCount() ? getChildAt(i) : null;
            final View tab = adapter.getViewForTab(i, old, this);
            if (tab != old) {
                if (old != null) {
                    removeViewAt(i);
                }
                addView(tab, i, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
            }
            final int position = i;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (tabClickListener != null) {
                        tabClickListener.onTabClick(position);
                    }
                }
            });
        }
        while (getChildCount() > count) {
            removeViewAt(getChildCount() - 1);
        }
        final int selected = current;
        current = -1;
        setCurrentItem(Math.min(Math.max(selected, 0), count - 1));
    }

    public int getCurrentItem() {
        return current;
    }

    public void setCurrentItem(int position) {
        current = position;
        for (int i = 0; i < getChildCount(); i++) {
            final View tab = getChildAt(i);
            tab.setSelected(i == position);
            if (tab instanceof Checkable) {
                ((Checkable) tab).setChecked(i == position);
            }
        }
    }
}
