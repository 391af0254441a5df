/*
 * Turns on a pay password. The user types a new pay password and their account password, and
 * submit sends both in an OpenPayPasswordRequest. One State.Reference tracks that request, and its
 * pending flag drives four things: whether the inputs and clear buttons are enabled, whether
 * submit is enabled, and the animated button label. Every binding and request subscription goes
 * into one CompositeSubscription kept in _subscription, which onDestroyView unsubscribes. On
 * success any server message is shown, the activity result is set to RESULT_OK and the screen
 * finishes; the keyboard send or done key on the account password field runs the same submit path.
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
import com.star.lottery.o2o.core.callbacks.MarkerInterface;
import com.star.lottery.o2o.core.defines.State;
import com.star.lottery.o2o.core.requests.LotteryResponse;
import com.star.lottery.o2o.core.reactive.DotsAnimation;
import com.star.lottery.o2o.core.observable.BooleanObservable;
import com.star.lottery.o2o.core.viewbinding.ViewBindings;
import com.star.lottery.o2o.core.views.BaseFragment;
import com.star.lottery.o2o.core.views.ErrorHandler;
import com.star.lottery.o2o.member.MemberCodes;
import com.star.lottery.o2o.member.R;
import com.star.lottery.o2o.member.requests.OpenPayPasswordRequest;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func0;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.Subscriptions;

public class OpenPayPasswordFragment extends BaseFragment implements MarkerInterface {
    /**
     * Starts as an empty subscription so onDestroyView can unsubscribe safely even if
     * onViewCreated never replaced it with the composite.
     */
    private Subscription _subscription = Subscriptions.empty();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.member_open_pay_password, container, false);
    }

    @Override
    public void onDestroyView() {
        // Unsubscribing before the view is torn down stops the bindings and any pending request
        // callback from touching views that no longer exist.
        _subscription.unsubscribe();
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        final EditText payPasswordView = (EditText) view.findViewById(R.id.member_open_pay_password_pay_password);
        final View payPasswordCleanView = view.findViewById(R.id.member_open_pay_password_pay_password_clean);
        final EditText passwordView = (EditText) view.findViewById(R.id.member_open_pay_password_password);
        final View passwordCleanView = view.findViewById(R.id.member_open_pay_password_password_clean);
        final Button submitButton = (Button) view.findViewById(R.id.member_open_pay_password_submit);

        // Captured before the text binding below takes over, so the idle label can be restored
        // once a request stops being pending.
        CharSequence normalText = submitButton.getText();
        final String doingText = getString(R.string.member_logging);
        // This state is lifted onto the request in onSubmit, so isPending is true exactly while a
        // submit is in flight.
        final State.Reference submitState = State.Reference.create();
        BooleanObservable loading = submitState.isPending();
        BooleanObservable loaded = loading.negate();
        final CompositeSubscription subscriptions = new CompositeSubscription();
        _subscription = subscriptions;

        // The filter stops typing past PASSWORD_MAX_LENGTH, so from the keyboard only the minimum
        // bound of the submit check below can fail.
        payPasswordView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MemberCodes.PASSWORD_MAX_LENGTH)});
        passwordView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MemberCodes.PASSWORD_MAX_LENGTH)});
        subscriptions.add(ViewBindings.bindTextView(payPasswordView).enabled.bind(loaded));
        subscriptions.add(ViewBindings.bindView(payPasswordCleanView).enabled.bind(loaded));
        subscriptions.add(ViewBindings.bindTextView(passwordView).enabled.bind(loaded));
        subscriptions.add(ViewBindings.bindView(passwordCleanView).enabled.bind(loaded));
        // Submit is enabled only while idle and with both inputs non-empty and within their length limits
        subscriptions.add(ViewBindings.bindTextView(submitButton).enabled.bind(loading.negate()
                .and(BooleanObservable.isEmpty(RxTextView.textChanges(payPasswordView)).negate())
                .and(BooleanObservable.lengthBetween(RxTextView.textChanges(payPasswordView), MemberCodes.PASSWORD_MIN_LENGTH, MemberCodes.PASSWORD_MAX_LENGTH))
                .and(BooleanObservable.isEmpty(RxTextView.textChanges(passwordView)).negate())
                .and(BooleanObservable.lengthBetween(RxTextView.textChanges(passwordView), MemberCodes.PASSWORD_MIN_LENGTH, MemberCodes.PASSWORD_MAX_LENGTH))));

        subscriptions.add(RxView.clicks(payPasswordCleanView).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                payPasswordView.setText(null);
            }
        }));
        // The clear button is VISIBLE only while its field has text and GONE when the field is
        // empty.
        subscriptions.add(ViewBindings.bindView(payPasswordCleanView).visibility.bind(BooleanObservable
                .isEmpty(RxTextView.textChanges(payPasswordView))
                .negate()
                .choose(View.VISIBLE, View.GONE)));

        subscriptions.add(RxView.clicks(passwordCleanView).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                passwordView.setText(null);
            }
        }));
        subscriptions.add(ViewBindings.bindView(passwordCleanView).visibility.bind(BooleanObservable.isEmpty(RxTextView.textChanges(passwordView))
                .negate()
                .choose(View.VISIBLE, View.GONE)));

        // While loading, switchOnNext switches to the dots animation over doingText; when idle it
        // switches back to the saved label. Each switch drops the previous inner stream, so the
        // animation stops as soon as loading ends.
        subscriptions.add(ViewBindings.bindTextView(submitButton).text.bind(Observable.switchOnNext(loading.<Observable<CharSequence>>choose(
                DotsAnimation.animate(doingText),
                Observable.just(normalText)))));

        // Both fields are read when the submit runs, not when the fragment is set up, so the
        // latest text is sent. The returned Subscription lets each caller add the request to the
        // composite.
        final Func0<Subscription> onSubmit = new Func0<Subscription>() {
            @Override
            public Subscription call() {
                String payPassword = payPasswordView.getText().toString();
                String password = passwordView.getText().toString();
                // Any failure goes to ErrorHandler with a fixed failure message, and the success
                // block below is skipped, so the screen stays open for another try.
                return OpenPayPasswordRequest.create()
                        .setParams(OpenPayPasswordRequest.Params.create(payPassword, password))
                        .asSimpleObservable()
                        .lift(submitState.<LotteryResponse<Void>>operator())
                        .subscribe(new Action1<LotteryResponse<Void>>() {
                            @Override
                            public void call(LotteryResponse<Void> result) {
                                if (!TextUtils.isEmpty(result.getMessage())) {
                                    showMessage(result.getMessage());
                                }

                                // Reports success to whichever screen started this one for a
                                // result; PayPasswordFragment finishes when it gets RESULT_OK.
                                getActivity().setResult(Activity.RESULT_OK);
                                finish();
                            }
                        }, ErrorHandler.create(getActivity(), "开启支付密码失败"));
            }
        };
        // Submit clicks run onSubmit. Keeping the binding in the composite ends it together with
        // the view.
        subscriptions.add(ViewBindings.bindTextView(submitButton).bindSubscription(onSubmit));

        // The SEND option makes the keyboard show a send key. The listener below also accepts
        // DONE, so either key submits.
        passwordView.setImeOptions(EditorInfo.IME_ACTION_SEND);
        passwordView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_SEND) {
                    // Reusing the button's enabled state applies the same rules as the button: no
                    // request pending and both lengths valid. The keyboard therefore cannot start
                    // a second request or skip validation.
                    if (submitButton.isEnabled()) {
                        subscriptions.add(onSubmit.call());
                    }
                    // Returns true even when submit is disabled, so the send key is consumed
                    // rather than handed to the default editor handling.
                    return true;
                } else {
                    return false;
                }
            }
        });
    }
}
