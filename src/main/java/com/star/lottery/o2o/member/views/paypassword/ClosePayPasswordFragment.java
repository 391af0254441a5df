/*
 * Changes nothing locally but sends the entered pay password in a close request to the server,
 * then finishes the screen on success. All bindings and requests made in onViewCreated go into one
 * CompositeSubscription that onDestroyView releases. A single submit state feeds a pending flag.
 * While pending, the input is locked and the button shows an animated caption. Submission can
 * start from the button or from the keyboard's send/done action.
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
import com.star.lottery.o2o.member.requests.ClosePayPasswordRequest;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func0;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.Subscriptions;

public class ClosePayPasswordFragment extends BaseFragment implements MarkerInterface {

    /**
     * Starts empty so onDestroyView can unsubscribe even if onViewCreated never ran; afterwards it
     * holds the composite that owns every binding and request of the current view.
     */
    private Subscription _subscription = Subscriptions.empty();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.member_close_pay_password, container, false);
    }

    @Override
    public void onDestroyView() {
        // Releases all bindings and any in-flight request before the views are torn down.
        _subscription.unsubscribe();
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        final EditText payPasswordView = (EditText) view.findViewById(R.id.member_close_pay_password_pay_password);
        View payPasswordClean = view.findViewById(R.id.member_close_pay_password_pay_password_clean);

        final Button submitButton = (Button) view.findViewById(R.id.member_close_pay_password_submit);

        View forgetPassword = view.findViewById(R.id.member_forget_password);

        final CharSequence submitText = submitButton.getText(); // 按钮初始文字
        final String loggingText = getString(R.string.member_logging);

        // The request is lifted through this state's operator and pending is read from the same
        // state, so the controls track the request actually running.
        final State.Reference submitState = State.Reference.create();
        final BooleanObservable pending = submitState.isPending();
        final BooleanObservable idle = pending.negate();
        final CompositeSubscription subscription = new CompositeSubscription();

        _subscription = subscription;

        // 支付密码最大长度
        payPasswordView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MemberCodes.PASSWORD_MAX_LENGTH)});

        // The field and its clear button are enabled only while nothing is pending.
        subscription.add(ViewBindings.bindTextView(payPasswordView).enabled.bind(idle));
        subscription.add(ViewBindings.bindView(payPasswordClean).enabled.bind(idle));

        // Submit needs all three terms true: not pending, field non-empty, and length within
        // PASSWORD_MIN_LENGTH to PASSWORD_MAX_LENGTH; each textChanges emission re-evaluates the
        // conjunction.
        subscription.add(ViewBindings.bindTextView(submitButton).enabled.bind(
                pending.negate()
                        .and(BooleanObservable.isEmpty(RxTextView.textChanges(payPasswordView)).negate())
                        .and(BooleanObservable.lengthBetween(RxTextView.textChanges(payPasswordView), MemberCodes.PASSWORD_MIN_LENGTH, MemberCodes.PASSWORD_MAX_LENGTH))
        ));

        subscription.add(RxView.clicks(payPasswordClean).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Clearing makes textChanges emit empty text, which hides this clear button and
                // disables submit.
                payPasswordView.setText(null);
            }
        }));

        // The clear button is GONE while the field is empty, so it takes no layout space.
        subscription.add(ViewBindings.bindView(payPasswordClean).visibility.bind(
                BooleanObservable.isEmpty(RxTextView.textChanges(payPasswordView)).negate()
                        .choose(View.VISIBLE, View.GONE)
        ));

        // choose yields the dots animation while pending and the original caption otherwise;
        // switchOnNext follows only the latest stream, so the animation stops as soon as pending
        // turns false.
        subscription.add(ViewBindings.bindTextView(submitButton).text.bind(
                Observable.switchOnNext(
                        pending
                                .choose(DotsAnimation.animate(loggingText), Observable.just(submitText)))));


        // Reads the field at call time and returns the request's subscription so the caller can
        // keep it in the composite; failures go to ErrorHandler with a fixed message.
        final Func0<Subscription> onSubmit = new Func0<Subscription>() {
            @Override
            public Subscription call() {
                String payPasswordStr = payPasswordView.getText().toString();
                return ClosePayPasswordRequest.create()
                        .setPayPassword(payPasswordStr)
                        .asSimpleObservable()
                        .lift(submitState.operator())
                        .subscribe(new Action1<LotteryResponse<Void>>() {
                            @Override
                            public void call(final LotteryResponse<Void> rep) {
                                // A server message is shown only if non-empty; success sets
                                // RESULT_OK and finishes regardless.
                                if (!TextUtils.isEmpty(rep.getMessage())) {
                                    showMessage(rep.getMessage());
                                }
                                getActivity().setResult(Activity.RESULT_OK);
                                finish();
                            }
                        }, ErrorHandler.create(getActivity(), "关闭支付密码失败"));
            }
        };

        // Button clicks run onSubmit; adding the binding ties it to the view's lifetime.
        subscription.add(ViewBindings.bindTextView(submitButton).bindSubscription(onSubmit));

        payPasswordView.setImeOptions(EditorInfo.IME_ACTION_SEND);
        payPasswordView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // SEND or DONE submits only if the button is enabled, so the keyboard path obeys
                // the same pending and length rules.
                if (actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_DONE) {
                    if (submitButton.isEnabled()) {
                        subscription.add(onSubmit.call());
                    }
                    // Returning true consumes the action even when submit is disabled, so default
                    // editor handling does not run.
                    return true;
                }
                return false;
            }
        });


        subscription.add(RxView.clicks(forgetPassword).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Opens pay-password recovery without finishing this screen.
                startActivity(IntentFactory.retrievePayPasswordIntent());
            }
        }));
    }
}
