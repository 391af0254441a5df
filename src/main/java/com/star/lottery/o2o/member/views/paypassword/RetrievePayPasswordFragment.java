/*
 * Drives the pay-password recovery form: a mobile number field, a check-code field whose button
 * asks the server to send a code to that number, and a new pay-password field. onViewCreated wires
 * every widget to reactive streams held in one CompositeSubscription, which onDestroyView
 * releases. A shared State.Reference tracks the submit request, and while it is pending the inputs
 * are disabled and the submit button shows an animated submitting label. Submitting, from the
 * button or from the keyboard's send or done action, sends the three field values; on a response
 * it shows any server message and finishes.
 */
package com.star.lottery.o2o.member.views.paypassword;

import android.os.Bundle;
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

import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.star.lottery.o2o.core.NumberConstants;
import com.star.lottery.o2o.core.defines.State;
import com.star.lottery.o2o.core.json.TabViews;
import com.star.lottery.o2o.core.reactive.DotsAnimation;
import com.star.lottery.o2o.core.observable.BooleanObservable;
import com.star.lottery.o2o.core.viewbinding.ViewBindings;
import com.star.lottery.o2o.core.requests.LotteryResponse;
import com.star.lottery.o2o.core.views.BaseFragment;
import com.star.lottery.o2o.core.views.ErrorHandler;
import com.star.lottery.o2o.member.MemberCodes;
import com.star.lottery.o2o.member.R;
import com.star.lottery.o2o.member.requests.CheckCodeForRetrievePayPasswordRequest;
import com.star.lottery.o2o.member.requests.RetrievePayPasswordRequest;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func0;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.Subscriptions;

/**
 * 支付密码找回主界面。
 *
 */
public class RetrievePayPasswordFragment extends BaseFragment {

