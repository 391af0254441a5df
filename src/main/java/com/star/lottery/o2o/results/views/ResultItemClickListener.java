/*
 * Toggles one row of the results list between expanded and collapsed. It shares the fragment's
 * expandedPositions and relies on bindResultItem having set the row's tag. It also relies on the
 * detail container id being the position plus 100000000. Expanding happens at once; collapsing
 * animates the height to zero and leaves cleanup to CollapseAnimationListener.
 */
package com.star.lottery.o2o.results.views;

import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.ViewGroup;

import com.star.lottery.o2o.core.anim.HeightAnimation;
import com.star.lottery.o2o.results.R;
import com.star.lottery.o2o.results.item.ResultListHolder;
import com.star.lottery.o2o.results.models.ResultListInfo;

class ResultItemClickListener implements View.OnClickListener {

    final ResultsListFragment2 fragment;
    final ResultListHolder holder;
    final int position;
    final ResultListInfo info;

    ResultItemClickListener(ResultsListFragment2 fragment, ResultListHolder holder, int position, ResultListInfo info) {
        this.fragment = fragment;
        this.holder = holder;
        this.position = position;
        this.info = info;
    }

    @Override
    public void onClick(View v) {
        // The tag set by bindResultItem names this row's detail fragment, for example
        // "PRE_DETAIL_TAG3" for position 3.
        String tag = holder.getRootView().getTag().toString();
        FragmentTransaction transaction = fragment.getChildFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.fragment_anim_down, 0);
        // A row that is still collapsing counts as expanded until its animation ends, so a second
        // tap starts another collapse rather than an expand.
        if (fragment.expandedPositions.contains(position)) {
            // This literal must equal DETAIL_CONTAINER; position 3 maps to id 100000003.
            View view = holder.getRootView().findViewById(position + 100000000);
            HeightAnimation animation = HeightAnimation.create(view);
            animation.setHeightRange(view.getMeasuredHeight(), 0);
            animation.setDuration(fragment.getActivity().getResources()
                    .getInteger(android.R.integer.config_mediumAnimTime));
            animation.setAnimationListener(new CollapseAnimationListener(this, tag));
            view.startAnimation(animation);
            holder.getArrow().setImageResource(R.drawable.core_rotate_arrow);
        } else {
            fragment.expandedPositions.add(position);
            View view = holder.getRootView().findViewById(position + 100000000);
            // A finished collapse leaves a fixed height, so the height is reset before the new
            // fragment is added.
            view.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            // replace drops any fragment already in the container before adding the new one under
            // the row's tag.
            transaction.replace(position + 100000000, fragment.createFragment(info.getIssueId()), tag).commit();
            holder.getRootView().setTag(tag);
            holder.getArrow().setImageResource(R.drawable.core_rotate_arrow_up);
        }
    }
}
