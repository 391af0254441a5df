/*
 * Abstract base for a betting screen. It reads an optional multiple text field, a self-buy button
 * and a tickets-count label from the layout, and ties them to reactive values through one
 * CompositeSubscription that onDestroyView disposes. inputMultiple and multipleState each feed two
 * handlers: one on every value, and one only after 500 ms pass with no newer value. onAttach
 * resolves the CountProvider that submitBet reads the count from. onParseArguments loads the
 * betting config and closes the screen when it is missing. Subclasses supply the lottery type,
 * scheme content, amount, input length limit, input clearing and activity result.
 */
package com.star.lottery.o2o.betting.views;

import android.app.Activity;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.star.lottery.o2o.betting.R;
import com.star.lottery.o2o.betting.interfaces.ActionListener;
import com.star.lottery.o2o.betting.interfaces.CountProvider;
import com.star.lottery.o2o.betting.requests.CountTicketsRequest;
import com.star.lottery.o2o.betting.requests.SchemeCreateRequest;
import com.star.lottery.o2o.core.BasicDataManager;
import com.star.lottery.o2o.core.IntentFactory;
import com.star.lottery.o2o.core.LotteryType;
import com.star.lottery.o2o.core.classes.ArrayWrapper;
import com.star.lottery.o2o.core.defines.BuyType;
import com.star.lottery.o2o.core.events.Event;
import com.star.lottery.o2o.core.models.BettingConfig;
import com.star.lottery.o2o.core.models.LotteryConfig;
import com.star.lottery.o2o.core.reactive.ValueSubject;
import com.star.lottery.o2o.core.utils.TypeUtil;
import com.star.lottery.o2o.core.views.BaseFragment;
import com.star.lottery.o2o.core.widgets.layouts.ResizeLayout;

import java.util.concurrent.TimeUnit;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subjects.PublishSubject;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.SerialSubscription;
import rx.subscriptions.Subscriptions;

public abstract class BaseBettingFragment extends BaseFragment implements ActionListener {
    /**
     * Starts as an empty subscription, so onDestroyView can unsubscribe it even when onViewCreated
     * never ran.
     */
    private Subscription viewSubscriptions = Subscriptions.empty();
    /**
     * A SerialSubscription: setting a new count request unsubscribes the previous one, so only the
     * latest request can update ticketsCountState.
     */
    private final SerialSubscription countSubscription = new SerialSubscription();
    /**
     * The units (bets) of the current selection; 0 while nothing is picked.
     */
    public ValueSubject<Integer> inputMultiple = ValueSubject.create(0);
    /**
     * Starts at 1, unlike inputMultiple, which starts at 0.
     */
    protected ValueSubject<Integer> multipleState = ValueSubject.create(1);

    protected BettingConfig bettingConfig;

    protected CountProvider bettingPresenter;

    public int textColor;

    /**
     * Created with no initial value; it is filled only by TicketsCountAction when a count request
     * succeeds.
     */
    protected ValueSubject<Integer> ticketsCountState = ValueSubject.create();
    TextView ticketsCountView;
    protected abstract int calculateAmount();

    @Override
    public void onAction() {
        setActivityResult();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Resolved once per attach and kept for subclasses to use.
        this.textColor = getActivity().getResources().getColor(R.color.core_text_remarkable);

        // TypeUtil picks the CountProvider using both the activity and the target fragment. It is
        // cleared in onDetach, so submitBet must only run while the fragment is attached.
        this.bettingPresenter = TypeUtil.getInstance(CountProvider.class, activity, getTarget());
    }

    @Override
    public void onDestroyView() {
        // Cancels any count request still in flight before the view goes away.
        this.countSubscription.set(Subscriptions.empty());
        this.viewSubscriptions.unsubscribe();
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();

        this.bettingPresenter = null;
    }

