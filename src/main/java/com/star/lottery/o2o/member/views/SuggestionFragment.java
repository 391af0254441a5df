package com.star.lottery.o2o.member.views;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.star.lottery.o2o.core.IntentFactory;
import com.star.lottery.o2o.core.UserLoginManager;
import com.star.lottery.o2o.core.models.PagedResults;
import com.star.lottery.o2o.core.requests.LotteryResponse;
import com.star.lottery.o2o.core.views.BaseFragment;
import com.star.lottery.o2o.core.views.ErrorHandler;
import com.star.lottery.o2o.member.R;
import com.star.lottery.o2o.member.models.SuggestionItem;
import com.star.lottery.o2o.member.requests.SuggestionListRequest;
import com.star.lottery.o2o.member.requests.SuggestionSubmitRequest;

import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

/**
 * 意见反馈：提交意见，并列出自己提过的意见及回复。未登录时提示登录。
 */
public class SuggestionFragment extends BaseFragment {

    private final CompositeSubscription _subscription = new CompositeSubscription();
    LinearLayout _listView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.member_suggestion, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final EditText contentView = (EditText) view.findViewById(R.id.member_suggestion_submit_content);
        final Button submitView = (Button) view.findViewById(R.id.member_suggestion_submit);
        View notLoginView = view.findViewById(R.id.member_suggestion_not_login_container);
        _listView = (LinearLayout) view.findViewById(R.id.member_suggestion_container);
        contentView.setHint(R.string.member_suggestion_hint_submit);

        boolean loggedIn = UserLoginManager.getInstance().isLoggedIn();
        notLoginView.setVisibility(loggedIn ? View.GONE : View.VISIBLE);
        notLoginView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(IntentFactory.loginIntent());
            }
        });
        submitView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final String content = contentView.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    showMessage(getString(R.string.member_suggestion_hint_submit));
                    return;
                }
                submitView.setEnabled(false);
                _subscription.add(SuggestionSubmitRequest.create().setContent(content).asSimpleObservable()
                        .subscribe(new Action1<LotteryResponse<Void>>() {
                            @Override
                            public void call(LotteryResponse<Void> response) {
                                submitView.setEnabled(true);
                                contentView.setText(null);
                                showMessage("感谢您的反馈");
                                load();
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                submitView.setEnabled(true);
                                ErrorHandler.create(getActivity(), getString(R.string.member_err_suggestion_submit_failure)).call(throwable);
                            }
                        }));
            }
        });
        if (loggedIn) {
            load();
        }
    }

    final void load() {
        _subscription.add(SuggestionListRequest.create().asBodyObservable()
                .subscribe(new Action1<PagedResults<SuggestionItem>>() {
                    @Override
                    public void call(PagedResults<SuggestionItem> results) {
                        _listView.removeAllViews();
                        if (results == null || results.getRecords() == null) {
                            return;
                        }
                        LayoutInflater inflater = LayoutInflater.from(getActivity());
                        for (int i = 0; i < results.getRecords().size(); i++) {
                            SuggestionItem item = results.getRecords().get(i);
                            View itemView = inflater.inflate(R.layout.member_suggestion_item, _listView, false);
                            ((TextView) itemView.findViewById(R.id.member_suggestion_user_name)).setText(item.getUserName());
                            ((TextView) itemView.findViewById(R.id.member_suggestion_send_time)).setText(item.getSendTimeText());
                            ((TextView) itemView.findViewById(R.id.member_suggestion_content)).setText(item.getContent());
                            boolean replied = !TextUtils.isEmpty(item.getReplyContent());
                            itemView.findViewById(R.id.member_suggestion_separator).setVisibility(replied ? View.VISIBLE : View.GONE);
                            TextView respondentView = (TextView) itemView.findViewById(R.id.member_suggestion_respondent);
                            respondentView.setVisibility(replied ? View.VISIBLE : View.GONE);
                            respondentView.setText(item.getReplyTimeText());
                            TextView replyView = (TextView) itemView.findViewById(R.id.member_suggestion_reply_content);
                            replyView.setVisibility(replied ? View.VISIBLE : View.GONE);
                            replyView.setText(item.getReplyContent());
                            _listView.addView(itemView);
                        }
                    }
                }, ErrorHandler.create(getActivity(), getString(R.string.core_err_load_failure))));
    }

    @Override
    public void onDestroyView() {
        _subscription.clear();
        super.onDestroyView();
    }
}
