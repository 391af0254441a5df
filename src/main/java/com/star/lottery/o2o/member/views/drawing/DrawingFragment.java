/*
 * Lets a logged-in user withdraw money to one of their bank cards. onParseArguments takes the card
 * list and the default card from the login state into _bankCards and _bankCard. onViewCreated
 * binds the form, fetches the withdrawable balance, and only after that fetch succeeds binds
 * whether submit is enabled. Picking another card goes through a single-selection dialog whose
 * result comes back in handleDialogEvent and updates _bankCard, which in turn updates the card
 * text. Submitting sends a drawing request tracked by a State.Reference that disables inputs and
 * animates the button while pending, and onDestroyView releases every binding and the balance
 * request.
 */
package com.star.lottery.o2o.member.views.drawing;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.star.lottery.o2o.core.BasicDataManager;
import com.star.lottery.o2o.core.NumberConstants;
import com.star.lottery.o2o.core.UserLoginManager;
import com.star.lottery.o2o.core.callbacks.ActionBarButtonFactory;
import com.star.lottery.o2o.core.callbacks.MarkerInterface;
import com.star.lottery.o2o.core.classes.ArrayWrapper;
import com.star.lottery.o2o.core.defines.DirectionType;
import com.star.lottery.o2o.core.defines.State;
import com.star.lottery.o2o.core.json.PageHeaderViews;
import com.star.lottery.o2o.core.models.BankCardInfo;
import com.star.lottery.o2o.core.models.CodeNamePair;
import com.star.lottery.o2o.core.models.UserInfo;
import com.star.lottery.o2o.core.requests.LotteryResponse;
import com.star.lottery.o2o.core.reactive.DotsAnimation;
import com.star.lottery.o2o.core.reactive.ValueSubject;
import com.star.lottery.o2o.core.observable.BooleanObservable;
import com.star.lottery.o2o.core.viewbinding.ViewBindings;
import com.star.lottery.o2o.core.views.BaseFragment;
import com.star.lottery.o2o.core.views.ErrorHandler;
import com.star.lottery.o2o.core.widgets.dialogs.DialogResult;
import com.star.lottery.o2o.core.widgets.dialogs.SelectionEvent;
import com.star.lottery.o2o.core.widgets.dialogs.SingleSelectionDialogBuilder;
import com.star.lottery.o2o.member.MemberCodes;
import com.star.lottery.o2o.member.R;
import com.star.lottery.o2o.member.requests.CanDrawingMoneyRequest;
import com.star.lottery.o2o.member.requests.DrawingRequest;

import java.math.BigDecimal;
import java.util.ArrayList;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func0;
import rx.functions.Func1;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.SerialSubscription;
import rx.subscriptions.Subscriptions;

/**
 * Implements ActionBarButtonFactory so the page header gets a back button from createLeftButton
 * and a drawing-history button from createRightButton.
 */
public class DrawingFragment extends BaseFragment implements MarkerInterface, ActionBarButtonFactory {

    /**
     * Tag the card dialog is shown under; handleDialogEvent matches on it to tell this dialog's
     * results from those of other dialogs.
     */
    private static final String DIALOG_TAG_BANK_CARD = "BANK_CARD";

    /**
     * Cards from the user's bank info; stays null when that list is null or empty, and then the
     * card picker only shows a message.
     */
    ArrayWrapper<BankCardInfo> _bankCards;
    /**
     * Balance returned by CanDrawingMoneyRequest, null until a fetch succeeds; the amount
     * validator reads it, and that validator is bound only inside the success callback.
     */
    BigDecimal _canDrawingMoney;

    /**
     * Replaced in onViewCreated by the composite that holds the view bindings; it starts empty so
     * onDestroyView can unsubscribe it even when onViewCreated returned before creating one.
     */
    private Subscription _subscription = Subscriptions.empty();
    /**
     * Holds the balance request; setting a new subscription unsubscribes the previous one, so a
     * retry replaces a pending fetch and onDestroyView cancels one still in flight.
     */
    final SerialSubscription _requestSubscription = new SerialSubscription();