    /**
     * Holds the composite subscription built for the current view so onDestroyView can release it;
     * it starts empty so unsubscribing before onViewCreated has run does nothing.
     */
    private Subscription _subscription = Subscriptions.empty();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.member_retrieve_pay_password, container, false);
    }

    @Override
    public void onDestroyView() {
        // Releases every binding and any submit request subscription added to the composite before
        // the base class tears the view down.
        _subscription.unsubscribe();
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        final EditText userNameView = (EditText) view.findViewById(R.id.member_retrieve_pay_password_username);
        final View clearUserNameView = view.findViewById(R.id.member_retrieve_pay_password_username_clean);
        
        final EditText checkCodeView = (EditText) view.findViewById(R.id.member_retrieve_pay_password_check_code);
        final TextView getCheckCodeView = (TextView) view.findViewById(R.id.member_retrieve_pay_password_get_check_code);
        
        final EditText payPasswordView = (EditText) view.findViewById(R.id.member_retrieve_pay_password_pay_password);
        final View clearPayPasswordView = view.findViewById(R.id.member_retrieve_pay_password_pay_password_clean);
        
        final Button submitButton = (Button) view.findViewById(R.id.member_retrieve_pay_password_submit);
        // The original button label is kept so it can be restored when a submit finishes.
        final CharSequence submitText = submitButton.getText();
        final String submittingText = getString(R.string.core_submitting);
        // The request lifecycle is fed into this reference by lift(submitState.operator()) in
        // submitAction; submitting and idle are derived from it and reused by most bindings below.
        final State.Reference submitState = State.Reference.create();
        final BooleanObservable submitting = submitState.isPending();
        final BooleanObservable idle = submitting.negate();

        final CompositeSubscription subscription = new CompositeSubscription();
        // Stored before any binding is added so onDestroyView releases everything added from here
        // on.
        _subscription = subscription;
        // Typing is capped at MOBILE_LENGTH, and the checks below use lengthBetween(MOBILE_LENGTH,
        // MOBILE_LENGTH), so the number is accepted only at exactly that length.
        userNameView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MemberCodes.MOBILE_LENGTH)});
        // Only the upper bound is enforced while typing; the PASSWORD_MIN_LENGTH lower bound is
        // enforced by the submit button's enabled binding.
        payPasswordView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MemberCodes.PASSWORD_MAX_LENGTH)});
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        // The check-code button is given as its condition: idle, number non-empty, number exactly
        // MOBILE_LENGTH long. Observable.defer builds the request only when it is subscribed, so
        // the number is read at click time rather than when this binding is set up.
        subscription.add(TabViews.bindSubmitState(getActivity(), getCheckCodeView, idle
                .and(BooleanObservable.isEmpty(RxTextView.textChanges(userNameView)).negate())
                .and(BooleanObservable.lengthBetween(RxTextView.textChanges(userNameView)
                        , MemberCodes.MOBILE_LENGTH
                        , MemberCodes.MOBILE_LENGTH))
                , Observable.defer(new Func0<Observable<LotteryResponse<Void>>>() {
                    @Override
                    public Observable<LotteryResponse<Void>> call() {
                        return CheckCodeForRetrievePayPasswordRequest.create()
                                .setMobileNumber(userNameView.getText().toString())
                                .asSimpleObservable();
                    }
                })
                , false));
        // While a submit is pending these inputs and the password clear button are disabled, so
        // the values being sent cannot be edited mid-request.
        subscription.add(ViewBindings.bindTextView(userNameView).enabled.bind(idle));
        subscription.add(ViewBindings.bindTextView(checkCodeView).enabled.bind(idle));
        subscription.add(ViewBindings.bindTextView(payPasswordView).enabled.bind(idle));
        subscription.add(ViewBindings.bindView(clearPayPasswordView).enabled.bind(idle));
        // Submit is enabled only when no submit is pending, the number is exactly MOBILE_LENGTH
        // long, the check code's length lies between DEFAULT_MULTIPLE and DEFAULT_COUNT, and the
        // password's length lies between PASSWORD_MIN_LENGTH and PASSWORD_MAX_LENGTH.
        subscription.add(ViewBindings.bindTextView(submitButton).enabled.bind(submitting.negate()
                .and(BooleanObservable.isEmpty(RxTextView.textChanges(userNameView)).negate())
                .and(BooleanObservable.lengthBetween(RxTextView.textChanges(userNameView)
                        , MemberCodes.MOBILE_LENGTH, MemberCodes.MOBILE_LENGTH))
                .and(BooleanObservable.isEmpty(RxTextView.textChanges(checkCodeView)).negate())
                .and(BooleanObservable.lengthBetween(RxTextView.textChanges(checkCodeView)
                        , NumberConstants.DEFAULT_MULTIPLE
                        , NumberConstants.DEFAULT_COUNT))
                .and(BooleanObservable.isEmpty(RxTextView.textChanges(payPasswordView)).negate())
                .and(BooleanObservable.lengthBetween(RxTextView.textChanges(payPasswordView)
                        , MemberCodes.PASSWORD_MIN_LENGTH
                        , MemberCodes.PASSWORD_MAX_LENGTH))
        ));

        // Clearing sets the text to null; the visibility binding below then hides this button
        // because the field is empty.
        subscription.add(RxView.clicks(clearUserNameView).subscribe(new Action1<Void>() {
            @Override
            public void call(Void s) {
                userNameView.setText(null);
            }
        }));
        // The clear button is shown only while the field has text; GONE frees its space when
        // empty.
        subscription.add(ViewBindings.bindView(clearUserNameView).visibility.bind(BooleanObservable
                .isEmpty(RxTextView.textChanges(userNameView)).negate()
                .choose(View.VISIBLE, View.GONE)));
        
        subscription.add(RxView.clicks(clearPayPasswordView).subscribe(new Action1<Void>() {
            @Override
            public void call(Void s) {
                payPasswordView.setText(null);
            }
        }));
        subscription.add(ViewBindings.bindView(clearPayPasswordView).visibility.bind(BooleanObservable
                .isEmpty(RxTextView.textChanges(payPasswordView)).negate()
                .choose(View.VISIBLE, View.GONE)));
        // switchOnNext follows the latest inner stream: when submitting turns true it switches to
        // the dots animation of the submitting text, and when it turns false the animation is
        // dropped and the original label is emitted again.
        subscription.add(ViewBindings.bindTextView(submitButton).text.bind(Observable.switchOnNext(submitting
                .choose(DotsAnimation.animate(submittingText)
                , Observable.<CharSequence>just(submitText)))));
        // Reads the three fields at call time, sends them, and lifts the request through
        // submitState so submitting is pending for its duration. On a response it shows a
        // non-empty message and finishes; errors go to ErrorHandler with the failure string. The
        // returned subscription lets each caller add it to the composite.
        final Func0<Subscription> submitAction = new Func0<Subscription>() {
            @Override
            public Subscription call() {
                final String userName = userNameView.getText().toString();
                final String checkCode = checkCodeView.getText().toString();
                final String payPassword = payPasswordView.getText().toString();
                return RetrievePayPasswordRequest.create()
                        .setParams(RetrievePayPasswordRequest.Params.create(userName, checkCode, payPassword))
                        .asSimpleObservable()
                        .lift(submitState.operator())
                        .subscribe(new Action1<LotteryResponse<Void>>() {
                                       @Override
                                       public void call(LotteryResponse<Void> r) {
                                           if(!TextUtils.isEmpty(r.getMessage())) {
                                               showMessage(r.getMessage());
                                           }
                                           finish();
                                       }
                                   }
                                , ErrorHandler.create(getActivity(), getString(R.string.member_err_register_failure))
                        );
            }
        };
        // Clicking the submit button runs submitAction through this binding.
        subscription.add(ViewBindings.bindTextView(submitButton).bindSubscription(submitAction));
        // Sets the keyboard's action key to send, handled by the listener below.
        payPasswordView.setImeOptions(EditorInfo.IME_ACTION_SEND);
        payPasswordView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Both send and done are treated as submit. Checking isEnabled applies the same
                // validation and pending check as the button, so the keyboard cannot start a
                // second request mid-submit; returning true consumes the action even when submit
                // is disabled.
                if (actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_DONE) {
                    if (submitButton.isEnabled()) {
                        // Added to the composite so the request is released with the view.
                        subscription.add(submitAction.call());
                    }
                    return true;
                }
                return false;
            }
        });
    }
}
