/*
 * Renders the favorite state on topic details by swapping the favorite icon and setting the text
 * of the fragment's label beside it.
 */
package com.star.lottery.o2o.forum.views;

import android.widget.ImageView;

import com.star.lottery.o2o.forum.R;

import rx.functions.Action1;

class FavoriteStateAction implements Action1<Boolean> {
    final ForumTopicDetailsFragment fragment;
    final ImageView imageView;

    FavoriteStateAction(ForumTopicDetailsFragment fragment, ImageView imageView) {
        this.fragment = fragment;
        this.imageView = imageView;
    }

    public void onFavoriteChanged(Boolean favorite) {
        // A null state leaves the icon as it is but still resets the label to the default favorite
        // text, because null counts as not favorited for the label.
        if (favorite != null)
            imageView.setImageResource(favorite ? R.mipmap.core_ic_favorite : R.mipmap.core_ic_not_favorite);

        fragment.favoriteTextView.setText(favorite != null && favorite ? "已收藏" : fragment.getString(R.string.forum_favorite));
    }

    @Override
    public void call(Boolean favorite) {
        onFavoriteChanged(favorite);
    }
}
