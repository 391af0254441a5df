package com.star.lottery.o2o.member.views;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import com.android.volley.toolbox.NetworkImageView;
import com.star.lottery.o2o.core.LotteryType;
import com.star.lottery.o2o.core.RequestManager;
import com.star.lottery.o2o.core.models.PagedResults;
import com.star.lottery.o2o.core.requests.BasePagingLotteryRequest;
import com.star.lottery.o2o.core.views.BaseListFragment;
import com.star.lottery.o2o.core.widgets.adapters.BaseViewHolder2;
import com.star.lottery.o2o.member.R;
import com.star.lottery.o2o.member.models.EvaluateInfo;
import com.star.lottery.o2o.member.requests.UserEvaluateListRequest;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * The evaluations buyers gave a store: who, for which lottery, the score and when.
 */
public class UserEvaluateFragment extends BaseListFragment<UserEvaluateFragment.ViewHolder, EvaluateInfo, PagedResults<EvaluateInfo>> {

    public static final String KEY_USER_ID = "USER_ID";

    private int _userId;

    public static Fragment create(int userId) {
        UserEvaluateFragment fragment = new UserEvaluateFragment();
        fragment.setArguments(createArguments(userId));
        return fragment;
    }

    public static Bundle createArguments(int userId) {
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_USER_ID, userId);
        return bundle;
    }

    @Override
    protected void onParseArguments(Bundle savedInstanceState, Bundle arguments) {
        super.onParseArguments(savedInstanceState, arguments);
        Bundle bundle = savedInstanceState == null ? arguments : savedInstanceState;
        if (bundle != null) {
            _userId = bundle.getInt(KEY_USER_ID);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(KEY_USER_ID, _userId);
    }

    @Override
    protected BasePagingLotteryRequest<PagedResults<EvaluateInfo>, ?> createRequest() {
        return UserEvaluateListRequest.create().setUserId(_userId);
    }

    @Override
    protected CharSequence getEmptyTips() {
        return "暂无评价";
    }

    @Override
    public ViewHolder create(ViewGroup viewGroup) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.member_evaluate_list_item, viewGroup, false));
    }

    @Override
    public void bind(ViewHolder viewHolder, EvaluateInfo evaluateInfo, int position) {
        viewHolder.avatarView.setImageUrl(evaluateInfo.getAvatar(), RequestManager.getInstance().getImageLoader());
        viewHolder.nameView.setText(evaluateInfo.getName());
        viewHolder.lotteryView.setText(LotteryType.getName(evaluateInfo.getLotteryType()));
        float[] evaluate = evaluateInfo.getEvaluate();
        viewHolder.scoreView.setRating(evaluate == null || evaluate.length == 0 ? 0 : evaluate[0]);
        viewHolder.dateView.setText(evaluateInfo.getEvaluateDate() == null ? null
                : new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(evaluateInfo.getEvaluateDate()));
    }

    public static class ViewHolder extends BaseViewHolder2<View> {
        final NetworkImageView avatarView;
        final TextView nameView;
        final TextView lotteryView;
        final RatingBar scoreView;
        final TextView dateView;

        public ViewHolder(View itemView) {
            super(itemView);
            avatarView = (NetworkImageView) itemView.findViewById(R.id.member_evaluate_list_item_avatar);
            avatarView.setDefaultImageResId(R.mipmap.member_default_avatar);
            avatarView.setErrorImageResId(R.mipmap.member_default_avatar);
            nameView = (TextView) itemView.findViewById(R.id.member_evaluate_list_item_name);
            lotteryView = (TextView) itemView.findViewById(R.id.member_evaluate_list_item_lottery);
            scoreView = (RatingBar) itemView.findViewById(R.id.member_evaluate_list_item_evaluate_container);
            dateView = (TextView) itemView.findViewById(R.id.member_evaluate_list_item_date);
        }
    }
}
