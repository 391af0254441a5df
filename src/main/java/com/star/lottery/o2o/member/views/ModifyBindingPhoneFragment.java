/*
 * Runs the screen for changing the phone number bound to the logged-in account. The old number is
 * filled in from the user info stream, and the user asks for verification codes for the old and
 * new numbers. The submit request sends the new number with both codes. One shared pending state
 * disables the inputs and buttons while the submit request runs. Every binding is collected in
 * subscriptions that onDestroyView releases, so none outlive the view.
 */
package com.star.lottery.o2o.member.views;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.star.lottery.o2o.core.callbacks.MarkerInterface;
import com.star.lottery.o2o.core.defines.State;
import com.star.lottery.o2o.core.json.TabViews;
import com.star.lottery.o2o.core.models.UserInfo;
import com.star.lottery.o2o.core.observable.BooleanObservable;
import com.star.lottery.o2o.core.requests.LotteryResponse;
import com.star.lottery.o2o.core.UserLoginManager;
import com.star.lottery.o2o.core.views.BaseFragment;
import com.star.lottery.o2o.core.views.ErrorHandler;
import com.star.lottery.o2o.core.viewbinding.ViewBindings;
import com.star.lottery.o2o.member.MemberCodes;
import com.star.lottery.o2o.member.R;
import com.star.lottery.o2o.member.requests.CheckCodeForResetPhoneRequest;
import com.star.lottery.o2o.member.requests.ModifyBindingPhoneRequest;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func0;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.SerialSubscription;
import rx.subscriptions.Subscriptions;

public class ModifyBindingPhoneFragment extends BaseFragment implements MarkerInterface {
    /**
     * Holds the composite created in onViewCreated; it starts empty so onDestroyView can
     * unsubscribe even if no view was ever built.
     */
    private Subscription _subscription = Subscriptions.empty();
    /**
     * Kept apart from the composite because the user info listener is assigned directly rather
     * than added to it; onDestroyView releases both.
     */
    private Subscription _userSubscription = Subscriptions.empty();

