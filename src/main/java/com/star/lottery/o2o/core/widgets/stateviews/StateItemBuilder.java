/*
 * Mutable copy of a StateItem, used by SimpleStateView.updateStateItem. The constructor copies all
 * five fields from an existing item, or leaves them null when given none; callers then change
 * them, and build creates a new StateItem from the current values. Only the icon has a public
 * setter.
 */
package com.star.lottery.o2o.core.widgets.stateviews;

import android.graphics.drawable.Drawable;
import android.view.View;

public class StateItemBuilder {
    Drawable icon;
    CharSequence title;
    CharSequence message;
    CharSequence buttonText;
    View.OnClickListener clickListener;

    StateItemBuilder(StateItem stateItem) {
        if (stateItem != null) {
            this.icon = stateItem.icon;
            this.title = stateItem.title;
            this.message = stateItem.message;
            this.buttonText = stateItem.buttonText;
            this.clickListener = stateItem.clickListener;
        }
    }

    final StateItem build() {
        return new StateItem(icon, title, message, buttonText, clickListener);
    }

    public StateItemBuilder setIcon(Drawable icon) {
        this.icon = icon;
        return this;
    }
}
