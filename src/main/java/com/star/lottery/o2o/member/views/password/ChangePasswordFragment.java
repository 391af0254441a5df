/*
 * Runs the change-password screen: two password fields, each with a clear button, and a submit
 * button, all wired with reactive bindings once the view exists. A single State.Reference holds
 * the shared state. Its pending flag disables the inputs, gates the submit button and swaps the
 * button label for a dots animation. Its operator wraps the request, so that flag follows the
 * request's lifetime. Every binding and request goes into one CompositeSubscription that
 * onDestroyView cancels; on a response the screen shows any server message and closes, and errors
 * go to an ErrorHandler.
 */
package com.star.lottery.o2o.member.views.password;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import com.jakewharton.rxbinding.widget.RxTextView;
import com.star.lottery.o2o.core.callbacks.MarkerInterface;
import com.star.lottery.o2o.core.defines.State;
import com.star.lottery.o2o.core.reactive.DotsAnimation;
import com.star.lottery.o2o.core.observable.BooleanObservable;
import com.star.lottery.o2o.core.viewbinding.ViewBindings;
import com.star.lottery.o2o.core.requests.LotteryResponse;
import com.star.lottery.o2o.core.views.BaseFragment;
import com.star.lottery.o2o.core.views.ErrorHandler;
import com.star.lottery.o2o.member.MemberCodes;
import com.star.lottery.o2o.member.R;
import com.star.lottery.o2o.member.requests.ChangePasswordRequest;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func0;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.Subscriptions;

public class ChangePasswordFragment extends BaseFragment implements MarkerInterface {

    /**
     * Starts as an empty subscription so onDestroyView has something to unsubscribe even if
     * onViewCreated never replaced it.
     */
    private Subscription _subscription = Subscriptions.empty();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.member_change_password, container, false);
    }

    @Override
    public void onDestroyView() {
        // Cancels every binding and any in-flight request before the base class tears the view
        // down, so no callback reaches the destroyed widgets.
        _subscription.unsubscribe();
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        final EditText oldPassword = (EditText) view.findViewById(R.id.member_change_password_old_password);
        final View oldPasswordClean = view.findViewById(R.id.member_change_password_old_password_clean);
        final EditText password = (EditText) view.findViewById(R.id.member_change_password_password);
        final View passwordClean = view.findViewById(R.id.member_change_password_password_clean);
        final Button submit = (Button) view.findViewById(R.id.member_change_password_submit);
        // Read before the label binding below takes over the button text, so this is the layout's
        // own caption, which the binding shows again once submitting ends.
        final CharSequence submitText = submit.getText();
        final String submittingText = getString(R.string.core_submitting);
        // One state holder per view: submitState.operator() wraps the request in the handler and
        // isPending() feeds the enable and label bindings.
        final State.Reference submitState = State.Reference.create();

        final BooleanObservable submitting = submitState.isPending();
        final BooleanObservable notSubmitting = submitting.negate();
        // Both streams feed the submit gate below. The button is enabled only while not submitting
        // and both texts are non-empty, with lengths between PASSWORD_MIN_LENGTH and
        // PASSWORD_MAX_LENGTH. For example, a valid new password with an empty old one keeps it
        // disabled. Since RxTextView.textChanges emits the current text on subscription, the gate
        // is computed right away, not after the first keystroke.
        final Observable<CharSequence> oldPasswordChanges = RxTextView.textChanges(oldPassword);
        final Observable<CharSequence> passwordChanges = RxTextView.textChanges(password);

        final CompositeSubscription subscription = new CompositeSubscription();
        // Stored before any binding is added so the field always points at the composite that owns
        // them.
        _subscription = subscription;
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

        /**绑定数据，勿处理操作**/

        //设置旧密码输入框是否可用
        subscription.add(ViewBindings.bindTextView(oldPassword).enabled.bind(notSubmitting));
        //设置旧密码清除按钮是否可用
        subscription.add(ViewBindings.bindView(oldPasswordClean).enabled.bind(notSubmitting));
        //设置新密码输入框是否可用
        subscription.add(ViewBindings.bindTextView(password).enabled.bind(notSubmitting));
        //设置新密码清除按钮是否可用
        subscription.add(ViewBindings.bindView(passwordClean).enabled.bind(notSubmitting));
        //设置提交按钮是否可用
        subscription.add(ViewBindings.bindTextView(submit).enabled.bind(submitting.negate()
                .and(BooleanObservable.isEmpty(oldPasswordChanges).negate())
                .and(BooleanObservable.lengthBetween(oldPasswordChanges, MemberCodes.PASSWORD_MIN_LENGTH, MemberCodes.PASSWORD_MAX_LENGTH))
                .and(BooleanObservable.isEmpty(passwordChanges).negate())
                .and(BooleanObservable.lengthBetween(passwordChanges, MemberCodes.PASSWORD_MIN_LENGTH, MemberCodes.PASSWORD_MAX_LENGTH))));

        //点击旧密码清除按钮，清空输入框数值
        subscription.add(com.jakewharton.rxbinding.view.RxView.clicks(oldPasswordClean).subscribe(new Action1<Void>() {
            @Override
            public void call(Void ignored) {
                // Clearing the field emits empty text, which hides this clear button through the
                // visibility binding below.
                oldPassword.setText(null);
            }
        }));
        //设置旧密码清除按钮的显示/隐藏
        subscription.add(ViewBindings.bindView(oldPasswordClean).visibility
                .bind(BooleanObservable
                        .isEmpty(RxTextView.textChanges(oldPassword))
                        .negate()
                        .choose(View.VISIBLE, View.GONE)));

        //点击新密码清除按钮，清空输入框数值
        subscription.add(com.jakewharton.rxbinding.view.RxView.clicks(passwordClean).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                password.setText(null);
            }
        }));
        //设置新密码清除按钮的显示/隐藏
        subscription.add(ViewBindings.bindView(passwordClean).visibility
                .bind(BooleanObservable
                        .isEmpty(RxTextView.textChanges(password))
                        .negate()
                        .choose(View.VISIBLE, View.GONE)));

        //动态设置提交按钮文本
        subscription.add(
                ViewBindings.bindTextView(submit).text.bind(
                        Observable.switchOnNext(
                                submitting.choose(DotsAnimation.animate(submittingText), Observable.just(submitText)))
                )
        );

        // Reads both fields when called, not when built, so the request carries what is on screen
        // at submit time; it returns the request's subscription to the caller.
        final Func0<Subscription> handler = new Func0<Subscription>() {
            @Override
            public Subscription call() {
                return ChangePasswordRequest
                        .create()
                        .setParams(ChangePasswordRequest.Params.create(oldPassword.getText().toString(), password.getText().toString()))
                        .asSimpleObservable()
                        .lift(submitState.operator())
                        .subscribe(new Action1<LotteryResponse<Void>>() {
                                   @Override
                                   public void call(LotteryResponse<Void> response) {
                                       // TextUtils.isEmpty also treats a null message as empty, so
                                       // no blank message is shown; the screen closes on every
                                       // response that arrives here.
                                       if (!TextUtils.isEmpty(response.getMessage()))
                                           showMessage(response.getMessage());
                                       finish();
                                   }
                               },
                                ErrorHandler.create(getActivity(), getString(R.string.member_change_password) + "失败"));
            }
        };
        //点击提交按钮，执行操作
        subscription.add(ViewBindings.bindTextView(submit)
                .bindSubscription(handler));
    }
}
