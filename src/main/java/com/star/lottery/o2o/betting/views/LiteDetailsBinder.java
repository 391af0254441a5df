/*
 * Renders LotteryDetailsLite into the header texts and into a row of up to three action buttons:
 * share, evaluate and contact. Each bind rebuilds the row from scratch, puts a separator before
 * every button after the first and gives each button equal weight. Click subscriptions are kept in
 * a per-bind CompositeSubscription nested in the shared one, so a rebind drops the previous
 * buttons' handlers. Null details, or details with no button data, hide the row and the divider.
 */
package com.star.lottery.o2o.betting.views;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jakewharton.rxbinding.view.RxView;
import com.star.lottery.o2o.betting.R;
import com.star.lottery.o2o.betting.models.LotteryDetailsLite;
import com.star.lottery.o2o.core.json.TabViews;

import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

class LiteDetailsBinder implements Action1<LotteryDetailsLite> {
    final LotteryDetailsWebActivity activity;
    final LinearLayout buttonLayout;
    final View divider;
    final TextView titleView;
    final TextView subTitleView;
    /**
     * Shared subscription set passed in by the caller; each bind's own set is added to it and
     * later removed from it.
     */
    final CompositeSubscription subscriptions;
    /**
     * Click subscriptions of the current button row; this stays null until the first bind that
     * reaches the button-building path.
     */
    private CompositeSubscription buttonSubscriptions;

    LiteDetailsBinder(LotteryDetailsWebActivity activity,
                      LinearLayout buttonLayout,
                      View divider,
                      TextView titleView, TextView subTitleView,
                      CompositeSubscription subscriptions) {
        this.activity = activity;
        this.buttonLayout = buttonLayout;
        this.divider = divider;
        this.titleView = titleView;
        this.subTitleView = subTitleView;
        this.subscriptions = subscriptions;
    }

    public void bind(LotteryDetailsLite lite) {
        // Null details hide the buttons and the divider but leave the title texts as they were.
        if (lite == null) {
            buttonLayout.setVisibility(View.GONE);
            divider.setVisibility(View.GONE);
        } else {
            //texts
            titleView.setText(lite.getTitle());
            subTitleView.setText(lite.getSubTitle());
            //button
            if (lite.getShare() == null
                    && lite.isEvaluated() == null
                    && lite.getContact() == null) {
                // With no share data, no evaluation state and no contact, there is nothing to
                // show; returning here hides the previous bind's buttons but keeps their views and
                // subscriptions.
                buttonLayout.setVisibility(View.GONE);
                divider.setVisibility(View.GONE);
                return;
            }
            if (buttonSubscriptions != null) {
                // CompositeSubscription.remove also unsubscribes the removed set, so the old
                // buttons' clicks stop firing before their views are cleared.
                subscriptions.remove(buttonSubscriptions);
            }
            buttonSubscriptions = new CompositeSubscription();
            subscriptions.add(buttonSubscriptions);
            buttonLayout.removeAllViews();
            // buttonCount counts the buttons added so far, and a separator is inserted only when
            // it is above zero; for example, share plus contact with a null evaluation gives
            // share, separator, contact.
            int buttonCount = 0;
            //share
            if (lite.getShare() != null) {
                View buttonView = activity.createActionButton(
                        R.mipmap.core_ic_share,
                        activity.getString(R.string.core_share)
                );
                // The click subscription goes into this bind's CompositeSubscription, held in the
                // shared one, so it is released on rebind or with the activity's other subscriptions.
                buttonSubscriptions.add(
                        RxView.clicks(buttonView)
                                .subscribe(new ShareClickAction(this, lite))
                );
                // Width 0 with weight 1.0 splits the row equally among the buttons, while
                // separators take their fixed separatorSize width.
                buttonLayout.addView(buttonView, new LinearLayout.LayoutParams(0,
                        ViewGroup.LayoutParams.MATCH_PARENT, 1.0f));
                buttonCount++;
            }
            //evaluate
            if (lite.isEvaluated() != null) {
                if (buttonCount > 0) {
                    buttonLayout.addView(TabViews.createSeparator(activity),
                            new LinearLayout.LayoutParams(
                                    TabViews.separatorSize,
                                    ViewGroup.LayoutParams.MATCH_PARENT
                            ));
                }
                // isEvaluated is a Boolean with three cases: null means no evaluate button, true
                // selects the favorite icon and evaluated text, and false selects the not-favorite
                // icon and text.
                View buttonView = activity.createActionButton(
                        lite.isEvaluated() ? R.mipmap.core_ic_favorite : R.mipmap.core_ic_not_favorite,
                        activity.getString(lite.isEvaluated() ? R.string.core_evaluate_true  : R.string.core_evaluate_false)
                );
                // Only the unevaluated state gets a click handler, so an already evaluated button
                // is shown but does nothing when clicked.
                if (!lite.isEvaluated()) {
                    buttonSubscriptions.add(
                            RxView.clicks(buttonView)
                                    .subscribe(new EvaluateClickAction(this))
                    );
                }
                buttonLayout.addView(buttonView, new LinearLayout.LayoutParams(0,
                        ViewGroup.LayoutParams.MATCH_PARENT, 1.0f));
                buttonCount++;
            }
            //contact
            if (lite.getContact() != null) {
                if (buttonCount > 0) {
                    buttonLayout.addView(TabViews.createSeparator(activity),
                            new LinearLayout.LayoutParams(
                                    TabViews.separatorSize,
                                    ViewGroup.LayoutParams.MATCH_PARENT
                            ));
                }
                // The contact button takes its text from the contact itself rather than from a
                // string resource.
                View buttonView = activity.createActionButton(
                        R.mipmap.core_ic_comment,
                        lite.getContact().getTitle()
                );
                buttonSubscriptions.add(
                        RxView.clicks(buttonView)
                                .subscribe(new ContactClickAction(this, lite))
                );
                // Contact is always the last button, so buttonCount is not incremented after it.
                buttonLayout.addView(buttonView, new LinearLayout.LayoutParams(0,
                        ViewGroup.LayoutParams.MATCH_PARENT, 1.0f));
            }
            //visible
            buttonLayout.setVisibility(View.VISIBLE);
            // The row and the divider are shown together, matching the paths above that hide them
            // together.
            divider.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void call(LotteryDetailsLite lite) {
        bind(lite);
    }
}
