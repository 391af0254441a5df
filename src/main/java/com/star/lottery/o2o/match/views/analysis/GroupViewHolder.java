/*
 * Holds a group row view together with its title TextView, for the expandable analysis lists.
 */
package com.star.lottery.o2o.match.views.analysis;

import android.view.View;
import android.widget.TextView;

import com.star.lottery.o2o.core.widgets.adapters.BaseViewHolder;

public class GroupViewHolder extends BaseViewHolder<View> {
    public GroupViewHolder(View itemView, TextView view) {
        super(itemView, view);
    }

    /**
     * Factory used by BaseAnalysisExpandableFragment.createGroupHolder.
     */
    public static GroupViewHolder create(View itemView, TextView view){
        return new GroupViewHolder(itemView, view);
    }
}
