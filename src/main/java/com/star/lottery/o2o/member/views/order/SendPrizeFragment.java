/*
 * Sends a prize amount for one lottery order to a user, confirmed with the user's pay password or
 * login password. The order info comes in through the arguments or the saved state and fills the
 * header and the amount field. Reactive bindings tie whether the inputs and the submit button are
 * enabled, the button's text and the visibility of the clear buttons to the field contents and to
 * a pending-submit state. Submitting checks the user's balance, then sends a request whose
 * lifetime drives that pending state. On success the screen closes with RESULT_OK. A balance
 * shortfall, found locally or reported by the server, opens a recharge dialog instead. All
 * subscriptions are dropped in onDestroyView.
 */
package com.star.lottery.o2o.member.views.order;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.android.volley.toolbox.NetworkImageView;
import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.star.lottery.o2o.core.IntentFactory;
import com.star.lottery.o2o.core.LotteryType;
import com.star.lottery.o2o.core.NumberConstants;
import com.star.lottery.o2o.core.RequestManager;
import com.star.lottery.o2o.core.UserLoginManager;
import com.star.lottery.o2o.core.callbacks.MarkerInterface;
import com.star.lottery.o2o.core.defines.State;
import com.star.lottery.o2o.core.reactive.DotsAnimation;
import com.star.lottery.o2o.core.observable.BooleanObservable;
import com.star.lottery.o2o.core.viewbinding.ViewBindings;
import com.star.lottery.o2o.core.models.UserInfo;
import com.star.lottery.o2o.core.requests.LotteryResponse;
import com.star.lottery.o2o.core.requests.LotteryResponseError;
import com.star.lottery.o2o.core.views.BaseFragment;
import com.star.lottery.o2o.core.views.DialogErrorPrompter;
import com.star.lottery.o2o.core.widgets.dialogs.ButtonResult;
import com.star.lottery.o2o.core.widgets.dialogs.DialogResult;
import com.star.lottery.o2o.core.widgets.dialogs.MessageDialogBuilder;
import com.star.lottery.o2o.member.MemberCodes;
import com.star.lottery.o2o.member.R;
import com.star.lottery.o2o.member.models.SendPrizeInfo;
import com.star.lottery.o2o.member.requests.SendPrizeRequest;

import java.math.BigDecimal;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.SerialSubscription;
import rx.subscriptions.Subscriptions;

/**
 * Dialog results for dialogs targeted at this fragment arrive in handleDialogEvent, which is
 * overridden below to handle the recharge dialog and pass any other dialog on to the base class.
 */
public class SendPrizeFragment extends BaseFragment implements MarkerInterface {

    private static final String PREFIX = "SendPrizeFragment_";
    /**
     * Tag under which the recharge dialog is shown; handleDialogEvent compares against it to tell
     * that dialog's events apart from all others.
     */
    private static final String DIALOG_TAG_RECHARGE = PREFIX + "SEND_PRIZE";

    /**
     * The same key is used in the creation arguments and in the saved state, so onParseArguments
     * can read from either bundle without knowing which one it got.
     */
    private static final String KEY_SEND_PRIZE_INFO = "SEND_PRIZE_INFO";

    /**
     * Created in onViewCreated. Its pending flag disables the inputs and animates the button, and
     * its operator is lifted onto the request so the flag follows the request's lifetime. It is
     * null until the views exist.
     */
    private State.Reference _submitState;

    /**
     * Holds at most one request: setting a new one unsubscribes the previous one, and
     * onDestroyView sets an empty one so an in-flight request stops delivering callbacks.
     */
    private final SerialSubscription _requestSubscription = new SerialSubscription();

    /**
     * Starts empty so onDestroyView can unsubscribe it even when onViewCreated returned early
     * without creating the bindings.
     */
    private Subscription _subscription = Subscriptions.empty();

    /**
     * Read in onParseArguments from the saved state or the arguments; null when neither holds it,
     * and onViewCreated then closes the screen.
     */
    SendPrizeInfo _sendPrizeInfo;
    EditText _prizeView;
    EditText _passwordView;

    /**
     * 创建一个 {@link Bundle} 实例，并把指定的对象放入其中。
     *
     * @param sendPrizeInfo 要放入 {@link Bundle} 实例中的对象。
     * @return 返回新的 {@link Bundle} 实例。
     * @see {@link #onParseArguments(android.os.Bundle, android.os.Bundle)}
     */
    public static Bundle createArguments(SendPrizeInfo sendPrizeInfo) {
        Bundle arguments = new Bundle();
        arguments.putParcelable(KEY_SEND_PRIZE_INFO, sendPrizeInfo);
        return arguments;
    }

