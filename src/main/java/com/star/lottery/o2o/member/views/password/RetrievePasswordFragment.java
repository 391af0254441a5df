/*
 * Runs the retrieve-password screen: the user enters a mobile number, requests a check code, then
 * submits that code with a new password. The check-code button is handed to
 * TabViews.bindSubmitState with an enable gate and a deferred request. Submission works like the
 * change-password screen: one State.Reference's pending flag disables the inputs, gates the submit
 * button and animates its label, and its operator wraps the request. The same handler serves the
 * submit button and the keyboard's send or done action, and every subscription, including those
 * started from the keyboard, joins one composite cancelled in onDestroyView.
 */
package com.star.lottery.o2o.member.views.password;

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
import com.star.lottery.o2o.member.requests.CheckCodeForRetrievePasswordRequest;
import com.star.lottery.o2o.member.requests.RetrievePasswordRequest;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func0;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.Subscriptions;

public class RetrievePasswordFragment extends BaseFragment {
    /**
     * Empty until onViewCreated swaps in the composite, so onDestroyView has something to
     * unsubscribe in either case.
     */
    private Subscription _subscription = Subscriptions.empty();


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.member_retrieve_password, container, false);
    }

    @Override
    public void onDestroyView() {
        // Cancels all bindings, including the check-code one, and any request still running,
        // before the base class tears down the view.
        _subscription.unsubscribe();
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        getEventBus();

        final EditText username = (EditText) view.findViewById(R.id.member_retrieve_password_username);
        final View usernameClean = view.findViewById(R.id.member_retrieve_password_username_clean);
        final EditText checkCode = (EditText) view.findViewById(R.id.member_retrieve_password_check_code);
        final TextView getCheckCode = (TextView) view.findViewById(R.id.member_retrieve_password_get_check_code);
        final EditText password = (EditText) view.findViewById(R.id.member_retrieve_password_password);
        final View passwordClean = view.findViewById(R.id.member_retrieve_password_password_clean);
        final Button submit = (Button) view.findViewById(R.id.member_retrieve_password_submit);
        // Captured before the label binding takes over the button text, so it is the layout
        // caption that returns after submitting ends.
        final CharSequence submitText = submit.getText();
        final String submittingText = getString(R.string.core_submitting);

        final State.Reference submitState = State.Reference.create();
        final BooleanObservable submitting = submitState.isPending();
        // Besides the enable bindings, this feeds the submit gate below. That gate also needs the
        // username non-empty and exactly MOBILE_LENGTH long, the check code between
        // NumberConstants.DEFAULT_MULTIPLE and NumberConstants.DEFAULT_COUNT characters, and the
        // password between PASSWORD_MIN_LENGTH and PASSWORD_MAX_LENGTH. Each textChanges call
        // emits the field's current text on subscription, so the gate is right from the start.
        final BooleanObservable notSubmitting = submitting.negate();

        final CompositeSubscription subscription = new CompositeSubscription();
        // Assigned before anything is added. The length filters that follow stop the username and
        // password from growing past the upper bounds the gates check.
        _subscription = subscription;
        //限制用户名输入长度
        username.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MemberCodes.MOBILE_LENGTH)});
        //限制密码输入长度
        password.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MemberCodes.PASSWORD_MAX_LENGTH)});

        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

        // The check-code button is enabled only while not submitting and the username is exactly
        // MOBILE_LENGTH long; the check-code and password fields do not affect it.
        // Observable.defer builds the request only on subscription, so the mobile number sent is
        // the one on screen at that moment.
        subscription.add(TabViews.bindSubmitState(getActivity(), getCheckCode,
                notSubmitting
                        .and(BooleanObservable.isEmpty(RxTextView.textChanges(username)).negate())
                        .and(BooleanObservable.lengthBetween(RxTextView.textChanges(username), MemberCodes.MOBILE_LENGTH, MemberCodes.MOBILE_LENGTH)),
                Observable.defer(new Func0<Observable<LotteryResponse<Void>>>() {
                    @Override
                    public Observable<LotteryResponse<Void>> call() {
                        return CheckCodeForRetrievePasswordRequest.create().setMobileNumber(username.getText().toString()).asSimpleObservable();
                    }
                }),
                false));

        /**绑定数据，勿处理操作**/
        //绑定用户名是否可用， true 可用， false 不可用
        subscription.add(ViewBindings.bindTextView(username).enabled
                .bind(notSubmitting));
        //绑定校验码是否可用， true 可用， false 不可用
        subscription.add(ViewBindings.bindTextView(checkCode).enabled
                .bind(notSubmitting));
        //绑定密码是否可用， true 可用， false 不可用
        subscription.add(ViewBindings.bindTextView(password).enabled
                .bind(notSubmitting));
        //绑定清除密码按钮是否可用， true 可用， false 不可用
        subscription.add(ViewBindings.bindView(passwordClean).enabled
                .bind(notSubmitting));
        //绑定提交按钮是否可用， true 可用， false 不可用
        subscription.add(ViewBindings.bindTextView(submit).enabled.bind(submitting.negate()
                .and(BooleanObservable.isEmpty(RxTextView.textChanges(username)).negate())
                .and(BooleanObservable.lengthBetween(RxTextView.textChanges(username), MemberCodes.MOBILE_LENGTH, MemberCodes.MOBILE_LENGTH))
                .and(BooleanObservable.isEmpty(RxTextView.textChanges(checkCode)).negate())
                .and(BooleanObservable.lengthBetween(RxTextView.textChanges(checkCode), NumberConstants.DEFAULT_MULTIPLE, NumberConstants.DEFAULT_COUNT))
                .and(BooleanObservable.isEmpty(RxTextView.textChanges(password)).negate())
                .and(BooleanObservable.lengthBetween(RxTextView.textChanges(password), MemberCodes.PASSWORD_MIN_LENGTH, MemberCodes.PASSWORD_MAX_LENGTH))));

        //点击用户名清除按钮操作，清除用户名输入框数字
        subscription.add(com.jakewharton.rxbinding.view.RxView.clicks(usernameClean).subscribe(new Action1<Void>() {
            // Clearing emits empty text, which hides this button through the visibility binding
            // that follows.
            public void call(Void aVoid) {
                //清空输入框数值
                username.setText(null);
            }
        }));
        //绑定用户名清除按钮是否显示
        subscription.add(ViewBindings.bindView(usernameClean).visibility.bind(BooleanObservable.isEmpty(RxTextView.textChanges(username)).negate()
                .choose(View.VISIBLE, View.GONE)));


        //点击密码清除按钮操作，清除密码输入框数字
        subscription.add(com.jakewharton.rxbinding.view.RxView.clicks(passwordClean).subscribe(new Action1<Void>() {
            // Clearing emits empty text and hides this button; the enabled binding above also
            // disables it while submitting.
            public void call(Void aVoid) {
                //清空输入框数值
                password.setText(null);
            }
        }));
        //绑定密码清除按钮是否显示
        subscription.add(ViewBindings.bindView(passwordClean).visibility.bind(BooleanObservable.isEmpty(RxTextView.textChanges(password)).negate()
                .choose(View.VISIBLE, View.GONE)));

        //绑定提交按钮文本
        subscription.add(ViewBindings.bindTextView(submit).text.bind(Observable.switchOnNext(
                submitting.choose(DotsAnimation.animate(submittingText), Observable.just(submitText)))));

        // Reads all three fields when called, so the request carries what is on screen at submit
        // time. It returns the subscription so each caller, the submit binding or the editor
        // listener, can keep it.
        final Func0<Subscription> handler = new Func0<Subscription>() {
            @Override
            public Subscription call() {
                return RetrievePasswordRequest
                        .create()
                        .setParams(RetrievePasswordRequest.Params.create(username.getText().toString(), checkCode.getText().toString(), password.getText().toString()))
                        .asSimpleObservable()
                        .lift(submitState.operator())
                        .subscribe(new Action1<LotteryResponse<Void>>() {
                                       @Override
                                       public void call(LotteryResponse<Void> response) {
                                           // Shows the message only when non-empty and closes the
                                           // screen on every response that arrives here.
                                           if (!TextUtils.isEmpty(response.getMessage()))
                                               showMessage(response.getMessage());
                                           finish();
                                       }
                                   },
                                ErrorHandler.create(getActivity(), getString(R.string.member_err_register_failure)));
            }
        };

        //点击提交按钮，执行相应的操作
        subscription.add(ViewBindings.bindTextView(submit).bindSubscription(handler));
        //监听密码输入框的键盘动作，发送或完成时提交
        password.setImeOptions(EditorInfo.IME_ACTION_SEND);
        password.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {

                switch (actionId) {
                    case EditorInfo.IME_ACTION_SEND:
                    case EditorInfo.IME_ACTION_DONE:
                        // Re-uses the button's enabled state as the gate, so the keyboard submits
                        // only when the button could. The new subscription joins the composite so
                        // onDestroyView cancels it too.
                        if (submit.isEnabled())
                            subscription.add(handler.call());
                        // Returning true consumes send and done even when submit is disabled, so
                        // the keyboard's default action never runs for them; other actions return
                        // false.
                        return true;
                    default:
                        return false;
                }
            }
        });
    }
}
