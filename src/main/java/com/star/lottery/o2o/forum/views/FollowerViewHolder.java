/*
 * View holder for one follower row; it looks up the avatar, name and bio views once when
 * constructed and hands them out through getters for FollowerListFragment's bind method to fill.
 */
package com.star.lottery.o2o.forum.views;

import android.view.View;
import android.widget.TextView;

import com.android.volley.toolbox.NetworkImageView;
import com.star.lottery.o2o.core.widgets.adapters.BaseViewHolder2;
import com.star.lottery.o2o.forum.R;

public class FollowerViewHolder extends BaseViewHolder2<View> {

    private final NetworkImageView avatarView;
    private final TextView nameView;
    private final TextView bioView;

    public FollowerViewHolder(View itemView) {
        super(itemView);
        // The ids are looked up in the inflated forum_follow_list_item layout, the same layout the
        // follow list uses; another layout would leave these fields null.
        this.avatarView = (NetworkImageView) itemView.findViewById(R.id.core_follow_list_item_avatar);
        this.nameView = (TextView) itemView.findViewById(R.id.core_follow_list_item_name);
        this.bioView = (TextView) itemView.findViewById(R.id.core_follow_list_item_bio);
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
}
