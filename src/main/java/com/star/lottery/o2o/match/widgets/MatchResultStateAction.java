/*
 * Reacts to the load state of a match result request by changing the view's layout. For PENDING
 * and FAILED it hides the header and shows the list container at a fixed height of 200 dp. Any
 * other state falls through the switch and leaves the layout as it is, so the view's other code
 * owns those cases.
 */
package com.star.lottery.o2o.match.widgets;

import android.view.View;
import android.widget.LinearLayout;

import com.star.lottery.o2o.core.defines.State;
import com.star.lottery.o2o.core.utils.ViewUtil;

import rx.functions.Action1;

class MatchResultStateAction implements Action1<State> {

    final MatchResultDataView view;

    MatchResultStateAction(MatchResultDataView view) {
        this.view = view;
    }

    @Override
    public void call(State state) {
        applyState(state);
    }

    public void applyState(State state) {

        switch (state) {

            case PENDING:
            case FAILED:

                view.headerContainer.setVisibility(View.GONE);
                view.listContainer.setVisibility(View.VISIBLE);

                // The pixel value that ViewUtil.dip2px returns for 200 dp becomes the container
                // height for both states.
                int h = ViewUtil.dip2px(view.getContext(), 200);
                // The cast requires the list container's layout params to be LinearLayout params
                // when present; when none are set yet, new ones are built with full width.
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) view.listContainer.getLayoutParams();
                if (lp == null) {
                    lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, h);
                } else {
                    lp.height = h;
                }
                // Set back explicitly so a newly created params object is attached and a changed
                // height triggers a new layout.
                view.listContainer.setLayoutParams(lp);
                break;
        }
    }

}
