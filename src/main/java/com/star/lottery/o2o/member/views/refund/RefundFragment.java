/*
 * Lets the user pick a refundable top-up order, enter an amount and submit a refund request. When
 * the view is created, it loads the refundable orders into _refundOrders and pushes the first one
 * into the _refundOrder subject. Tapping the order row either retries loading or opens a
 * single-selection dialog, whose result comes back through handleDialogEvent and updates the
 * subject. The submit button is enabled only when no request is pending and the typed amount
 * passes isValidMoney against the selected order; that binding is rebuilt through
 * _checkSubscription on each selection. Submitting from the button or the keyboard's send action
 * closes the page on success.
 */
package com.star.lottery.o2o.member.views.refund;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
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
import com.star.lottery.o2o.core.NumberConstants;
import com.star.lottery.o2o.core.callbacks.ActionBarButtonFactory;
import com.star.lottery.o2o.core.callbacks.MarkerInterface;
import com.star.lottery.o2o.core.defines.DirectionType;
import com.star.lottery.o2o.core.defines.State;
import com.star.lottery.o2o.core.json.PageHeaderViews;
import com.star.lottery.o2o.core.models.CodeNamePair;
import com.star.lottery.o2o.core.reactive.DotsAnimation;
import com.star.lottery.o2o.core.reactive.ValueSubject;
import com.star.lottery.o2o.core.observable.BooleanObservable;
import com.star.lottery.o2o.core.viewbinding.ViewBindings;
import com.star.lottery.o2o.core.requests.LotteryResponse;
import com.star.lottery.o2o.core.utils.ArrayUtil;
import com.star.lottery.o2o.core.views.BaseFragment;
import com.star.lottery.o2o.core.views.ErrorHandler;
import com.star.lottery.o2o.core.widgets.dialogs.DialogResult;
import com.star.lottery.o2o.core.widgets.dialogs.SelectionEvent;
import com.star.lottery.o2o.core.widgets.dialogs.SingleSelectionDialogBuilder;
import com.star.lottery.o2o.member.R;
import com.star.lottery.o2o.member.models.RefundOrder;
import com.star.lottery.o2o.member.requests.RefundOrdersRequest;
import com.star.lottery.o2o.member.requests.RefundRequest;

import java.math.BigDecimal;
import java.util.ArrayList;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func0;
import rx.functions.Func1;
import rx.functions.Func2;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.SerialSubscription;
import rx.subscriptions.Subscriptions;