    @Override
    protected void onParseArguments(Bundle savedInstanceState, Bundle arguments) {
        super.onParseArguments(savedInstanceState, arguments);

        // On first creation there is no saved state, so the bundle built by createArguments
        // supplies the info; after recreation the value written by onSaveInstanceState is used
        // instead.
        if (savedInstanceState == null) {
            savedInstanceState = arguments;
        }

        _sendPrizeInfo = savedInstanceState.getParcelable(KEY_SEND_PRIZE_INFO);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Keeps the info across recreation, so onParseArguments reads it back under the same key.
        outState.putParcelable(KEY_SEND_PRIZE_INFO, _sendPrizeInfo);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.member_send_prize, container, false);
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Without data nothing can be shown or sent, so the screen closes and returns before any
        // binding; _subscription stays empty and _submitState stays null.
        if (null == _sendPrizeInfo) {
            finish();
            showMessage("没有找到派奖数据");
            return;
        }

        final NetworkImageView avatarView = (NetworkImageView) view.findViewById(R.id.member_send_prize_avatar);
        final TextView userNameView = (TextView) view.findViewById(R.id.member_send_prize_user_name);

        final View orderView = view.findViewById(R.id.member_send_prize_order);
        final TextView orderNameView = (TextView) view.findViewById(R.id.member_send_prize_order_name);

        _prizeView = (EditText) view.findViewById(R.id.member_send_prize_prize);
        final View prizeCleanView = view.findViewById(R.id.member_send_prize_prize_clean);

        final TextView passwordTitleView = (TextView) view.findViewById(R.id.member_send_prize_password_title);

        _passwordView = (EditText) view.findViewById(R.id.member_send_prize_password);
        final View passwordCleanView = view.findViewById(R.id.member_send_prize_password_clean);
        final View forgetPayPasswordView = view.findViewById(R.id.member_send_prize_forget_pay_password);

        final Button button = (Button) view.findViewById(R.id.member_send_prize_submit);
        final CharSequence buttonText = button.getText();

        _submitState = State.Reference.create();
        // True while a request is running; its negation is what enables the text fields and the
        // clear buttons.
        final BooleanObservable submitState = _submitState.isPending();
        final BooleanObservable enabledState = submitState.negate();

        // Every binding and click handler below is collected here, so onDestroyView can remove
        // them all with one unsubscribe.
        final CompositeSubscription subscription = new CompositeSubscription();
        _subscription = subscription;

        avatarView.setDefaultImageResId(R.mipmap.member_default_avatar);
        avatarView.setErrorImageResId(R.mipmap.member_default_avatar);

        // 打开界面时弹出软键盘。
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

        avatarView.setImageUrl(_sendPrizeInfo.getAvatar(), RequestManager.getInstance().getImageLoader());
        userNameView.setText(_sendPrizeInfo.getUserName());

        // Order label is the lottery type name followed by the order id in full-width parentheses;
        // for example, order 123 gives the name followed by "（123）".
        orderNameView.setText(String.format("%s（%d）", LotteryType.getName(_sendPrizeInfo.getLotteryType()), _sendPrizeInfo.getOrderId()));

        // Prefills the editable amount. onSubmit parses whatever text the field holds with
        // BigDecimal, so text it cannot read is rejected there rather than sent.
        _prizeView.setText(NumberConstants.DECIMAL_FORMAT.format(_sendPrizeInfo.getBonus()));

        // Decides only the label and hint: the pay-password wording when the pay password is open,
        // the login-password wording otherwise. The field's text is sent as the password either
        // way.
        final boolean openPayPassword = UserLoginManager.getInstance().getUserInfo().getUser().getPayPasswordStatus().isOpen();
        passwordTitleView.setText(openPayPassword ? "支付密码：" : "登录密码：");

        _passwordView.setHint(openPayPassword ? getString(R.string.core_pay_password_hint) : "请输入您的登录密码");

        final int minLength = openPayPassword ? MemberCodes.PASSWORD_MIN_LENGTH : MemberCodes.PASSWORD_MIN_LENGTH;
        final int maxLength = openPayPassword ? MemberCodes.PASSWORD_MAX_LENGTH : MemberCodes.PASSWORD_MAX_LENGTH;
        // 设置密码长度约束
        InputFilter[] paymentFilters = {
                                           new InputFilter.LengthFilter(maxLength)
        };
        // The length filter stops typing past maxLength; the button's enabled binding also
        // requires the length to lie between minLength and maxLength.
        _passwordView.setFilters(paymentFilters);

        // Like the three bindings that follow, this disables an input control while a submit is
        // pending, so the values cannot change mid-request.
        subscription.add(ViewBindings.bindTextView(_prizeView).enabled.bind(enabledState));
        subscription.add(ViewBindings.bindView(prizeCleanView)
                                     .enabled.bind(enabledState));

