/*
 * Shows one account record fetched by its id. The id comes from the arguments or the saved state,
 * and load() sends the request. Results flow into _subject: its values are copied into
 * _accountDetails and its errors feed the state view. The view reads _accountDetails through
 * replayLast, so a recreated view redraws from the held value and load runs only while nothing is
 * held. _state is lifted into the request and decides whether the loading StateView or the content
 * container is visible. The remarks pass through parse, whose clickable spans call back
 * onPairClick with the tag name and the number.
 */
package com.star.lottery.o2o.member.views.account;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.star.lottery.o2o.core.callbacks.MarkerInterface;
import com.star.lottery.o2o.core.defines.ColorType;
import com.star.lottery.o2o.core.defines.State;
import com.star.lottery.o2o.core.IntentFactory;
import com.star.lottery.o2o.core.reactive.ResultSubject;
import com.star.lottery.o2o.core.reactive.ValueSubject;
import com.star.lottery.o2o.core.views.BaseFragment;
import com.star.lottery.o2o.core.widgets.PairClickListener;
import com.star.lottery.o2o.core.widgets.PairSpan;
import com.star.lottery.o2o.core.widgets.stateviews.OnReloadListener;
import com.star.lottery.o2o.core.widgets.stateviews.StateView;
import com.star.lottery.o2o.member.R;
import com.star.lottery.o2o.member.models.AccountDetails;
import com.star.lottery.o2o.member.requests.AccountDetailsRequest;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import rx.Subscription;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.SerialSubscription;
import rx.subscriptions.Subscriptions;

public class AccountDetailsFragment extends BaseFragment implements MarkerInterface , PairClickListener {
    private static final String KEY_ID = "ID";
    private Subscription _subscription = Subscriptions.empty();
    /**
     * Setting a new request into this SerialSubscription unsubscribes the previous one, so after a
     * reload only the newest request feeds _subject.
     */
    private final SerialSubscription _requestSubscription = new SerialSubscription();

    int _id;
    /**
     * Holds the last loaded details while the fragment lives. It stays null until the first value
     * arrives, which onViewCreated checks to decide whether to load.
     */
    ValueSubject<AccountDetails> _accountDetails = ValueSubject.create();
    private final ResultSubject<AccountDetails> _subject = ResultSubject.create();
    private final State.Reference _state = State.Reference.create();

    /**
     * The request is lifted through _state's operator, so its progress updates _state. It is
     * subscribed to _subject, so values and errors reach the subscribers attached in
     * onViewCreated.
     */
    final void load() {
        _requestSubscription.set(AccountDetailsRequest.create()
                .setId(_id)
                .asBodyObservable()
                .lift(_state.operator())
                .subscribe(_subject));
    }

