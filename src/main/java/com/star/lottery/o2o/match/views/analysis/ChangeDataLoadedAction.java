/*
 * Subscriber for the change-data request that ToggleDetailAction starts. It receives the result
 * for one detail row and passes it to the fragment, together with that row's sub-layout and the
 * action's odds code.
 */
package com.star.lottery.o2o.match.views.analysis;

import android.widget.LinearLayout;

import com.star.lottery.o2o.match.models.MatchIndexChangeData;

import rx.functions.Action1;

class ChangeDataLoadedAction
        implements Action1<MatchIndexChangeData> {

    ChangeDataLoadedAction(ToggleDetailAction parent, LinearLayout subLayout) {
        this.parent = parent;
        this.layout = subLayout;
    }

    public void onDataLoaded(MatchIndexChangeData data) {
        // The tag is set before rendering, so the next toggle shows this layout again instead of
        // sending a new request.
        layout.setTag(true);
        this.parent.fragment.showChangeData(layout, this.parent.code, data);
    }

    @Override
    public void call(MatchIndexChangeData data) {
        onDataLoaded(data);
    }

    final ToggleDetailAction parent;

    final LinearLayout layout;

}
