/*
 * Screen for topping up the account with one pay type taken from the arguments. onParseArguments
 * looks up the matching recharge way in the basic data and finishes the screen if none exists; the
 * way's bank flag picks the layout and decides whether saved bank cards are loaded. onViewCreated
 * wires the inputs with Rx bindings. The submit button is enabled only for a valid amount and,
 * with bank cards, a chosen or typed card. All these subscriptions live in one
 * CompositeSubscription released in onDestroyView. Submitting runs SubmitAction, which either
 * opens a web pay page whose result returns through onActivityResult or hands off to a child pay
 * fragment through the event bus.
 */
package com.star.lottery.o2o.member.views.recharge;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.star.lottery.o2o.core.BasicDataManager;
import com.star.lottery.o2o.core.UserLoginManager;
import com.star.lottery.o2o.core.callbacks.MarkerInterface;
import com.star.lottery.o2o.core.classes.ArrayWrapper;
import com.star.lottery.o2o.core.defines.PayType;
import com.star.lottery.o2o.core.defines.State;
import com.star.lottery.o2o.core.events.EnabledEvent;
import com.star.lottery.o2o.core.events.Event;
import com.star.lottery.o2o.core.observable.BooleanObservable;
import com.star.lottery.o2o.core.reactive.DotsAnimation;
import com.star.lottery.o2o.core.reactive.ResultSubject;
import com.star.lottery.o2o.core.reactive.ValueSubject;
import com.star.lottery.o2o.core.models.BasicData.RechargeWay;
import com.star.lottery.o2o.core.viewbinding.ViewBindings;
import com.star.lottery.o2o.core.views.BaseFragment;
import com.star.lottery.o2o.core.widgets.stateviews.SimpleStateView;
import com.star.lottery.o2o.member.R;
import com.star.lottery.o2o.member.models.RechargeBankAccount;
import com.star.lottery.o2o.member.views.FundInfoFragment;
import com.star.lottery.o2o.pay.allinpay.flow.AllInPayFragment;
import com.star.lottery.o2o.pay.alipay.flow.AliPayFragment;
import com.star.lottery.o2o.pay.zaltedex.payment.ZalteDexFragment;
import com.star.lottery.o2o.pay.umpay.payment.UmPayFragment;
import com.star.lottery.o2o.pay.unionpay.payment.UnionPayFragment;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.subjects.PublishSubject;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.SerialSubscription;
import rx.subscriptions.Subscriptions;

public class RechargeFragment extends BaseFragment implements MarkerInterface {
    /**
     * Request code for the web pay page started by SubmitResultAction and matched in
     * onActivityResult.
     */
    static final int REQUEST_CODE_WEB_PAY = newRequestCode();
    /**
     * Starts as an empty subscription so onDestroyView can unsubscribe even when onViewCreated
     * skipped its setup because no recharge way was found.
     */
    private Subscription _subscription = Subscriptions.empty();
    /**
     * Holds the current pay link request, which SubmitAction replaces on each submit; null until
     * onViewCreated runs its setup.
     */
    SerialSubscription _requestSubscription;
    /**
     * Same key for the arguments and the saved state.
     */
    public static final String KEY_PAY_TYPE = "PAY_TYPE";
    /**
     * Parsed in onParseArguments and read by the filters and actions, so it must be set before any
     * of them run.
     */
    PayType _payType;

    private static final String FRAGMENT_TAG_PREFIX = "BettingConfirmFragment.";
    /**
     * Tag under which the SDK pay fragment is added and looked up again when the view is rebuilt.
     */
    public static final String FRAGMENT_TAG_RECHARGE = FRAGMENT_TAG_PREFIX + "RECHARGE";
    /**
     * Chosen in onParseArguments from the recharge way's bank flag; onCreateView reads it to pick
     * the layout, so arguments must be parsed before the view is made.
     */
    boolean _isHasBankAccount;
    /**
     * The configured way for _payType, or null when the config lacks one; onViewCreated and
     * SubmitAction check it for null.
     */
    RechargeWay rechargeWay;
    /**
     * Card number of the selected saved card; null means the user chose to type a new card number,
     * which BankAccountIdAction answers by showing the input row.
     */
    ValueSubject<String> _bankAccountId = ValueSubject.create();

