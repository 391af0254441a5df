/*
 * Holds the views of one leaderboard row and wires its follow controls. The constructor looks up
 * the avatar, name, bio, follow icon and followed label by id. It attaches click listeners to the
 * last two, and both pass the holder's bound entry to the supplied follow action. The bound entry
 * is stored by the tagged base holder and set by the fragment during binding.
 */
package com.star.lottery.o2o.forum.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.toolbox.NetworkImageView;
import com.star.lottery.o2o.forum.R;
import com.star.lottery.o2o.forum.models.ForumLeaderboardInfo;
import com.star.lottery.o2o.forum.widgets.holder.TaggedViewHolder;

import rx.functions.Action1;

public class LeaderboardViewHolder extends TaggedViewHolder<View, ForumLeaderboardInfo> {

    private final NetworkImageView avatarView;

    private final TextView nameView;

    private final TextView bioView;

    private final ImageView followedIcon;

    private final TextView followedText;

    public LeaderboardViewHolder(View itemView, Action1<ForumLeaderboardInfo> followAction) {
        super(itemView);
        // The casts require the inflated row layout to contain these ids with matching view types.
        avatarView = (NetworkImageView) itemView.findViewById(R.id.forum_leaderboard_item_avatar);
        nameView = (TextView) itemView.findViewById(R.id.forum_leaderboard_item_name);
        bioView = (TextView) itemView.findViewById(R.id.forum_leaderboard_item_bio);
        followedIcon = (ImageView) itemView.findViewById(R.id.forum_leaderboard_item_followed);
        // Both follow views share one action, so tapping either toggles follow.
        followedIcon.setOnClickListener(new FollowIconClickListener(this, followAction));
        followedText = (TextView) itemView.findViewById(R.id.forum_leaderboard_item_tv_followed);
        followedText.setOnClickListener(new FollowTextClickListener(this, followAction));

    }

    public NetworkImageView getAvatarView() {
        return avatarView;
    }

    public TextView getNameView() {
        return nameView;
    }

    public TextView getBioView() {
        return bioView;
    }

    public ImageView getFollowedIcon() {
        return followedIcon;
    }

    public TextView getFollowedText() {
        return followedText;
    }
}
