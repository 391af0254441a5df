/*
 * Finishes collapsing a results row once its height animation ends. The row's position is removed
 * from the list fragment's expandedPositions, and the detail fragment stored under the given tag
 * is detached if it is still present.
 */
package com.star.lottery.o2o.results.views;

import android.view.animation.Animation;

class DigitCollapseAnimationListener implements Animation.AnimationListener {
    final ExpandClickListener parent;
    final String tag;

    DigitCollapseAnimationListener(ExpandClickListener parent, String tag) {
        this.parent = parent;
        this.tag = tag;
    }


    @Override
    public void onAnimationRepeat(Animation animation) { }
    @Override
    public void onAnimationEnd(Animation animation) {
        // Integer.valueOf makes remove drop the matching value rather than the element at that
        // index; for position 3 it removes the entry 3, not the fourth element.
        parent.listFragment.expandedPositions.remove(Integer.valueOf(parent.position));
        if (parent.listFragment.getFragmentManager().findFragmentByTag(tag) != null) {
            parent.listFragment.getFragmentManager().beginTransaction().detach(parent.listFragment.getFragmentManager().findFragmentByTag(tag)).commit();
        }
    }
    @Override
    public void onAnimationStart(Animation animation) { }

}