    public static ModifyBindingPhoneFragment create() {
        return new ModifyBindingPhoneFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.member_binding_mobile_number, container, false);
    }

    @Override
    public void onDestroyView() {
        // Both are released before super so no binding touches views after they are torn down.
        _userSubscription.unsubscribe();
        _subscription.unsubscribe();
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        final EditText oldPhoneNumberText = (EditText) view.findViewById(R.id.member_binding_mobile_number_old_username);
        final EditText oldVerificationCodeText = (EditText) view.findViewById(R.id.member_binding_mobile_number_old_username_check_code);
        TextView oldGetCodeView = (TextView) view.findViewById(R.id.member_binding_mobile_number_old_username_get_check_code);

        final EditText newPhoneNumberText = (EditText) view.findViewById(R.id.member_binding_mobile_number_new_username);
        final EditText newVerificationCodeText = (EditText) view.findViewById(R.id.member_binding_mobile_number_new_username_check_code);
        TextView newGetCodeView = (TextView) view.findViewById(R.id.member_binding_mobile_number_new_username_get_check_code);

        Button submitButton = (Button) view.findViewById(R.id.member_binding_mobile_number_submit);
        View newPhoneNumberCleanView = view.findViewById(R.id.member_binding_mobile_number_new_username_clean);
        // Owns every binding and every in-flight submit request made for this view; storing it in
        // the field lets onDestroyView cancel them all at once.
        final CompositeSubscription subscription = new CompositeSubscription();
        _subscription = subscription;

        // The submit request lifts this reference's operator, which drives isPending; every
        // enabled binding below derives from it.
        final State.Reference pendingReference = State.Reference.create();
        BooleanObservable pendingObservable = pendingReference.isPending();
        BooleanObservable notPending = pendingObservable.negate();

        //请求进行中时禁用输入
        subscription.add(ViewBindings.bindTextView(oldVerificationCodeText).enabled.bind(notPending));
        subscription.add(ViewBindings.bindTextView(oldGetCodeView).enabled.bind(notPending));
        subscription.add(ViewBindings.bindTextView(newPhoneNumberText).enabled.bind(notPending));
        subscription.add(ViewBindings.bindTextView(newVerificationCodeText).enabled.bind(notPending));
        subscription.add(ViewBindings.bindTextView(newGetCodeView).enabled.bind(notPending));


        // Clearing the text also hides this clear button through the visibility binding that
        // follows.
        subscription.add(RxView.clicks(newPhoneNumberCleanView).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                newPhoneNumberText.setText(null);
            }
        }));

        // For example, typing "1" gives isEmpty false, negated to true, so the button shows as
        // VISIBLE; clearing the field gives GONE.
        subscription.add(ViewBindings.bindView(newPhoneNumberCleanView).visibility.bind(
                //是否为空
                BooleanObservable.isEmpty(RxTextView.textChanges(newPhoneNumberText)).negate()
                        //展示隐藏
                        .choose(View.VISIBLE, View.GONE)
        ));

        // Submit needs no request pending and non-empty old code, old number and new code; the new
        // number's text is not checked here.
        subscription.add(ViewBindings.bindTextView(submitButton).enabled.bind(
                pendingObservable.negate()
                        .and(BooleanObservable.isEmpty(RxTextView.textChanges(oldVerificationCodeText)).negate())
                        .and(BooleanObservable.isEmpty(RxTextView.textChanges(oldPhoneNumberText)).negate())
                        .and(BooleanObservable.isEmpty(RxTextView.textChanges(newVerificationCodeText)).negate())
        ));

        // A null UserInfo is ignored, so the field keeps whatever text it already had.
        _userSubscription = UserLoginManager.getInstance().observeUserInfo().subscribe(new Action1<UserInfo>() {
            @Override
            public void call(UserInfo info) {
                if (info != null) {
                    oldPhoneNumberText.setText(info.getUser().getProfile().getMobileNumber());
                }
            }
        });

        // The new number's code button is enabled only when nothing is pending and the text length
        // is exactly MOBILE_LENGTH, since both bounds are equal. defer builds the request when it
        // is subscribed, so it reads the number then rather than when the binding is set up.
        subscription.add(TabViews.bindSubmitState(
                getActivity(),
                newGetCodeView,
                notPending.and(BooleanObservable.isEmpty(RxTextView.textChanges(newPhoneNumberText)).negate())
                        .and(BooleanObservable.lengthBetween(RxTextView.textChanges(newPhoneNumberText),
                                MemberCodes.MOBILE_LENGTH, MemberCodes.MOBILE_LENGTH)),
                Observable.defer(new Func0<Observable<LotteryResponse<Void>>>() {
                    @Override
                    public Observable<LotteryResponse<Void>> call() {
                        return CheckCodeForResetPhoneRequest
                                .create()
                                .setMobileNumbe(newPhoneNumberText.getText().toString())
                                .asSimpleObservable();
                    }
                }),
                false
        ));

        // Same gating as above, but based on the old number's field. The request itself passes
        // null as the number instead of that field's text.
        subscription.add(TabViews.bindSubmitState(
                getActivity(),
                oldGetCodeView,
                notPending.and(BooleanObservable.isEmpty(RxTextView.textChanges(oldPhoneNumberText)).negate())
                        .and(BooleanObservable.lengthBetween(RxTextView.textChanges(oldPhoneNumberText),
                                MemberCodes.MOBILE_LENGTH, MemberCodes.MOBILE_LENGTH)),
                Observable.defer(new Func0<Observable<LotteryResponse<Void>>>() {
                    @Override
                    public Observable<LotteryResponse<Void>> call() {
                        return CheckCodeForResetPhoneRequest
                                .create()
                                .setMobileNumbe(null)
                                .asSimpleObservable();
                    }
                }),
                false
        ));

        // Each tap uses the shared State.Reference, which drives the pendingObservable that the
        // bindings above watch.
        subscription.add(RxView.clicks(submitButton).subscribe(new Action1<Void>() {
            @Override
            @SuppressWarnings("unchecked")
            public void call(Void aVoid) {
                // Each tap gets its own SerialSubscription inside the composite, so leaving the
                // view cancels a request that is still running.
                final SerialSubscription requestSubscription = new SerialSubscription();
                subscription.add(requestSubscription);
                // Lifting the pending operator marks the shared reference pending for the life of
                // this request, which disables the inputs and the submit button.
                requestSubscription.set(ModifyBindingPhoneRequest.create()
                        .setParams(new ModifyBindingPhoneRequest.Params(
                                newPhoneNumberText.getText().toString(),
                                oldVerificationCodeText.getText().toString(),
                                newVerificationCodeText.getText().toString()
                        ))
                        .asSimpleObservable()
                        .<LotteryResponse<Void>>lift(pendingReference.operator())
                        .doOnTerminate(new Action0() {
                            @Override
                            public void call() {
                                // Removing it when the request completes or fails keeps the
                                // composite from collecting one dead entry per tap.
                                subscription.remove(requestSubscription);
                            }
                        })
                        .subscribe(new Action1<LotteryResponse<Void>>() {
                            @Override
                            public void call(LotteryResponse<Void> response) {
                                // The message shown is the fixed success string, and only when the
                                // server's message is non-empty; finish runs either way after a
                                // successful response.
                                if (!TextUtils.isEmpty(response.getMessage())) {
                                    showMessage(R.string.member_binding_phone_success);
                                }
                                finish();
                            }
                        }, ErrorHandler.create(getActivity(), getString(R.string.member_modify_binding_phone) + "失败！"))
                );
            }
        }));
    }
}
