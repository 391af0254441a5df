/*
 * Holds the root view of one betting option item together with its icon, title, subtitle and badge
 * views. The root goes to the ViewHolder base, and the getters return the other four views exactly
 * as they were passed in.
 */
package com.star.lottery.o2o.betting.sports.confirm;

import android.view.View;

import com.star.lottery.o2o.core.widgets.adapters.ViewHolder;

public class BettingOptionHolder extends ViewHolder<View> {
    private final View title;
    private final View subtitle;
    private final View icon;
    private final View badge;

    /**
     * Arguments come in the order icon, title, subtitle, badge. OptionViewsHolder takes title
     * first instead, so callers must match this order.
     */
    public BettingOptionHolder(View basis, View icon, View title, View subtitle, View badge) {
        super(basis);
        this.title = title;
        this.subtitle = subtitle;
        this.icon = icon;
        this.badge = badge;
    }

    public View getTitle() {
        return title;
    }

    public View getSubtitle() {
        return subtitle;
    }

    public View getIcon() {
        return icon;
    }

    public View getBadge() {
        return badge;
    }
}