    /**
     * Builds the arguments this fragment reads; only the pay type id is stored.
     */
    public static Bundle createArguments(final PayType payType) {
        final Bundle bundle = new Bundle();
        bundle.putInt(KEY_PAY_TYPE, payType.getId());
        return bundle;
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // Only RESULT_OK from the web pay page closes the screen; any other result code leaves the
        // form open for another try.
        if (requestCode == REQUEST_CODE_WEB_PAY) {
            if (resultCode == Activity.RESULT_OK) {
                // The user data is refreshed, and RESULT_OK is passed on to the hosting activity
                // before the screen closes.
                UserLoginManager.getInstance().refresh();
                getActivity().setResult(Activity.RESULT_OK);
                this.finish();
            }

        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // Ways with the bank flag get the layout with the saved card list and the card number row.
        return inflater.inflate(_isHasBankAccount ? R.layout.member_recharge_with_bank_account : R.layout.member_recharge, container, false);
    }

    @Override
    public void onDestroyView() {
        // Null when onViewCreated returned early because no recharge way was found.
        if (_requestSubscription != null) {
            _requestSubscription.unsubscribe();
        }
        // Ends every binding, every click handler and the bank account load created in
        // onViewCreated.
        _subscription.unsubscribe();
        super.onDestroyView();
    }

    @Override
    protected void onParseArguments(final Bundle arguments, final Bundle savedInstanceState) {
        super.onParseArguments(arguments, savedInstanceState);

        // Fresh arguments win; saved state is used only when the fragment has no arguments, and
        // onSaveInstanceState writes the same key.
        _payType = PayType.getPayType((arguments == null ? savedInstanceState : arguments).getInt(KEY_PAY_TYPE));
        // Any missing link in the basic data chain, or an empty list of recharge ways, ends the
        // screen with a config error.
        if (BasicDataManager.getInstance() == null || BasicDataManager.getInstance().getData() == null || BasicDataManager.getInstance().getData().getRechargeConfig() == null || ArrayWrapper.isNullOrEmpty(BasicDataManager.getInstance().getData().getRechargeConfig().getRechargeWays())) {
            showMessage(String.format(getResources().getString(R.string.core_err_config_null), "充值"));
            // rechargeWay stays null on this path, and later code checks for that.
            finish();
        } else {
            rechargeWay = BasicDataManager.getInstance().getData().getRechargeConfig().getRechargeWays().findFirst(new PayTypeFilter(this));
            if (rechargeWay == null) {
                showMessage(String.format(getResources().getString(R.string.core_err_config_null), "充值"));
                finish();
            } else {
                // getHasBank is a Boolean that may be null; null counts as false.
                _isHasBankAccount = rechargeWay.getHasBank() != null && rechargeWay.getHasBank();
            }
        }

    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets onParseArguments rebuild _payType when the fragment is restored without arguments.
        outState.putInt(KEY_PAY_TYPE, _payType.getId());
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without a recharge way nothing is bound; the screen was already told to finish.
        if (rechargeWay != null) {


            // The configured minimum is used for both the amount hint and MinValueFilter.
            final int rechargeMin = BasicDataManager.getInstance().getData().getRechargeConfig().getRechargeMinValue();
            final PublishSubject<Event> eventBus = getEventBus();
            final EditText moneyView = (EditText) view.findViewById(R.id.member_recharge_money);
            final View moneyCleanView = view.findViewById(R.id.member_recharge_money_clean);
            final TextView descView = (TextView) view.findViewById(R.id.member_recharge_desc);
            final Button submitButton = (Button) view.findViewById(R.id.member_recharge_submit);
            final View containerView = view.findViewById(R.id.member_recharge_container);
            final SimpleStateView loadingStateView = (SimpleStateView) view.findViewById(R.id.member_recharge_loading_state);
            final View bankCardContainerView = view.findViewById(R.id.member_recharge_bank_card_container);
            final View bankCardContainerSeparatorView = view.findViewById(R.id.member_recharge_bank_card_container_separator);
            final RadioGroup bankCardListContainerView = (RadioGroup) view.findViewById(R.id.member_recharge_bank_card_list_container);
            final View bankCardAccountContainerView = view.findViewById(R.id.member_recharge_bank_card_account_container);
            final EditText bankCardAccountView = (EditText) view.findViewById(R.id.member_recharge_bank_card_account);
            final View bankCardAccountCleanView = view.findViewById(R.id.member_recharge_bank_card_account_clean);

            // A pay fragment is created only for the listed pay types; any other type leaves it
            // null, which sends SubmitAction down the web pay link path.
            final BaseFragment payFragment;
            if (PayType.AllInPay.equals(_payType)) {
                payFragment = AllInPayFragment.newInstance();
            } else if (PayType.UmPay.equals(_payType)) {
                payFragment = UmPayFragment.newInstance();
            } else if (PayType.AliPay.equals(_payType)) {
                payFragment = AliPayFragment.newInstance();
            } else if (PayType.ZalteDex.equals(_payType)) {
                payFragment = ZalteDexFragment.newInstance();
            } else if (PayType.UnionPay.equals(_payType)) {
                payFragment = UnionPayFragment.newInstance();
            } else {
                payFragment = null;
            }
            // The description row is hidden when the way has no description text.
            descView.setVisibility(TextUtils.isEmpty(rechargeWay.getDesc()) ? View.GONE : View.VISIBLE);
            descView.setText(rechargeWay.getDesc());
            moneyView.setHint(String.format("至少%d元", rechargeMin));

            // The button's label from the layout is kept so it can be restored once submitting
            // ends.
            final CharSequence submitText = submitButton.getText();
            final String submittingText = getString(R.string.core_submitting);
            // Submit state: SubmitStateAction sets it to PENDING while a pay link request runs and
            // READY afterwards, from EnabledEvents; submitting and ready are derived from it.
            final State.Reference submitState = State.Reference.create();
            final BooleanObservable submitting = submitState.isPending();
            final BooleanObservable ready = submitting.negate();

            // One composite owns every subscription made below; storing it in _subscription lets
            // onDestroyView release all of them together.
            final CompositeSubscription subscription = new CompositeSubscription();
            _subscription = subscription;
            // Created here so SubmitAction finds it set on every submit.
            _requestSubscription = new SerialSubscription();

            // The amount input and its clear button are locked while a request is pending.
            subscription.add(ViewBindings.bindTextView(moneyView).enabled.bind(ready));
            subscription.add(ViewBindings.bindView(moneyCleanView).enabled.bind(ready));
            if (_isHasBankAccount) {
                // Separate state for the bank account load, shown through StateAction and
                // independent of the submit state.
                final State.Reference bankAccountState = State.Reference.create();
                final ResultSubject<ArrayWrapper<RechargeBankAccount>> bankAccountSubject = ResultSubject.create();
                final Action0 loadBankAccounts = new LoadBankAccountsAction(this, subscription, bankAccountState, bankAccountSubject);
                // Builds the card list; it adds its own click handlers to the same composite.
                final Action1<ArrayWrapper<RechargeBankAccount>> onSetRechargeBankAccount = new BankAccountListAction(this, bankCardContainerView, bankCardContainerSeparatorView, bankCardListContainerView, subscription, bankCardAccountContainerView);

                // Errors of the account request are ignored, so a failed load adds no cards and
                // raises nothing here.
                subscription.add(bankAccountSubject.observeValues().subscribe(new BankAccountsForwardAction(this, onSetRechargeBankAccount), new IgnoreErrorAction(this)));
                // The card number row follows the selected card: it is shown only when
                // _bankAccountId is null.
                subscription.add(_bankAccountId.subscribe(new BankAccountIdAction(this,  bankCardContainerSeparatorView, bankCardAccountContainerView)));
                // StateAction swaps the loading view and the form as the account load moves
                // through its states.
                subscription.add(bankAccountState.replayLast().subscribe(new StateAction(this,loadingStateView, containerView)));
                subscription.add(ViewBindings.bindTextView(bankCardAccountView).enabled.bind(ready));
                subscription.add(ViewBindings.bindView(bankCardAccountCleanView).enabled.bind(ready));
                // The card list and the card inputs are locked during a submit, like the amount
                // input.
                subscription.add(ViewBindings.bindView(bankCardListContainerView).enabled.bind(ready));
                subscription.add(RxView.clicks(bankCardAccountCleanView).subscribe(new ClearAccountAction(this, bankCardAccountView)));
                // The clear button for the card number shows only while that field has text.
                subscription.add(
                        ViewBindings.bindView(bankCardAccountCleanView).visibility.bind(
                                BooleanObservable.isEmpty(RxTextView.textChanges(bankCardAccountView)).negate().choose(
                                        View.VISIBLE,
                                        View.GONE
                                )
                        )
                );
                // The load starts only after its subject and state have subscribers, so its
                // results and states reach the list and the loading view.
                loadBankAccounts.call();
            }
            // Base rule for every pay type: not submitting, amount not empty, and amount at least
            // the minimum. With a minimum of 10, "8" keeps the button disabled and "10" enables
            // it.
            final BooleanObservable canSubmit = submitting.negate().and(BooleanObservable.isEmpty(RxTextView.textChanges(moneyView)).negate()).and(
                    BooleanObservable.validate(
                            RxTextView.textChanges(moneyView),
                            new MinValueFilter(this, rechargeMin)
                    )
            );
                final BooleanObservable canSubmitMoney;
                if (_isHasBankAccount) {
                    // A card is ready when a saved card is selected or a new number is typed. For
                    // example, choosing the other-card button sets the id to null, so submit stays
                    // off until the number field gets text.
                    BooleanObservable bankAccountCanSubmit = BooleanObservable.wrap(_bankAccountId.replayLast().map(new NonNullFilter(this))).or(BooleanObservable.isEmpty(RxTextView.textChanges(bankCardAccountView)).negate());
                    canSubmitMoney = canSubmit.and(bankAccountCanSubmit);
                } else {
                    canSubmitMoney = canSubmit;
                }

            // The button's enabled state is the single gate for both tapping submit and the
            // keyboard submit.
            subscription.add(ViewBindings.bindTextView(submitButton).enabled.bind(canSubmitMoney));
            subscription.add(RxView.clicks(moneyCleanView).subscribe(new ClearMoneyAction(this, moneyView)));
            // Same rule for the amount clear button: visible only while the amount has text.
            subscription.add(
                    ViewBindings.bindView(moneyCleanView).visibility.bind(
                            BooleanObservable.isEmpty(RxTextView.textChanges(moneyView)).negate().choose(
                                    View.VISIBLE,
                                    View.GONE
                            )
                    )
            );

            // While submitting, the label becomes an animation built from the submitting string;
            // switchOnNext drops that animation once submitting ends, and the saved label comes
            // back.
            subscription.add(
                    ViewBindings.bindTextView(submitButton).text.bind(
                            Observable.switchOnNext(
                                    submitting.choose(
                                            DotsAnimation.animate(submittingText),
                                            Observable.just(submitText)
                                    )
                            )
                    )
            );

            // One SubmitAction serves both the button and the keyboard listener.
            final Action0 onSubmit = new SubmitAction(this, moneyView, bankCardAccountView, payFragment, eventBus);
            subscription.add(RxView.clicks(submitButton).subscribe(new SubmitClickAction(this, onSubmit)));

            // Keyboard submit is wired only on the layout without bank cards.
            if (!_isHasBankAccount) {
                moneyView.setImeOptions(EditorInfo.IME_ACTION_SEND);
                moneyView.setOnEditorActionListener(new SubmitEditorActionListener(this, submitButton, onSubmit));
            }


            // When getEventBus gives null, no EnabledEvents are observed and the submit state is
            // not driven by them.
            if (eventBus != null) {
                subscription.add(
                        eventBus.ofType(EnabledEvent.class).subscribe(
                                new SubmitStateAction(this, submitState)
                        )
                );
            }

            // Child fragments: the fund info panel always, and the SDK pay fragment when one was
            // created.
            final FragmentManager fragmentManager = getChildFragmentManager();
            final FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(R.id.member_fund_info, FundInfoFragment.create());
            if (payFragment != null) {
                // The pay fragment is added without a view, by tag, so it can take PayEvents from
                // the bus. One restored under the same tag is removed first.
                final Fragment existingPayFragment = fragmentManager.findFragmentByTag(FRAGMENT_TAG_RECHARGE);
                if (existingPayFragment != null) {
                    transaction.remove(existingPayFragment);
                }
                transaction.add(payFragment, FRAGMENT_TAG_RECHARGE);
            }
            // commitAllowingStateLoss avoids the exception a plain commit throws after the state
            // has been saved, at the cost of the change being lost if that state is restored.
            transaction.commitAllowingStateLoss();
        }

    }

}