        subscription.add(ViewBindings.bindTextView(_passwordView).enabled.bind(enabledState));
        subscription.add(ViewBindings.bindView(passwordCleanView)
                                     .enabled.bind(enabledState));

        // 未在提交中且输入合法时才可点击派奖按钮
        subscription.add(ViewBindings.bindTextView(button)
                                     .enabled
                                     .bind(submitState.negate()
                                                   .and(BooleanObservable.isEmpty(RxTextView.textChanges(_prizeView))
                                                          .negate())
                                                   .and(BooleanObservable.isEmpty(RxTextView.textChanges(_passwordView))
                                                          .negate())
                                                   .and(BooleanObservable.lengthBetween(RxTextView.textChanges(_passwordView),
                                                                    minLength,
                                                                    maxLength)

                                     )

                                     ));

        // Setting null clears the field; the resulting text change hides this clear button through
        // the binding below and disables the submit button.
        subscription.add(RxView.clicks(passwordCleanView)
                                   .subscribe(new Action1<Void>() {
                                 @Override
                                 public void call(Void ignore) {
                                     _passwordView.setText(null);
                                 }
                             }));
        // The clear button is visible only while the password field has text, and GONE when it is
        // empty.
        subscription.add(ViewBindings.bindView(passwordCleanView)
                                     .visibility.bind(BooleanObservable.isEmpty(RxTextView.textChanges(_passwordView))
                                                             .negate()
                                                             .choose(View.VISIBLE,
                                                                View.GONE)));

        subscription.add(RxView.clicks(prizeCleanView)
                                   .subscribe(new Action1<Void>() {
                                 @Override
                                 public void call(Void ignore) {
                                     _prizeView.setText(null);
                                 }
                             }));
        // Same visibility rule as the password clear button, driven by the amount field's text.
        subscription.add(ViewBindings.bindView(prizeCleanView)
                                     .visibility.bind(BooleanObservable.isEmpty(RxTextView.textChanges(_prizeView))
                                                             .negate()
                                                             .choose(View.VISIBLE,
                                                                View.GONE)));

        // Tapping the order row opens that order's detail page, identified by its order id.
        subscription.add(RxView.clicks(orderView).subscribe(new Action1<Void>() {
            @Override
            public void call(Void ignore) {
                startActivity(IntentFactory.lotteryDetailsWebIntent(_sendPrizeInfo.getOrderId()));
            }
        }));

        subscription.add(RxView.clicks(forgetPayPasswordView).subscribe(new Action1<Void>() {
            @Override
            public void call(Void ignore) {
                // 找回支付密码
                startActivity(IntentFactory.retrievePayPasswordIntent());
            }
        }));

        // When the stored user info becomes null or loses its user, the screen closes, since
        // onSubmit needs the user's fund data.
        subscription.add(UserLoginManager.getInstance().observeUserInfo().subscribe(new Action1<UserInfo>() {
            @Override
            public void call(UserInfo userInfo) {
                if ((null == userInfo) || (null == userInfo.getUser())) {
                    finish();
                }
            }
        }));

        // While pending, the button shows the animated "正在派奖" text. Otherwise it shows the text
        // captured from the layout. switchOnNext drops the previous inner stream on each state
        // change, so the animation stops when the request ends.
        subscription.add(ViewBindings.bindTextView(button).text.bind(Observable.switchOnNext(submitState.choose(DotsAnimation.animate("正在派奖"),
                Observable.just(buttonText)))));
        // Clicks reach onSubmit only while the button is enabled, because Android does not deliver
        // clicks to disabled views.
        subscription.add(RxView.clicks(button).subscribe(new Action1<Void>() {
            @Override
            public void call(Void ignore) {
                SendPrizeFragment.this.onSubmit();
            }
        }));

        // 回车键行为设置（可发送动作）
        _passwordView.setImeOptions(EditorInfo.IME_ACTION_SEND);
        // Send and Done submit only when the button is enabled, so the keyboard path gets the same
        // validity and pending checks. Both are consumed even when nothing is sent; any other
        // action returns false for default handling.
        _passwordView.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean result = false;

                switch (actionId) {
                    default:
                        break;
                    case EditorInfo.IME_ACTION_SEND:
                    case EditorInfo.IME_ACTION_DONE:
                        if (button.isEnabled()) {
                            SendPrizeFragment.this.onSubmit();
                        }

                        result = true;
                        break;
                }

