/*
 * State view with its own layout containing an add-follow view and an empty view. inflateLayout
 * caches both child views, and updateView, after the superclass update, hides the empty view while
 * the state is PENDING and shows it otherwise.
 */
package com.star.lottery.o2o.message.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.star.lottery.o2o.core.defines.State;
import com.star.lottery.o2o.core.widgets.stateviews.SimpleStateView;
import com.star.lottery.o2o.message.R;

public class MessageEmpeyStateView extends SimpleStateView {

    private View addFollowView;
    private View emptyView;

    public MessageEmpeyStateView(Context context) {
        super(context);
    }

    public MessageEmpeyStateView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public MessageEmpeyStateView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void updateView() {
        super.updateView();
        // Every state other than PENDING, including error states, shows the empty view.
        if (getState().equals(State.PENDING)) {
            emptyView.setVisibility(GONE);
        } else {
            emptyView.setVisibility(VISIBLE);
        }
    }

    @Override
    protected void inflateLayout(Context context) {
        // attachToRoot true puts the layout's content directly under this view.
        LayoutInflater.from(context).inflate(R.layout.message_loading_state, this, true);
        // Cached after inflation; updateView and setAddFollowViewClick use these views, so both
        // work only after inflateLayout has run.
        addFollowView = findViewById(R.id.message_empty_add_follow);
        emptyView = findViewById(R.id.message_empty_view);
    }

    public void setAddFollowViewClick(OnClickListener clickListener) {
        addFollowView.setOnClickListener(clickListener);
    }
}
