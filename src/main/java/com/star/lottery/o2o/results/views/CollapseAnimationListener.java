/*
 * Finishes a row collapse once its height animation ends: the row leaves the expanded set and its
 * detail child fragment is detached. Because this waits for the end, the fragment stays visible
 * while the row shrinks.
 */
package com.star.lottery.o2o.results.views;

import android.view.animation.Animation;

class CollapseAnimationListener implements Animation.AnimationListener {

    final ResultItemClickListener clickListener;
    final String tag;

    CollapseAnimationListener(ResultItemClickListener clickListener, String tag) {
        this.clickListener = clickListener;
        this.tag = tag;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Boxing selects remove(Object); remove(int) would treat the position as an index, so
        // position 5 in the list [0, 5] would throw.
        clickListener.fragment.expandedPositions.remove(Integer.valueOf(clickListener.position));
        if (clickListener.fragment.getChildFragmentManager().findFragmentByTag(tag) != null) {
            clickListener.fragment.getChildFragmentManager()
                    .beginTransaction().detach(clickListener.fragment.getChildFragmentManager().findFragmentByTag(tag)).commit();
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