                return result;

            }

        });
    }

    @Override
    public void onDestroyView() {
        // The request is cancelled before the bindings are removed, so its callbacks, which use
        // getActivity and finish, do not run once the view is gone.
        _requestSubscription.set(Subscriptions.empty());

        _subscription.unsubscribe();

        super.onDestroyView();
    }

    /**
     * Shows a cancel and recharge dialog, targeted at this fragment under DIALOG_TAG_RECHARGE so
     * the choice returns through handleDialogEvent. It is used for both the local balance check
     * and the server's balance result code.
     */
    final void onBalanceNotEnough() {
        final DialogFragment dialogFragment = MessageDialogBuilder.create()
                                                                                          .setMessage(getString(
                                                                                                  R.string.member_err_send_prize_balance_not_enough))
                                                                                          .addCancelButton()
                .addRemarkableButton(getString(
                        R.string.core_recharge_now))
                .createFragment();
        dialogFragment.setTargetFragment(this, 0);
        dialogFragment.show(getChildFragmentManager(), DIALOG_TAG_RECHARGE);
    }

    /**
     * Checks run in order: user fund data present, amount parses, balance at least the amount;
     * only then is a request sent. For example, balance 50 and amount 80 make compareTo return -1,
     * so the recharge dialog opens and nothing is sent; amount "abc" parses to null and shows a
     * message.
     */
    final void onSubmit() {
        final UserInfo userInfo = UserLoginManager.getInstance().getUserInfo();
        final BigDecimal prize = parsePrize(_prizeView.getText().toString());

        if ((null == userInfo)
                || (null == userInfo.getUser())
                || (null == userInfo.getUser().getFund())
                || (null == userInfo.getUser().getFund().getBalance())) {
            showMessage(R.string.core_err_user_data_null);
        } else if (null == prize) {
            showMessage("请输入正确的奖金金额");
        } else if (userInfo.getUser().getFund().getBalance().compareTo(prize) < 0) {
            onBalanceNotEnough();
        } else {
            // The prize text has already been parsed above; text that is not a number is
            // reported to the user instead of being sent.
            final String password = _passwordView.getText().toString();
            // Sends the order id, the parsed amount and the raw password text. The lifted operator
            // keeps _submitState pending while the request runs, and the serial subscription
            // replaces any earlier request.
            _requestSubscription.set(SendPrizeRequest.create()
                                                     .setParams(SendPrizeRequest.Params.create(_sendPrizeInfo.getOrderId(),
                                                             prize,
                                                             password))
                                                     .asSimpleObservable()
                                                     .lift(_submitState.operator())
                                                     .subscribe(new Action1<LotteryResponse<Void>>() {
                                                         @Override
                                                         public void call(LotteryResponse<Void> response) {
                                                             // A non-empty server message is shown, then the
                                                             // hosting activity's result is set to RESULT_OK
                                                             // before the screen closes.
                                                             if (!TextUtils.isEmpty(response.getMessage())) {
                                                                 showMessage(response.getMessage());
                                                             }

                                                             getActivity().setResult(Activity.RESULT_OK);

                                                             finish();
                                                         }
                                                     }, new Action1<Throwable>() {
                                                         @Override
                                                         public void call(Throwable e) {
                                                             // Only a LotteryResponseError carrying the balance
                                                             // result code opens the recharge dialog and returns.
                                                             // Every other error, including other result codes,
                                                             // falls through to the generic "派发奖金失败" error
                                                             // dialog.
                                                             if (LotteryResponseError.class.isInstance(e)) {
                                                                 final LotteryResponseError error = (LotteryResponseError) e;
                                                                 switch (error.getResultCode()) {
                                                                     // 余额不足
                                                                     case LotteryResponse.RESULT_CODE_BALANCE_NOT_ENOUGH:
                                                                         onBalanceNotEnough();
                                                                         return;
                                                                 }
                                                             }

                                                             DialogErrorPrompter.create(getActivity(),
                                                                     getChildFragmentManager(),
                                                                     "派发奖金失败")
                                                                                .call(e);
                                                         }
                                                     }));
        }
    }

    /**
     * Returns null instead of throwing for text BigDecimal rejects, such as "" or "12a"; "12.50"
     * yields 12.50.
     */
    private static BigDecimal parsePrize(String text) {
        try {
            return new BigDecimal(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    @Override
    public void handleDialogEvent(DialogFragment dialogFragment, DialogResult result) {
        // Events from any other dialog go to the base class. For the recharge dialog, only a
        // ButtonResult with code Integer.MAX_VALUE is acted on, by dismissing the dialog and
        // opening recharge; any other result does nothing here.
        if (DIALOG_TAG_RECHARGE.equals(dialogFragment.getTag())) {
            if (ButtonResult.class.isInstance(result)) {
                final ButtonResult buttonResult = (ButtonResult) result;
                switch (buttonResult.getCode()) {
                    // 立即充值
                    case Integer.MAX_VALUE:
                        dialogFragment.dismiss();
                        startActivity(IntentFactory.rechargeIntent());
                        break;
                }
            }
        } else {
            super.handleDialogEvent(dialogFragment, result);
        }
    }
}