    /**
     * Builds the argument bundle with the record id under KEY_ID; onParseArguments reads it back.
     */
    public static Bundle createArguments(int id) {
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_ID, id);
        return bundle;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.member_account_details, container, false);
    }

    @Override
    public void onDestroyView() {
        _subscription.unsubscribe();
        // Replacing the in-flight request with an empty subscription unsubscribes it, so no result
        // arrives for views that no longer exist.
        _requestSubscription.set(Subscriptions.empty());
        super.onDestroyView();
    }

    @Override
    public void onPairClick(View view , String key , String value) {
        // key and value come from a PairSpan built in parse, where value matched \d+.
        if ("schemeId".equals(key)) {
            // 跳转到方案详情
            startActivity(IntentFactory.lotteryDetailsWebIntent(Integer.parseInt(value)));
        } else if ("chaseId".equals(key)) {
            // 跳转到追号详情
            showMessage("跳转到追号详情：" + Integer.parseInt(value));
        }
    }

    @Override
    protected void onParseArguments(Bundle savedState , Bundle arguments) {
        super.onParseArguments(savedState , arguments);
        // Saved state takes precedence over the arguments, so after recreation the id written in
        // onSaveInstanceState is used.
        _id = (savedState == null ? arguments : savedState).getInt(KEY_ID);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(KEY_ID, _id);
    }

    @Override
    public void onViewCreated(View view , Bundle savedInstanceState) {
        super.onViewCreated(view , savedInstanceState);
        final View containerView = view.findViewById(R.id.member_account_details_container);
        final StateView stateView = (StateView) view.findViewById(R.id.core_loading_state);
        final TextView typeView = (TextView) view.findViewById(R.id.member_account_details_type);
        final TextView stateTextView = (TextView) view.findViewById(R.id.member_account_details_state);
        final TextView moneyView = (TextView) view.findViewById(R.id.member_account_details_money);
        final TextView dateView = (TextView) view.findViewById(R.id.member_account_details_date);
        final TextView idView = (TextView) view.findViewById(R.id.member_account_details_id);
        final TextView balanceView = (TextView) view.findViewById(R.id.member_account_details_balance);
        final TextView remarkView = (TextView) view.findViewById(R.id.member_account_details_remark);

        final CompositeSubscription subscription = new CompositeSubscription();
        _subscription = subscription;

        // replayLast delivers the held value at once, so a recreated view fills immediately. A
        // null value, meaning nothing is loaded yet, leaves the views as inflated.
        subscription.add(_accountDetails.replayLast().subscribe(new Action1<AccountDetails>() {
            @Override
            public void call(AccountDetails details) {
                if (details != null) {
                    typeView.setText(details.getTypeText());
                    stateTextView.setText(details.getStateText());
                    // The details' color type is mapped to a color resource, with
                    // core_text_primary as the fallback.
                    stateTextView.setTextColor(getResources().getColor(ColorType.getColorResId(details.getStateTextColorType(), R.color.core_text_primary)));
                    moneyView.setText(details.getMoneyText());
                    moneyView.setTextColor(getResources().getColor(ColorType.getColorResId(details.getMoneyColorType(), R.color.core_text_primary)));
                    dateView.setText(String.format("时间：%s", details.getDateText()));
                    // The number shown is this fragment's requested _id, not a field read from the
                    // returned details.
                    idView.setText(String.format("编号：%s", _id));
                    balanceView.setText(String.format("余额：%s", details.getBalanceText()));
                    remarkView.setText(parse(String.format("备注：\n%s", details.getRemarksText())));
                    // LinkMovementMethod is needed for taps on the PairSpans built by parse to be
                    // dispatched.
                    remarkView.setMovementMethod(LinkMovementMethod.getInstance());
                    remarkView.setLineSpacing(1, 1.2F);
                }
            }
        }));

        subscription.add(_subject.observeValues().subscribe(new Action1<AccountDetails>() {
            @Override
            public void call(AccountDetails details) {
                _accountDetails.set(details);
            }
        }));

        // The layout may lack the state view. In that case errors and state are not shown, and the
        // container keeps its inflated visibility.
        if (stateView != null) {
            stateView.setOnReloadListener(new OnReloadListener() {
                @Override
                public void onReload() {
                    load();
                }
            });

            // Binds the error stream so the state view displays a failure; its reload listener
            // above calls load again.
            subscription.add(stateView.errorProperty.bind(_subject.observeErrors()));
            subscription.add(_state.replayLast().subscribe(new Action1<State>() {
                @Override
                public void call(State state) {
                    stateView.setState(state);
                    // Exactly one of the two views is visible: READY shows the content, and any
                    // other state shows the state view.
                    stateView.setVisibility(State.READY.equals(state) ? View.GONE : View.VISIBLE);
                    containerView.setVisibility(!State.READY.equals(state) ? View.GONE : View.VISIBLE);
                }
            }));
        }

        // Skips the request when the details survived a view recreation, because the replayLast
        // subscription has already drawn them.
        if (_accountDetails.get() == null) {
            load();
        }
    }

    /**
     * 将形如 &lt;key&gt;数字&lt;/key&gt; 的标签替换为其中的数字，并变为可点击的文本
     */
    protected CharSequence parse(String text) {
        // The backreference \1 requires the closing tag to match group 1, so "<a>1</b>" stays
        // plain text; group 2 must be digits only.
        final Pattern pattern = Pattern.compile("<(\\w+)>(\\d+)</\\1>");
        final Matcher matcher = pattern.matcher(text);
        int index = 0;
        SpannableStringBuilder result = new SpannableStringBuilder();
        while (matcher.find()) {

            final String all = matcher.group();
            final String key = matcher.group(1);
            final String value = matcher.group(2);

            // Finds where this match begins, so the plain text between the previous match and this
            // one can be copied first.
            final int i = text.indexOf(all, index);
            result.append(text.substring(index, i));

            // start and end are offsets in result, not in text, because each stripped tag shortens
            // the text. In "备注：\n<schemeId>5</schemeId>", the span covers the single "5".
            final int start = result.length();
            result.append(value);
            final int end = result.length();

            PairSpan pair = new PairSpan(key, value, this);
            result.setSpan(pair, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            // Moves past the whole tag. For "x<chaseId>7</chaseId>y": i is 1, "x" is copied, "7"
            // gets the span, and index becomes 1 + 20 = 21.
            index = i + all.length();
        }
        // Copies the text after the last tag. When nothing matched, index stays 0 and the whole
        // text is copied without spans.
        if (index < text.length()) {
            result.append(text.substring(index));
        }
        return result;
    }
}