    /**
     * Card currently chosen; set from the default card in onParseArguments and from the dialog,
     * and read for its id when submitting.
     */
    ValueSubject<BankCardInfo> _bankCard = ValueSubject.create();

    @Override
    public View createLeftButton(Context context) {
        // Back button that closes this page.
        return PageHeaderViews.createBackButton(context, new Action0() {
            @Override
            public void call() {
                finish();
            }
        });
    }

    @Override
    public View createRightButton(Context context) {
        // Text button that opens DrawingHistoryFragment, titled with the same string as the
        // button.
        View view = PageHeaderViews.createCharacterButton(context, context.getString(R.string.member_drawing_history));
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startFragment(getString(R.string.member_drawing_history), DrawingHistoryFragment.class);
            }
        });
        return view;
    }

    @Override
    public void handleDialogEvent(DialogFragment dialogFragment, DialogResult dialogResult) {
        // Only selection results from the card dialog are handled here; any other dialog's result
        // goes to the base class.
        if (DIALOG_TAG_BANK_CARD.equals(dialogFragment.getTag())) {
            if (SelectionEvent.class.isInstance(dialogResult)) {
                final SelectionEvent selectionEvent = (SelectionEvent) dialogResult;
                // The dialog is dismissed before the new card is set, and the chosen pair's code
                // is matched against card ids because the picker built each pair from a card's id.
                dialogFragment.dismiss();
                _bankCard.set(_bankCards.findFirst(new Func1<BankCardInfo, Boolean>() {
                    @Override
                    public Boolean call(BankCardInfo bankCard) {
                        return bankCard.getId() == selectionEvent.getPair().getCode();
                    }
                }));
            }
        } else {
            super.handleDialogEvent(dialogFragment, dialogResult);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.member_drawing, container, false);
    }

    @Override
    public void onDestroyView() {
        // Cancels the balance request, then all view bindings, before the base teardown, so no
        // callback writes to views that are gone.
        _requestSubscription.set(Subscriptions.empty());
        _subscription.unsubscribe();
        super.onDestroyView();
    }

    @Override
    protected void onParseArguments(Bundle savedInstanceState, Bundle arguments) {
        super.onParseArguments(savedInstanceState, arguments);
        // With no user, user record or bank info the page closes; otherwise the card list is kept
        // and the card at the default index is selected, but only when the list has at least one
        // card.
        if (UserLoginManager.getInstance().getUserInfo() == null
                || UserLoginManager.getInstance().getUserInfo().getUser() == null
                || UserLoginManager.getInstance().getUserInfo().getUser().getBankInfo() == null) {
            finish();
        } else {
            final UserInfo.User user = UserLoginManager.getInstance().getUserInfo().getUser();
            if (user.getBankInfo() != null) {
                if (!ArrayWrapper.isNullOrEmpty(user.getBankInfo().getBanks())) {
                    _bankCards = user.getBankInfo().getBanks();
                    _bankCard.set(user.getBankInfo().getBanks().get(user.getBankInfo().getDefaultBankIndex()));
                }
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Without a logged-in user nothing is bound and the method returns.
        if (UserLoginManager.getInstance().getUserInfo() == null
                || UserLoginManager.getInstance().getUserInfo().getUser() == null) {
            return;
        }

        // The minimum withdrawal comes from the basic config, so without its user section an error
        // naming that section is shown and the page closes.
        if (BasicDataManager.getInstance() == null
                || BasicDataManager.getInstance().getData() == null
                || BasicDataManager.getInstance().getData().getUser() == null) {
            showMessage(String.format(getResources().getString(R.string.core_err_config_null), "用户"));
            finish();
            return;
        }

        final int drawMoneyMinValue = BasicDataManager.getInstance().getData().getUser().getDrawMoneyMinValue();

        final TextView canDrawingMoneyView = (TextView) view.findViewById(R.id.member_drawing_can_drawing_money);
        final View bankCardContainer = view.findViewById(R.id.member_drawing_bank_card_container);
        final TextView bankCardView = (TextView) view.findViewById(R.id.member_drawing_bank_card);
        final EditText moneyView = (EditText) view.findViewById(R.id.member_drawing_money);
        final View moneyCleanView = view.findViewById(R.id.member_drawing_money_clean);
        final EditText realNameView = (EditText) view.findViewById(R.id.member_drawing_real_name);
        final View realNameCleanView = view.findViewById(R.id.member_drawing_real_name_clean);
        final TextView passwordTitleView = (TextView) view.findViewById(R.id.member_drawing_password_title);
        final EditText passwordView = (EditText) view.findViewById(R.id.member_drawing_password);
        final View passwordCleanView = view.findViewById(R.id.member_drawing_password_clean);
        final Button submitButton = (Button) view.findViewById(R.id.member_drawing_submit);
        // Original label is kept so it can be shown again when no submit is pending.
        final CharSequence submitText = submitButton.getText();
        final String submittingText = getString(R.string.core_submitting);

        // submitState follows the submit request; pending is true while it runs and drives both
        // the disabled inputs and the button label.
        final State.Reference submitState = State.Reference.create();
        final BooleanObservable pending = submitState.isPending();
        final BooleanObservable notPending = pending.negate();
        final CompositeSubscription subscription = new CompositeSubscription();
        // Stored in the field so onDestroyView also disposes bindings added later from
        // asynchronous callbacks.
        _subscription = subscription;

        // Hint shows the configured minimum amount.
        moneyView.setHint(String.format("至少%d元", drawMoneyMinValue));

        // The pay-password status picks whether the field asks for the pay password or the login
        // password; both cases take their length limits from MemberCodes, and the LengthFilter
        // stops typing past the maximum.
        final boolean payPasswordOpen = UserLoginManager.getInstance().getUserInfo().getUser().getPayPasswordStatus().isOpen();
        passwordTitleView.setText(payPasswordOpen ? "支付密码：" : "登录密码：");
        passwordView.setHint(payPasswordOpen ? getString(R.string.core_pay_password_hint) : "请输入您的登录密码");
        final int passwordLengthMin = payPasswordOpen ? MemberCodes.PASSWORD_MIN_LENGTH : MemberCodes.PASSWORD_MIN_LENGTH;
        final int passwordLengthMax = payPasswordOpen ? MemberCodes.PASSWORD_MAX_LENGTH : MemberCodes.PASSWORD_MAX_LENGTH;
        passwordView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(passwordLengthMax)});

        // While a submit is pending, all inputs and clean buttons are disabled so the values can't
        // change under the request.
        subscription.add(ViewBindings.bindView(bankCardContainer).enabled.bind(notPending));
        subscription.add(ViewBindings.bindTextView(moneyView).enabled.bind(notPending));
        subscription.add(ViewBindings.bindView(moneyCleanView).enabled.bind(notPending));
        subscription.add(ViewBindings.bindTextView(realNameView).enabled.bind(notPending));
        subscription.add(ViewBindings.bindView(realNameCleanView).enabled.bind(notPending));
        subscription.add(ViewBindings.bindTextView(passwordView).enabled.bind(notPending));
        subscription.add(ViewBindings.bindView(passwordCleanView).enabled.bind(notPending));

        // Each clean button clears its field and is shown only while the field has text
        subscription.add(RxView.clicks(moneyCleanView).subscribe(new Action1<Void>() {
            @Override
            public void call(Void nothing) {
                moneyView.setText(null);
            }
        }));
        subscription.add(ViewBindings.bindView(moneyCleanView).visibility.bind(BooleanObservable.isEmpty(RxTextView.textChanges(moneyView)).negate().choose(View.VISIBLE, View.GONE)));

        subscription.add(RxView.clicks(realNameCleanView).subscribe(new Action1<Void>() {
            @Override
            public void call(Void nothing) {
                realNameView.setText(null);
            }
        }));
        subscription.add(ViewBindings.bindView(realNameCleanView).visibility.bind(BooleanObservable.isEmpty(RxTextView.textChanges(realNameView)).negate().choose(View.VISIBLE, View.GONE)));

        subscription.add(RxView.clicks(passwordCleanView).subscribe(new Action1<Void>() {
            @Override
            public void call(Void nothing) {
                passwordView.setText(null);
            }
        }));
        subscription.add(ViewBindings.bindView(passwordCleanView).visibility.bind(BooleanObservable.isEmpty(RxTextView.textChanges(passwordView)).negate().choose(View.VISIBLE, View.GONE)));

        // switchOnNext follows the latest inner stream: while pending it shows the submitting text
        // with animated dots, and when pending turns false it drops the animation and shows the
        // original label.
        subscription.add(ViewBindings.bindTextView(submitButton).text.bind(Observable.switchOnNext(pending.choose(DotsAnimation.animate(submittingText), Observable.just(submitText)))));

        // Shows a loading text and starts the balance fetch; success stores and formats the
        // balance with a currency sign and makes the label non-clickable, while failure shows a
        // retry text and makes the label clickable so a tap runs this again.
        final Action0 onGetCanDrawingMoney = new Action0() {
            @Override
            public void call() {
                canDrawingMoneyView.setText("正在获取...");
                _requestSubscription.set(CanDrawingMoneyRequest.create().asBodyObservable().subscribe(new Action1<BigDecimal>() {
                    @Override
                    public void call(BigDecimal canDrawingMoney) {
                        _canDrawingMoney = canDrawingMoney;
                        canDrawingMoneyView.setClickable(false);
                        canDrawingMoneyView.setText(String.format("￥%s", NumberConstants.DECIMAL_FORMAT.format(_canDrawingMoney)));

                        // Submit is enabled only when not submitting and every input is valid
                        subscription.add(ViewBindings.bindTextView(submitButton).enabled.bind(pending.negate()
                                        .and(BooleanObservable.isEmpty(RxTextView.textChanges(bankCardView)).negate())
                                        .and(BooleanObservable.isEmpty(RxTextView.textChanges(moneyView)).negate())
                                        .and(BooleanObservable.validate(RxTextView.textChanges(moneyView),
                                                        new Func1<CharSequence, Boolean>() {
                                                            @Override
                                                            public Boolean call(CharSequence s) {
                                                                // The amount must lie between the configured minimum
                                                                // and the fetched balance, both inclusive. For
                                                                // example, with a minimum of 10 and a balance of
                                                                // 250.50, "10" and "250.50" pass while "9.99" and
                                                                // "251" fail. Text that BigDecimal cannot parse
                                                                // returns false.
                                                                try {
                                                                    return !TextUtils.isEmpty(s)
                                                                            && _canDrawingMoney.compareTo(new BigDecimal(s.toString())) >= 0
                                                                            && new BigDecimal(drawMoneyMinValue).compareTo(new BigDecimal(s.toString())) <= 0;
                                                                } catch (NumberFormatException e) {
                                                                    return false;
                                                                }
                                                            }
                                                        }
                                        ))
                                        .and(BooleanObservable.isEmpty(RxTextView.textChanges(realNameView)).negate())
                                        .and(BooleanObservable.isEmpty(RxTextView.textChanges(passwordView)).negate())
                                        .and(BooleanObservable.lengthBetween(RxTextView.textChanges(passwordView), passwordLengthMin, passwordLengthMax))
                        ));
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable e) {
                        // The label becomes the only way to retry, through the click handler
                        // registered below.
                        canDrawingMoneyView.setText("获取失败，点击重试");
                        canDrawingMoneyView.setClickable(true);
                    }
                }));
            }
        };

        // Taps only reach this handler while the label is clickable, which after the first fetch
        // happens only following a failed fetch.
        subscription.add(RxView.clicks(canDrawingMoneyView).subscribe(new Action1<Void>() {
            @Override
            public void call(Void nothing) {
                onGetCanDrawingMoney.call();
            }
        }));
        // Not clickable at first, so tapping during the initial fetch does nothing.
        canDrawingMoneyView.setClickable(false);

        // replayLast hands over the current card at once, so a card chosen in onParseArguments
        // shows up; a null card leaves the text as it was, and empty card text keeps submit
        // disabled.
        subscription.add(_bankCard.replayLast().subscribe(new Action1<BankCardInfo>() {
            @Override
            public void call(BankCardInfo bankCard) {
                if (bankCard != null) {
                    bankCardView.setText(bankCard.getShowText());
                }
            }
        }));
        subscription.add(RxView.clicks(bankCardContainer).subscribe(new Action1<Void>() {
            @Override
            public void call(Void nothing) {
                // With no cards or just one there is nothing to switch to, so a message is shown
                // instead of the dialog.
                if (ArrayWrapper.isNullOrEmpty(_bankCards) || _bankCards.size() == 1) {
                    showMessage("没有其他银行卡可选");
                    return;
                }

                // Each card becomes a pair of its id and display text; handleDialogEvent maps the
                // chosen code back to a card by that id.
                ArrayList<CodeNamePair> bankCards = new ArrayList<>();
                for (BankCardInfo bankCard : _bankCards) {
                    bankCards.add(new CodeNamePair(bankCard.getId(), bankCard.getShowText()));
                }
                // The current card's id is passed as the preselected entry, or null when no card
                // is chosen.
                final DialogFragment dialogFragment = SingleSelectionDialogBuilder.newInstance(
                        DirectionType.Bottom,
                        getString(R.string.member_bank_card),
                        bankCards,
                        _bankCard.get() == null ? null : Integer.valueOf(_bankCard.get().getId())
                ).createFragment();
                // Setting this fragment as target routes the dialog's result to handleDialogEvent
                // here.
                dialogFragment.setTargetFragment(DrawingFragment.this, 0);
                dialogFragment.show(getChildFragmentManager(), DIALOG_TAG_BANK_CARD);
            }
        }));

        // Reads the three fields at call time and parses the amount as a BigDecimal;
        // lift(submitState.operator()) keeps pending true for the request's lifetime, success
        // shows any non-empty server message and closes the page, and errors go to ErrorHandler
        // with a submit-failure text.
        final Func0<Subscription> submitAction = new Func0<Subscription>() {
            @Override
            public Subscription call() {
                final String money = moneyView.getText().toString();
                final String realName = realNameView.getText().toString();
                final String password = passwordView.getText().toString();
                return DrawingRequest.create().setParams(DrawingRequest.Params.create(_bankCard.get().getId(), new BigDecimal(money), realName, password)).asSimpleObservable().lift(submitState.operator()).subscribe(new Action1<LotteryResponse<Void>>() {
                    @Override
                    public void call(LotteryResponse<Void> response) {
                        if (!TextUtils.isEmpty(response.getMessage())) {
                            showMessage(response.getMessage());
                        }
                        finish();
                    }
                }, ErrorHandler.create(getActivity(), String.format(getString(R.string.core_err_submit_failure), "提款")));
            }
        };
        // Connects submitAction to the submit button through ViewBindings.
        subscription.add(ViewBindings.bindTextView(submitButton).bindSubscription(submitAction));
        // The keyboard's action key becomes send; send or done submits only while the button is
        // enabled, so it obeys the same validation, and the action is consumed either way while
        // other actions return false.
        passwordView.setImeOptions(EditorInfo.IME_ACTION_SEND);
        passwordView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_DONE) {
                    if (submitButton.isEnabled()) {
                        // The returned request subscription joins the composite, so leaving the
                        // view cancels it.
                        subscription.add(submitAction.call());
                    }
                    return true;
                }
                return false;

            }
        });

        // The first balance fetch starts after all bindings exist, so its success callback can
        // bind submit enablement against views that are already wired.
        onGetCanDrawingMoney.call();
    }
}
