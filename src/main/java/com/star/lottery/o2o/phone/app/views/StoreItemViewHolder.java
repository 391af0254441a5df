/*
 * Holds the child views of one store list row, looked up once when the holder is built, so adapter
 * code can fill the name, business-state icons, counts, distance, evaluation area and sales status
 * through the getters without searching the view tree again.
 */
package com.star.lottery.o2o.phone.app.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.star.lottery.o2o.core.widgets.adapters.BaseViewHolder2;
import com.star.lottery.o2o.core.widgets.imageviews.SelectableRoundedImageView;
import com.star.lottery.o2o.phone.R;

public class StoreItemViewHolder extends BaseViewHolder2<View> {
    final SelectableRoundedImageView avatar;
    final TextView name;
    final ImageView inBusinessIcon;
    final ImageView suspendBusinessIcon;
    final TextView topicCount;
    final TextView follower;
    final TextView distance;
    final LinearLayout evaluateContainer;
    final View noneEvaluate;
    final TextView salesStatus;

    /**
     * views must be a row layout with every id below and the matching widget type; a wrong type
     * throws ClassCastException here, a missing avatar fails at once, and other missing ids leave
     * null fields.
     */
    public StoreItemViewHolder(View views) {
        super(views);


        avatar = (SelectableRoundedImageView) views.findViewById(R.id.lottery_main_store_list_item_avatar);
        // The same placeholder is set as both default and error image, so the avatar shows it in
        // either case.
        avatar.setDefaultImageResId(R.mipmap.core_default_store_avatar);
        avatar.setErrorImageResId(R.mipmap.core_default_store_avatar);
        name = (TextView) views.findViewById(R.id.lottery_main_store_list_item_name);
        inBusinessIcon = (ImageView) views.findViewById(R.id.lottery_main_store_list_item_in_business);
        suspendBusinessIcon = (ImageView) views.findViewById(R.id.lottery_main_store_list_item_suspend_business);
        topicCount = (TextView) views.findViewById(R.id.lottery_main_store_list_item_topic_count);
        follower = (TextView) views.findViewById(R.id.lottery_main_store_list_item_follower);
        distance = (TextView) views.findViewById(R.id.lottery_main_store_list_item_distance);
        evaluateContainer = (LinearLayout) views.findViewById(R.id.lottery_main_store_list_item_evaluate_container);
        noneEvaluate = views.findViewById(R.id.lottery_main_store_list_item_none_evaluate);
        salesStatus = (TextView) views.findViewById(R.id.lottery_main_store_list_item_sales_status);

    }
    /**
     * Getters return the fields found in the constructor, so a field that was not found comes back
     * null.
     */
    public SelectableRoundedImageView getAvatar() {
        return avatar;
    }

    public TextView getName() {
        return name;
    }

    public ImageView getInBusinessIcon() {
        return inBusinessIcon;
    }

    public ImageView getSuspendBusinessIcon() {
        return suspendBusinessIcon;
    }

    public TextView getTopicCount() {
        return topicCount;
    }

    public TextView getFollower() {
        return follower;
    }

    public TextView getDistance() {
        return distance;
    }

    public LinearLayout getEvaluateContainer() {
        return evaluateContainer;
    }

    public View getNoneEvaluate() {
        return noneEvaluate;
    }

    public TextView getSalesStatus() {
        return salesStatus;
    }
}
