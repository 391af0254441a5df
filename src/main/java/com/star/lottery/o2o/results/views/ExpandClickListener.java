/*
 * Toggles one results row between expanded and collapsed. Collapsing animates the detail container
 * down to zero height, and DigitCollapseAnimationListener does the bookkeeping when the animation
 * ends. Expanding records the position, restores the container height, and attaches or creates the
 * detail fragment under the row's tag. The position, holder and issue are captured when the row is
 * bound, and each bind installs a fresh listener.
 */
package com.star.lottery.o2o.results.views;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.ViewGroup;

import com.star.lottery.o2o.core.anim.HeightAnimation;
import com.star.lottery.o2o.results.R;
import com.star.lottery.o2o.results.item.ResultListHolder;
import com.star.lottery.o2o.results.models.ResultListInfo;

class ExpandClickListener implements View.OnClickListener {
    final DigitResultsListFragment listFragment;
    final int position;
    final ResultListHolder viewHolder;
    final ResultListInfo resultInfo;

    ExpandClickListener(DigitResultsListFragment listFragment, int position, ResultListHolder viewHolder, ResultListInfo resultInfo) {
        this.listFragment = listFragment;
        this.position = position;
        this.viewHolder = viewHolder;
        this.resultInfo = resultInfo;
    }

    @Override
    public void onClick(View v) {
        // Uses the same tag format as bindResult, so both find the same fragment for a position.
        String tag="PRE_DETAIL_TAG" + position;
        FragmentTransaction transaction = listFragment.getFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.fragment_anim_down, 0);
        // The position stays in expandedPositions until the animation ends, so a second tap during
        // the collapse takes this branch again.
        if (listFragment.expandedPositions.contains(position)) {
            View contentView = viewHolder.getRootView().findViewById(100000000 + position);
            HeightAnimation animation = HeightAnimation.create(contentView);
            // Animates from the container's current measured height down to zero, for example from
            // 240 px to 0.
            animation.setHeightRange(contentView.getMeasuredHeight(), 0);
            animation.setDuration(listFragment.getActivity().getResources().getInteger(android.R.integer.config_mediumAnimTime));
            animation.setAnimationListener(new DigitCollapseAnimationListener(this, tag));
            contentView.startAnimation(animation);
            viewHolder.getArrow().setImageResource(R.drawable.core_rotate_arrow);
        } else {
            listFragment.expandedPositions.add(position);
            View contentView = viewHolder.getRootView().findViewById(100000000 + position);
            // The height is set back to wrap content, so the container sizes to the fragment shown
            // in it after a collapse animated it to zero.
            contentView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            Fragment fragment=listFragment.getFragmentManager().findFragmentByTag(tag);
            // A fragment detached by an earlier collapse is reattached, keeping its state, instead
            // of a new one being built.
            if (fragment == null) {
                transaction.replace(100000000 + position, listFragment.createFragment(resultInfo.getIssueId()), tag).commit();
            } else {
                transaction.attach(fragment).commit();
            }
            // The tag is updated so the next bindResult on this view recognizes the fragment as
            // belonging to this position.
            viewHolder.getRootView().setTag(tag);
            viewHolder.getArrow().setImageResource(R.drawable.core_rotate_arrow_up);
        }
    }
}
