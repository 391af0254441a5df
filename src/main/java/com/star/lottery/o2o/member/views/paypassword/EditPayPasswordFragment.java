/*
 * Takes the old and the new pay password and sends both in one change request, finishing the
 * screen with RESULT_OK on success. onViewCreated builds every binding into one
 * CompositeSubscription, which onDestroyView releases. One submit state supplies a pending flag
 * that locks both inputs and their clear buttons, and that also swaps the submit caption for a
 * dots animation. Submit is enabled only when both fields pass the same empty and length checks.
 * The keyboard send action is attached only to the new-password field.
 */
package com.star.lottery.o2o.member.views.paypassword;

import android.app.Activity;
import android.os.Bundle;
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
import com.star.lottery.o2o.core.IntentFactory;
import com.star.lottery.o2o.core.callbacks.MarkerInterface;
import com.star.lottery.o2o.core.defines.State;
import com.star.lottery.o2o.core.reactive.DotsAnimation;
import com.star.lottery.o2o.core.viewbinding.ViewBindings;
import com.star.lottery.o2o.core.observable.BooleanObservable;
import com.star.lottery.o2o.core.requests.LotteryResponse;
import com.star.lottery.o2o.core.views.BaseFragment;
import com.star.lottery.o2o.core.views.ErrorHandler;
import com.star.lottery.o2o.member.MemberCodes;
import com.star.lottery.o2o.member.R;
import com.star.lottery.o2o.member.requests.EditPayPasswordRequest;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func0;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.Subscriptions;

public class EditPayPasswordFragment extends BaseFragment implements MarkerInterface {

