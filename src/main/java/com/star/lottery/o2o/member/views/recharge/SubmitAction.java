/*
 * Runs a recharge for the typed amount and card. Depending on the configured pay modes, it either
 * asks the server for a pay link, which SubmitResultAction opens in a web page, or posts a
 * PayEvent on the event bus for the SDK pay fragment added by RechargeFragment. On the request
 * path it brackets the call with EnabledEvents, true at start and false at end, which
 * SubmitStateAction turns into the submit state.
 */
package com.star.lottery.o2o.member.views.recharge;

import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.widget.EditText;

import com.star.lottery.o2o.core.classes.ArrayWrapper;
import com.star.lottery.o2o.core.defines.PayMode;
import com.star.lottery.o2o.core.events.EnabledEvent;
import com.star.lottery.o2o.core.events.PayEvent;
import com.star.lottery.o2o.core.views.ErrorHandler;
import com.star.lottery.o2o.member.R;
import com.star.lottery.o2o.member.requests.PayLinkRequest;

import java.math.BigDecimal;

import rx.functions.Action0;
import rx.subjects.PublishSubject;

class SubmitAction implements Action0 {
    final RechargeFragment fragment;
    final EditText moneyView;
    final EditText bankCardAccountView;
    final Fragment payFragment;
    final PublishSubject eventBus;

    SubmitAction(RechargeFragment fragment, EditText moneyView, EditText bankCardAccountView, Fragment payFragment, PublishSubject eventBus) {
        this.fragment = fragment;
        this.moneyView = moneyView;
        this.bankCardAccountView = bankCardAccountView;
        this.payFragment = payFragment;
        this.eventBus = eventBus;
    }

    @Override
    public void call() {
        if (fragment.rechargeWay == null) {
            fragment.showMessage(String.format(fragment.getResources().getString(R.string.core_err_config_null), "充值"));
        } else {
            // The amount text is parsed without a guard; the submit button and the keyboard
            // listener run this only when MinValueFilter has accepted the text.
            final BigDecimal money = new BigDecimal(moneyView.getText().toString());
            // Null when the user picked the other-card option, in which case the typed number goes
            // in bankThirdPartNo.
            String bankCardNo = fragment._bankAccountId.get();
            String bankThirdPartNo = fragment._isHasBankAccount ? bankCardAccountView.getText().toString() : null;
            // The SDK path is taken only when a pay fragment exists, the default mode is Sdk and
            // the listed modes include Sdk. Any other case, such as a way whose default mode is
            // not Sdk, uses the web pay link.
            if (payFragment == null || fragment.rechargeWay.getDefaultPayMode() == null || fragment.rechargeWay.getDefaultPayMode() != PayMode.Sdk || ArrayWrapper.isNullOrEmpty(fragment.rechargeWay.getPayModes()) || !fragment.rechargeWay.getPayModes().contains(PayMode.Sdk)) {
                // Posted before the request so the form locks right away; EventOnTerminateAction
                // posts the matching false event on success or error.
                eventBus.onNext(EnabledEvent.create(true));

                // Setting the SerialSubscription drops any earlier pay link request, and
                // onDestroyView cancels the current one.
                fragment._requestSubscription.set(
                        PayLinkRequest.create()
                                .setParams(
                                        PayLinkRequest.Params.create(
                                                fragment._payType.getId(),
                                                money,
                                                bankCardNo,
                                                bankThirdPartNo
                                        )
                                )
                                .asBodyObservable()
                                .doOnTerminate(new EventOnTerminateAction(this))
                                .subscribe(new SubmitResultAction(this), ErrorHandler.create(fragment.getActivity(), fragment.getString(R.string.core_err_operation_failed)))
                );
            } else {
                // An empty typed card number is sent as null in the PayEvent, while the request
                // path above passes the text as it is.
                eventBus.onNext(PayEvent.create(fragment._payType, money, bankCardNo, TextUtils.isEmpty(bankThirdPartNo)?null:bankThirdPartNo));
            }
        }
    }
}
