/*
 * Renders the recommend state on topic details. The big icon switches between its recommended and
 * not-recommended images, and the fragment's recommend count text turns white or the secondary
 * text colour to match.
 */
package com.star.lottery.o2o.forum.views;

import android.widget.ImageView;

import com.star.lottery.o2o.forum.R;

import rx.functions.Action1;

class RecommendStateAction implements Action1<Boolean> {
    final ForumTopicDetailsFragment fragment;
    final ImageView imageView;

    RecommendStateAction(ForumTopicDetailsFragment fragment, ImageView imageView) {
        this.fragment = fragment;
        this.imageView = imageView;
    }

    public void onRecommendChanged(Boolean recommended) {
        // The Boolean is unboxed here with no null check, so any value emitted must be non-null,
        // unlike in the favorite handler.
        imageView.setImageResource(recommended ? R.mipmap.forum_ic_recommended_big : R.mipmap.forum_ic_recommend_big);
        fragment.recommendCountView.setTextColor(fragment.getResources().getColor(recommended ? R.color.core_white : R.color.core_text_secondary));
    }

    @Override
    public void call(Boolean recommended) {
        onRecommendChanged(recommended);
    }
}
