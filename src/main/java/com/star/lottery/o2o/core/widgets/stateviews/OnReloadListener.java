/*
 * Callback that StateView.reload invokes; SimpleStateView calls reload from its action button.
 */
package com.star.lottery.o2o.core.widgets.stateviews;

public interface OnReloadListener {
    void onReload();
}