    /**
     * Starts empty so onDestroyView can unsubscribe even if onViewCreated never ran; then holds
     * the composite for the current view.
     */
    private Subscription _subscription = Subscriptions.empty();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.member_edit_pay_password, container, false);
    }

    @Override
    public void onDestroyView() {
        // Releases every binding and any in-flight request before the views are destroyed.
        _subscription.unsubscribe();
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        final EditText oldPayPasswordView = (EditText) view.findViewById(R.id.member_edit_pay_password_old_pay_password);
        View oldPayPasswordClean = view.findViewById(R.id.member_edit_pay_password_old_pay_password_clean);

        final EditText payPasswordView = (EditText) view.findViewById(R.id.member_edit_pay_password_pay_password);
        View payPasswordClean = view.findViewById(R.id.member_edit_pay_password_pay_password_clean);


        final Button submitButton = (Button) view.findViewById(R.id.member_edit_pay_password_submit);

        View forgetPassword = view.findViewById(R.id.member_forget_password);

        final CharSequence submitText = submitButton.getText(); // 按钮初始文字
        final String loggingText = getString(R.string.member_logging);

        // The request is lifted through this state's operator and pending is read from it, so the
        // lock and animation follow the running request.
        final State.Reference submitState = State.Reference.create();
        final BooleanObservable pending = submitState.isPending();
        final BooleanObservable idle = pending.negate();

        final CompositeSubscription subscription = new CompositeSubscription();
        _subscription = subscription;

        // One filter array is applied to both fields, so old and new passwords share the same
        // maximum length.
        final InputFilter[] filters = {new InputFilter.LengthFilter(MemberCodes.PASSWORD_MAX_LENGTH)}; // 支付密码最大长度
        oldPayPasswordView.setFilters(filters);
        payPasswordView.setFilters(filters);

        // All four inputs are enabled only while idle, so neither password can change mid-request.
        subscription.add(ViewBindings.bindTextView(oldPayPasswordView).enabled.bind(idle));
        subscription.add(ViewBindings.bindView(oldPayPasswordClean).enabled.bind(idle));
        subscription.add(ViewBindings.bindTextView(payPasswordView).enabled.bind(idle));
        subscription.add(ViewBindings.bindView(payPasswordClean).enabled.bind(idle));

        // Submit needs five terms true: not pending, and for each field non-empty and length
        // within PASSWORD_MIN_LENGTH to PASSWORD_MAX_LENGTH. A valid new password with an empty
        // old one still leaves it disabled.
        subscription.add(ViewBindings.bindTextView(submitButton).enabled.bind(
                pending.negate()
                        .and(BooleanObservable.isEmpty(RxTextView.textChanges(oldPayPasswordView)).negate())
                        .and(BooleanObservable.lengthBetween(RxTextView.textChanges(oldPayPasswordView), MemberCodes.PASSWORD_MIN_LENGTH, MemberCodes.PASSWORD_MAX_LENGTH))
                        .and(BooleanObservable.isEmpty(RxTextView.textChanges(payPasswordView)).negate())
                        .and(BooleanObservable.lengthBetween(RxTextView.textChanges(payPasswordView), MemberCodes.PASSWORD_MIN_LENGTH, MemberCodes.PASSWORD_MAX_LENGTH))

        ));

        subscription.add(RxView.clicks(oldPayPasswordClean).subscribe(new Action1<Void>() {

            @Override
            public void call(Void aVoid) {
                // Clearing emits empty text, which hides this clear button and disables submit.
                oldPayPasswordView.setText(null);
            }
        }));

        // Each field's clear button is visible only while that field has text.
        subscription.add(ViewBindings.bindView(oldPayPasswordClean).visibility.bind(
                BooleanObservable.isEmpty(RxTextView.textChanges(oldPayPasswordView)).negate()
                        .choose(View.VISIBLE, View.GONE)
        ));

        subscription.add(RxView.clicks(payPasswordClean).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Same clearing rule as the old-password field, applied to the new password.
                payPasswordView.setText(null);
            }
        }));

        subscription.add(ViewBindings.bindView(payPasswordClean).visibility.bind(
                BooleanObservable.isEmpty(RxTextView.textChanges(payPasswordView)).negate()
                        .choose(View.VISIBLE, View.GONE)
        ));

        // switchOnNext follows only the stream chosen for the latest pending value, so the dots
        // animation ends and the original caption returns once the request stops.
        subscription.add(ViewBindings.bindTextView(submitButton).text.bind(
                Observable.switchOnNext(
                        pending
                                .choose(DotsAnimation.animate(loggingText), Observable.just(submitText))
                ))
        );

        // Reads both fields at call time and passes them to Params.create as old then new.
        // Swapping the arguments would send the passwords in the wrong roles. The returned
        // subscription is kept by the caller.
        final Func0<Subscription> onSubmit = new Func0<Subscription>() {
            @Override
            public Subscription call() {
                String oldPayPassword = oldPayPasswordView.getText().toString();
                String newPayPassword = payPasswordView.getText().toString();
                return EditPayPasswordRequest.create()
                        .setParams(EditPayPasswordRequest.Params.create(
                                oldPayPassword,
                                newPayPassword
                        ))
                        .asSimpleObservable()
                        .lift(submitState.operator())
                        .subscribe(new Action1<LotteryResponse<Void>>() {
                            @Override
                            public void call(final LotteryResponse<Void> rep) {
                                // A server message is shown only if non-empty; success sets
                                // RESULT_OK and finishes either way.
                                if (!TextUtils.isEmpty(rep.getMessage())) {
                                    showMessage(rep.getMessage());
                                }
                                getActivity().setResult(Activity.RESULT_OK);
                                finish();
                            }
                        }, ErrorHandler.create(getActivity(), "修改支付密码失败"));
            }
        };

        // Button clicks run onSubmit; the binding lives in the composite and is released with the
        // view.
        subscription.add(ViewBindings.bindTextView(submitButton).bindSubscription(onSubmit));

        // Only the new-password field gets the send action, since it is the last field filled in.
        payPasswordView.setImeOptions(EditorInfo.IME_ACTION_SEND);
        payPasswordView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // SEND or DONE submits only when the button is enabled, reusing its pending and
                // length checks for both fields.
                if (actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_DONE) {
                    if (submitButton.isEnabled()) {
                        // Kept in the composite so onDestroyView cancels a request started from
                        // the keyboard.
                        subscription.add(onSubmit.call());
                    }
                    // Consumes the action even when submit is disabled, so default editor handling
                    // is skipped.
                    return true;
                }
                return false;
            }
        });

        subscription.add(RxView.clicks(forgetPassword).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Opens pay-password recovery; this screen stays open beneath it.
                startActivity(IntentFactory.retrievePayPasswordIntent());
            }
        }));
    }

}