public class RefundFragment extends BaseFragment implements
        MarkerInterface,
        ActionBarButtonFactory {

    /**
     * The same tag is used to show the dialog and to recognise its events in handleDialogEvent.
     */
    private static final String DIALOG_TAG_REFUND_ORDERS = "REFUND_ORDERS";

    /**
     * Builds the label used in the id row and for each dialog item: the order id, then the money
     * formatted with NumberConstants.DECIMAL_FORMAT and the yuan suffix, inside full-width
     * parentheses.
     */
    final String getRefundOrderShow(RefundOrder refundOrder) {
        return refundOrder.getOrderId() + "（" + NumberConstants.DECIMAL_FORMAT.format(refundOrder.getMoney()) + "元）";
    }

    /**
     * Starts empty so that onDestroyView can unsubscribe it even before onViewCreated has replaced
     * it with the CompositeSubscription.
     */
    private Subscription _subscription = Subscriptions.empty();
    /**
     * Holds at most one order-list request; setting a new one unsubscribes the previous request.
     */
    final SerialSubscription _requestSubscription = new SerialSubscription();
    /**
     * Holds the submit button's enabled binding; each selection replaces it, which unsubscribes
     * the binding for the earlier order.
     */
    final SerialSubscription _checkSubscription = new SerialSubscription();
    /**
     * The currently selected order; it stays null until a load returns at least one order.
     */
    ValueSubject<RefundOrder> _refundOrder = ValueSubject.create();
    /**
     * Null means nothing has loaded yet, or the first load failed; an empty array means the load
     * returned no orders. The id-row tap handler relies on this difference.
     */
    RefundOrder[] _refundOrders;

    @Override
    public View createLeftButton(Context context) {
        return PageHeaderViews.createBackButton(context, new Action0() {
            @Override
            public void call() {
                finish();
            }
        });
    }

    @Override
    public View createRightButton(Context context) {
        View view = PageHeaderViews.createCharacterButton(context, context.getString(R.string.member_refund_history));
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startFragment(getString(R.string.member_refund_history), RefundHistoryFragment.class);
            }
        });
        return view;
    }

    @Override
    public void handleDialogEvent(DialogFragment fragment, DialogResult event) {
        // Events from any other dialog fall through to the base class.
        if (DIALOG_TAG_REFUND_ORDERS.equals(fragment.getTag())) {
            if (SelectionEvent.class.isInstance(event)) {
                final SelectionEvent selectionEvent = (SelectionEvent) event;
                fragment.dismiss();

                // The dialog items use getOrderId as their code, so the selected code is matched
                // back to its order here.
                _refundOrder.set(ArrayUtil.first(_refundOrders, new Func1<RefundOrder, Boolean>() {
                    @Override
                    public Boolean call(RefundOrder refundOrder) {
                        return refundOrder.getOrderId() == selectionEvent.getPair().getCode();
                    }
                }));
            }
            // Events from this dialog never reach super, including events that are not selections.
            return;
        }
        super.handleDialogEvent(fragment, event);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.member_refund, container, false);
    }

    @Override
    public void onDestroyView() {
        // Setting empty subscriptions, instead of unsubscribing the fields, cancels the in-flight
        // work but keeps these reusable SerialSubscriptions live; an unsubscribed one would
        // immediately cancel anything set on it when the view is created again.
        _requestSubscription.set(Subscriptions.empty());
        _checkSubscription.set(Subscriptions.empty());
        _subscription.unsubscribe();
        super.onDestroyView();
    }

    private static final String TIPS = "提醒：\n" +
            "1､仅支持选择近60天的充值单号。\n" +
            "2､退款金额不能大于充值金额，可以修改。\n" +
            "3､退款汇款时支付平台会收取不高于2%的手续费。";

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        final View idContainer = view.findViewById(R.id.member_refund_id_container);
        final TextView idView = (TextView) view.findViewById(R.id.member_refund_id);
        final EditText moneyView = (EditText) view.findViewById(R.id.member_refund_money);
        final View moneyCleanView = view.findViewById(R.id.member_refund_money_clean);
        final Button submitButton = (Button) view.findViewById(R.id.member_refund_submit);
        final TextView tipsView = (TextView) view.findViewById(R.id.member_refund_tips);

        final CharSequence submit = submitButton.getText();
        final String submitting = getString(R.string.core_submitting);
        // submitState tracks the refund request and getState tracks the order-list request;
        // isEnabled is true only while neither is pending.
        final State.Reference submitState = State.Reference.create();
        final BooleanObservable submitPending = submitState.isPending();
        final State.Reference getState = State.Reference.create();
        final BooleanObservable isEnabled = submitPending
                .negate()
                .and(getState.isPending().negate());
        final Func0<Subscription> doRefund;
        final Action0 loadRefundOrders;
        // Valid only when the text is non-empty, an order is selected, and the amount is at most
        // the order's money. For example, order money 100 with input "100" is valid, and "100.01"
        // is not. Text that is not a number is invalid.
        final Func2<RefundOrder, String, Boolean> isValidMoney = new Func2<RefundOrder, String, Boolean>() {
            @Override
            public Boolean call(RefundOrder order, String s) {
                if (TextUtils.isEmpty(s) ||
                        order == null) {
                    return false;
                }
                try {
                    return order.getMoney().compareTo(new BigDecimal(s)) >= 0;
                } catch (NumberFormatException e) {
                    return false;
                }
            }
        };

        // Collects every view-bound subscription, and is stored in the field so that onDestroyView
        // releases them together.
        final CompositeSubscription subscription = new CompositeSubscription();
        _subscription = subscription;

        tipsView.setText(TIPS);

        {
            // The order row, amount field and clear button are disabled while either request is
            // pending.
            subscription.add(ViewBindings.bindTextView(idView).enabled.bind(isEnabled));
            subscription.add(ViewBindings.bindTextView(moneyView).enabled.bind(isEnabled));
            subscription.add(ViewBindings.bindView(moneyCleanView).enabled.bind(isEnabled));
            // This first binding also requires a selected order, because none exists until the
            // load finishes; it is replaced once _refundOrder emits a non-null order.
            _checkSubscription.set(ViewBindings.bindTextView(submitButton).enabled.bind(
                    isEnabled
                            .and(BooleanObservable.isNull(_refundOrder.replayLast()).negate())
                            .and(BooleanObservable.validate(
                                    RxTextView.textChanges(moneyView),
                                    new Func1<CharSequence, Boolean>() {
                                        @Override
                                        public Boolean call(CharSequence charSequence) {
                                            return isValidMoney.call(
                                                    _refundOrder == null ? null : _refundOrder.get(),
                                                    charSequence.toString());
                                        }
                                    }))));
        }
        {
            // The clear button empties the amount field, and the next binding shows the button
            // only while that field has text.
            subscription.add(
                    RxView.clicks(moneyCleanView).subscribe(new Action1<Void>() {
                        @Override
                        public void call(Void aVoid) {
                            moneyView.setText(null);
                        }
                    }));

            subscription.add(
                    ViewBindings.bindView(moneyCleanView).visibility
                            .bind(BooleanObservable.isEmpty(RxTextView.textChanges(moneyView))
                                    .negate()
                                    .choose(View.VISIBLE, View.GONE)));
        }
        {
            // switchOnNext drops the previous inner stream, so the dots animation stops and the
            // original label returns as soon as the submit is no longer pending.
            subscription.add(
                    ViewBindings.bindTextView(submitButton).text.bind(
                            Observable.switchOnNext(
                                    submitPending
                                            .choose(
                                                    DotsAnimation.animate(submitting),
                                                    Observable.just(submit)))));
        }
        {
            // A null emission is ignored, so the id row keeps whatever loading or error text it
            // had.
            subscription.add(
                    _refundOrder.subscribe(new Action1<RefundOrder>() {
                        @Override
                        public void call(final RefundOrder refundOrder) {
                            if (refundOrder == null) {
                                return;
                            }

                            idView.setText(getRefundOrderShow(refundOrder));
                            // Validate the entered money against the newly selected order
                            _checkSubscription.set(
                                    ViewBindings.bindTextView(submitButton).enabled.bind(
                                            isEnabled.and(BooleanObservable.validate(
                                                    RxTextView.textChanges(moneyView),
                                                    new Func1<CharSequence, Boolean>() {
                                                        @Override
                                                        public Boolean call(CharSequence charSequence) {
                                                            return isValidMoney.call(refundOrder, charSequence.toString());
                                                        }
                                                    }))));
                        }
                    }));
        }
        {
            // Shows a loading label, then requests the orders; lifting through getState marks the
            // load as pending, which disables the inputs through isEnabled.
            loadRefundOrders = new Action0() {
                @Override
                public void call() {
                    idView.setText("正在查询可退款的充值单号...");
                    _requestSubscription.set(
                            RefundOrdersRequest.create().asBodyObservable()
                                    .lift(getState.operator())
                                    .subscribe(new Action1<RefundOrder[]>() {
                                        @Override
                                        public void call(RefundOrder[] refundOrders) {
                                            // A null or empty result is stored as an empty array,
                                            // so later taps neither reload nor open the dialog.
                                            if (refundOrders == null || refundOrders.length == 0) {
                                                idView.setText("没有可退款的充值单号");
                                                _refundOrders = new RefundOrder[0];
                                            } else {
                                                _refundOrders = refundOrders;
                                                // The first order is selected automatically, which
                                                // fills the id row and rebinds the submit check.
                                                _refundOrder.set(refundOrders[0]);
                                            }
                                        }
                                    }, new Action1<Throwable>() {
                                        @Override
                                        public void call(Throwable throwable) {
                                            // _refundOrders keeps its earlier value, which is null
                                            // after a failed first load, so tapping the row
                                            // retries as the message says.
                                            idView.setText("获取可退款订单失败，点击重试");
                                            showMessage("获取可退款订单失败，点击提示处可重新获取");
                                        }
                                    }));
                }
            };

            subscription.add(
                    RxView.clicks(idContainer).subscribe(new Action1<Void>() {
                        @Override
                        public void call(Void aVoid) {
                            // A null list retries the load; a non-empty list with a selection
                            // opens the dialog with the current order preselected; an empty list
                            // does nothing.
                            if (_refundOrders == null) {
                                loadRefundOrders.call();
                            } else if (_refundOrders.length > 0 && _refundOrder.get() != null) {
                                ArrayList<CodeNamePair> items = new ArrayList<>();
                                for (RefundOrder refundOrder : _refundOrders) {
                                    items.add(new CodeNamePair(refundOrder.getOrderId(), getRefundOrderShow(refundOrder)));
                                }
                                DialogFragment fragment = SingleSelectionDialogBuilder.newInstance(
                                        DirectionType.Bottom,
                                        "退款订单",
                                        items,
                                        Integer.valueOf(_refundOrder.get().getOrderId()))
                                        .createFragment();
                                fragment.setTargetFragment(RefundFragment.this, 0);
                                // The dialog is shown in the child fragment manager under the tag
                                // that handleDialogEvent checks.
                                fragment.show(getChildFragmentManager(), DIALOG_TAG_REFUND_ORDERS);
                            }
                        }
                    }));
        }
        {
            doRefund = new Func0<Subscription>() {
                @Override
                public Subscription call() {
                    // Parsing here relies on the submit being enabled, which requires the text to
                    // have passed isValidMoney.
                    BigDecimal money = new BigDecimal(moneyView.getText().toString());
                    // Lifting through submitState makes the button show the submitting animation
                    // and disables the inputs while the request runs. On success, a non-empty
                    // server message is shown and the page closes; errors go to ErrorHandler with
                    // the failure title.
                    return RefundRequest.create()
                            .setParams(RefundRequest.Params.create(
                                    _refundOrder.get().getOrderId(),
                                    money))
                            .asSimpleObservable()
                            .lift(submitState.operator())
                            .subscribe(new Action1<LotteryResponse<Void>>() {
                                @Override
                                public void call(LotteryResponse<Void> result) {
                                    if (!TextUtils.isEmpty(result.getMessage())) {
                                        showMessage(result.getMessage());
                                    }
                                    finish();
                                }
                            }, ErrorHandler.create(getActivity(), "申请退款失败"));
                }
            };
            // Ties submit-button clicks to doRefund.
            subscription.add(
                    ViewBindings.bindTextView(submitButton).bindSubscription(doRefund));
        }
        {
            // Makes the keyboard show a send action, which the listener below treats as a submit.
            moneyView.setImeOptions(EditorInfo.IME_ACTION_SEND);
            moneyView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    if (actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_DONE) {
                        // The keyboard path checks the button's enabled state, so it applies the
                        // same pending and amount rules as a tap.
                        if (submitButton.isEnabled()) {
                            // Adding the request to the composite lets onDestroyView cancel it.
                            subscription.add(doRefund.call());
                        }
                        // A send or done action is consumed even when the submit is disabled.
                        return true;
                    }
                    return false;
                }
            });
        }

        // The first load runs last, after every binding is in place, so its result updates the id
        // row and the submit check.
        loadRefundOrders.call();
    }
}
