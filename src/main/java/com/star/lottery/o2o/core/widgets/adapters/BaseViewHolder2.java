/*
 * Holder that tags its root view with itself under a fixed resource key. Adapters can then get the
 * holder back from a recycled view through getViewHolder.
 */
package com.star.lottery.o2o.core.widgets.adapters;

import android.view.View;

import com.star.lottery.o2o.core.R;

/**
 * 包含基础ViewHolder的所有基础功能.
 */
public class BaseViewHolder2<VIEW_TYPE extends View> {
    public final VIEW_TYPE rootView;

    /**
     * 根据View获取其对应的ViewHolder对象.
     */
    @SuppressWarnings("unchecked")
    public static <VIEW_HOLDER extends BaseViewHolder2<? extends View>> VIEW_HOLDER getViewHolder(View view) {
        // A null view, or one never tagged by a holder, gives null. The cast is unchecked, so a
        // holder of the wrong type fails only at the caller.
        return view == null
                ? null : (VIEW_HOLDER) view.getTag(R.id.core_tags_view_holder);
    }

    public BaseViewHolder2(VIEW_TYPE itemView) {
        this.rootView = itemView;
        bind(this.rootView);
    }

    protected void bind(View view) {
        view.setTag(R.id.core_tags_view_holder, this);
    }

    public VIEW_TYPE getRootView() {
        return rootView;
    }
}
