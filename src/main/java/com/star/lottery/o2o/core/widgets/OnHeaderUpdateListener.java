package com.star.lottery.o2o.core.widgets;

import android.view.View;

/**
 * Supplies the pinned group header of a PinnedHeaderExpandableListView and fills it for the group
 * at the top of the list.
 */
public interface OnHeaderUpdateListener {
    View createPinnedHeaderView();

    void bindPinnedHeaderView(View header, int groupPosition);
}