    @Override
    protected void onParseArguments(Bundle arguments, Bundle savedInstanceState) {
        super.onParseArguments(arguments, savedInstanceState);

        // Any missing level of basic data counts as no config. The screen then shows an error and
        // finishes instead of running with a null bettingConfig.
        if (BasicDataManager.getInstance().getData() != null
                && BasicDataManager.getInstance().getData().getBettingConfig() != null) {
            this.bettingConfig = BasicDataManager.getInstance().getData().getBettingConfig();
        } else {
            showMessage(getString(R.string.betting_error_betting_config_not_found));
            finish();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        final PublishSubject<Event> eventBus = this.getEventBus();

        EditText multipleEditText = (EditText) view.findViewById(R.id.betting_edit_text_multiple);
        this.ticketsCountView = (TextView) view.findViewById(R.id.betting_tickets_count);
        View selfBuyButton = view.findViewById(R.id.betting_self_buy);

        //订阅
        CompositeSubscription subscriptions = new CompositeSubscription();
        // Stored before anything is added, so onDestroyView disposes every subscription made
        // below.
        this.viewSubscriptions = subscriptions;

        if (multipleEditText != null) {
            ResizeLayout root = (ResizeLayout) view.findViewById(R.id.betting_confirm_root);
            if (root != null) {
                root.setOnSoftInputStateChangedListener(new SoftInputListener(this, multipleEditText));
                root.requestFocusFromTouch();
            }

            // Caps the number of characters. For example, a getMultipleLengthMax of 3 allows at
            // most three characters.
            multipleEditText.setFilters(new InputFilter[]{
                    new InputFilter.LengthFilter(getMultipleLengthMax())
            });

            multipleEditText.addTextChangedListener(new CountTextWatcher(this, multipleEditText));
        }

        if (selfBuyButton != null) {
            subscriptions.add(com.jakewharton.rxbinding.view.RxView.clicks(selfBuyButton).subscribe(new SelfBuyHandler(this)));
        }

        subscriptions.add(this.inputMultiple.subscribe(new CalculateResultHandler(this)));

        // throttleWithTimeout passes a value on only after 500 ms with no newer one. Typing 1, 2,
        // 3 in quick succession therefore reaches CountChangeHandler once, with the last value, on
        // the main thread.
        subscriptions.add(
                this.inputMultiple
                        .throttleWithTimeout(500, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                        .subscribe(new CountChangeHandler(this))
        );

        subscriptions.add(this.multipleState.subscribe(new CalculateResetHandler(this)));

        subscriptions.add(
                this.multipleState
                        .throttleWithTimeout(500, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                        .subscribe(new RefreshHandler(this))
        );

        // The tickets-count handler is subscribed through replayLast().
        subscriptions.add(this.ticketsCountState.replayLast().subscribe(new TicketsCountHandler(this)));

        subscriptions.add(eventBus.ofType(TabEvent.class).subscribe(new BuyTypeSelectHandler(this)));

        // The SubmitEvent subscription lives in its own SerialSubscription. SubmitEventAction
        // unsubscribes it after its first call, so only one SubmitEvent is handled per view.
        // Adding the holder to subscriptions also disposes it on destroy.
        SerialSubscription subscriptionHolder = new SerialSubscription();
        subscriptions.add(subscriptionHolder);
        subscriptionHolder.set(eventBus.ofType(SubmitFragment.SubmitEvent.class).subscribe(new SubmitEventAction(this, subscriptionHolder, subscriptions, eventBus)));
    }

    /**
     * True only when basic data and lottery configs exist, a config matches getLotteryType by id,
     * and that config is not in sale. A missing piece or no match counts as not suspended.
     */
    protected boolean isSuspended() {
        if (BasicDataManager.getInstance().getData() == null) {
            return false;
        }

        ArrayWrapper<LotteryConfig> lotteryConfigs = BasicDataManager.getInstance().getData().getLotteryConfig();
        if (lotteryConfigs == null) {
            return false;
        }

        LotteryConfig lotteryConfig = lotteryConfigs.findFirst(new LotteryMatchFunc(this));

        return lotteryConfig != null && !lotteryConfig.isInSale();
    }

    /**
     * Does nothing when the layout has no count label. Otherwise it posts the current scheme
     * content; a result goes to ticketsCountState and errors go to CountErrorHandler.
     */
    protected void refreshTicketsCount() {
        if (this.ticketsCountView == null) {
            return;
        }

        this.countSubscription.set(
                CountTicketsRequest.create()
                        .setSchemeContent(getSchemeContent())
                        .asBodyObservable()
                        .subscribe(new TicketsCountAction(this), new CountErrorHandler(this)));
    }

    public abstract LotteryType getLotteryType();

    /**
     * Clears inputs, sets the result and finishes this screen first. Only BettingRecords then
     * opens the orders list; Betting and ChaseRecords just close the screen.
     */
    protected void onTabChosen(BettingTab tab) {
        clearInputs();
        setActivityResult();
        finish();

        switch (tab) {
            case Betting:
                break;
            case BettingRecords:
                startActivity(IntentFactory.mineOrdersIntent((Integer) null));
                break;
            default:
                break;
        }
    }

    /**
     * Checks run in order (sale suspended, zero cost, then the subclass check), and the first
     * failure stops the submit. Only BuyType.Self posts a SubmitEvent; other buy types do nothing.
     */
    protected void submitBet(BuyType buyType) {
        if (isSuspended()) {
            showMessage(R.string.betting_suspended_sales_tips);
            return;
        }

        if (this.costState.get() == 0) {
            showMessage(R.string.betting_err_cost_0);
            return;
        }

        if (!canSubmit()) {
            return;
        }

        switch (buyType) {
            case Self:
                getEventBus().onNext(
                        SubmitFragment.SubmitEvent.create(
                                this.bettingPresenter.getCount(),
                                getSchemeContent(),
                                false)
                );

                break;
            default:
                break;
        }
    }

    /**
     * Starts at 0, so submitBet rejects a submit until something sets a nonzero cost.
     */
    public ValueSubject<Integer> costState = ValueSubject.create(0);

    /**
     * Always true here. Subclasses may override it to block a submit and show their own message.
     */
    protected boolean canSubmit() {
        return true;
    }

    // Maximum number of characters allowed in the multiple input
    protected abstract int getMultipleLengthMax();

    protected abstract void clearInputs();
    protected abstract void setActivityResult();
    protected abstract SchemeCreateRequest.BaseSchemeContent getSchemeContent();
}
