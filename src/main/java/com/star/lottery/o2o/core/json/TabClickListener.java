/*
 * Click handler for one tab: it selects the tab among its siblings, passes the tab's item to the
 * listener and optionally scrolls to the tab.
 */
package com.star.lottery.o2o.core.json;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import rx.functions.Action1;
import rx.functions.Action2;

final class TabClickListener implements View.OnClickListener {
    final Action2 action;
    final Object item;
    final boolean scrollable;
    final Action1 scroller;
    final CheckedTextView tab;

    TabClickListener(Action2 action, Object item, boolean scrollable, Action1 scroller, CheckedTextView tab) {
        this.action = action;
        this.item = item;
        this.scrollable = scrollable;
        this.scroller = scroller;
        this.tab = tab;
    }

    @Override
    public void onClick(View view) {
        // Clicking a tab that is already selected does nothing, so the listener is not notified
        // twice for the same selection.
        if (!view.isSelected()) {
            ViewGroup categories = (ViewGroup) view.getParent();

            if (categories != null) {
                for (int j = 0, k = categories.getChildCount(); j < k; j++) {
                    View tab = categories.getChildAt(j);

                    // Selection is exclusive: each sibling is set to whether it is the clicked
                    // view.
                    tab.setSelected(tab == view);
                }
            }

            if (action != null) action.call(view, item);

            // This uses the tab field, not the loop variable above; in scrollable mode it centres
            // that tab.
            if (scrollable) scroller.call(tab);
        }
    }
}
