/*
 * Drives a sign-up form where the user enters a mobile number, requests a check code, then enters
 * that code, a password and a name and submits a register request. Reactive bindings built from a
 * shared submit state and from the fields' text changes decide which fields and buttons are
 * enabled, whether clear icons show, and whether the submit label is animated. On success the
 * account is saved, the user info is handed to the login manager, and a success screen opens
 * before the fragment finishes. Separately, while the fragment is started, any non-null user info
 * emitted by the login manager closes it.
 */
package com.star.lottery.o2o.member.views.register;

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
import com.star.lottery.o2o.core.HtmlUrls;
import com.star.lottery.o2o.core.IntentFactory;
import com.star.lottery.o2o.core.NumberConstants;
import com.star.lottery.o2o.core.UserLoginManager;
import com.star.lottery.o2o.core.defines.PageHeaderButtonType;
import com.star.lottery.o2o.core.defines.State;
import com.star.lottery.o2o.core.defines.UserType;
import com.star.lottery.o2o.core.events.Event;
import com.star.lottery.o2o.core.events.PageHeaderButtonEvent;
import com.star.lottery.o2o.core.json.TabViews;
import com.star.lottery.o2o.core.models.UserInfo;
import com.star.lottery.o2o.core.reactive.DotsAnimation;
import com.star.lottery.o2o.core.observable.BooleanObservable;
import com.star.lottery.o2o.core.viewbinding.ViewBindings;
import com.star.lottery.o2o.core.requests.LotteryResponse;
import com.star.lottery.o2o.core.views.BaseFragment;
import com.star.lottery.o2o.core.views.ErrorHandler;
import com.star.lottery.o2o.member.MemberCodes;
import com.star.lottery.o2o.member.R;
import com.star.lottery.o2o.member.support.LoginStore;
import com.star.lottery.o2o.member.requests.CheckCodeForRegisterRequest;
import com.star.lottery.o2o.member.requests.UserRegisterRequest;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func0;
import rx.functions.Func1;
import rx.subjects.PublishSubject;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.Subscriptions;

public class UserRegisterFragment extends BaseFragment {

    /**
     * Holds every binding created in onViewCreated; it is unsubscribed in onDestroyView so no
     * binding outlives the views it references.
     */
    private Subscription _subscription = Subscriptions.empty();
    /**
     * Live only between onStart and onStop, so user-info changes are acted on only while the page
     * is started.
     */
    private Subscription _userSubscription = Subscriptions.empty();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.member_user_register, container, false);
    }

    @Override
    public void onDestroyView() {
        _subscription.unsubscribe();
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Nulls are filtered out, so only user info that is actually present finishes the page.
        _userSubscription = UserLoginManager
                .getInstance()
                .observeUserInfo()
                .filter(new Func1<UserInfo, Boolean>() {
                    @Override
                    public Boolean call(UserInfo info) {
                        return info != null;
                    }
                })
                .subscribe(new Action1<UserInfo>() {
                    @Override
                    public void call(UserInfo info) {
                        finish();
                    }
                });
    }

    @Override
    public void onStop() {
        _userSubscription.unsubscribe();
        super.onStop();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        PublishSubject<Event> eventBus = getEventBus();

        final EditText userNameView = (EditText) view.findViewById(R.id.member_register_username);
        final View userNameClean = view.findViewById(R.id.member_register_username_clean);
        final EditText checkCodeView = (EditText) view.findViewById(R.id.member_register_check_code);
        final TextView checkCodeButton = (TextView) view.findViewById(R.id.member_register_get_check_code);
        final EditText passwordView = (EditText) view.findViewById(R.id.member_register_password);
        final View passwordClean = view.findViewById(R.id.member_register_password_clean);
        final EditText nameView = (EditText) view.findViewById(R.id.member_register_name);
        final View nameClean = view.findViewById(R.id.member_register_name_clean);
        final TextView declareView = (TextView) view.findViewById(R.id.member_register_declare);
        final Button submitButton = (Button) view.findViewById(R.id.member_register_submit);

        final CharSequence submitText = submitButton.getText();
        final String submittingText = getString(R.string.core_submitting);

        // Tracks only the register request, through the operator lifted onto it in submit; its
        // pending flag is what disables the inputs and animates the submit label while that
        // request runs.
        final State.Reference submitState = State.Reference.create();

        final BooleanObservable pending = submitState.isPending();
        final BooleanObservable enabled = pending.negate();

        final CompositeSubscription subscription = new CompositeSubscription();
        // Stored in the field so that onDestroyView can cancel every binding added below in one
        // call.
        _subscription = subscription;

        subscription.add(
                eventBus
                        .ofType(PageHeaderButtonEvent.class)
                        .subscribe(new Action1<PageHeaderButtonEvent>() {
                            @Override
                            public void call(PageHeaderButtonEvent event) {
                                // Only the right header button is handled; any other header button
                                // event is ignored.
                                if (event.getType().equals(PageHeaderButtonType.Right)) {
                                    startActivity(IntentFactory.helpCenterIntent());
                                }
                            }
                        }));

        // Each field is capped at its maximum length as the user types; the mobile field is capped
        // at exactly the length the enable checks below require.
        userNameView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MemberCodes.MOBILE_LENGTH)});
        passwordView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MemberCodes.PASSWORD_MAX_LENGTH)});
        nameView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MemberCodes.ACCOUNT_MAX_LENGTH)});

        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

        declareView.setText("《" + getString(R.string.member_register_declare) + "》");

        subscription.add(RxView.clicks(declareView).subscribe(new Action1<Void>() {
            @Override
            public void call(Void avoid) {
                startActivity(IntentFactory.webPageIntent(getString(R.string.member_register_declare), HtmlUrls.agreementUrl));
            }
        }));


        // The check-code button is enabled only when no submit is pending and the mobile text is
        // non-empty and exactly MOBILE_LENGTH long, since both bounds are MOBILE_LENGTH. defer
        // builds the request each time it is subscribed, so it reads the number then rather than
        // the empty text present at setup.
        subscription.add(TabViews.bindSubmitState(
                getActivity(),
                checkCodeButton,
                enabled.and(BooleanObservable.isEmpty(RxTextView.textChanges(userNameView)).negate()).and(
                        BooleanObservable.lengthBetween(RxTextView.textChanges(userNameView), MemberCodes.MOBILE_LENGTH, MemberCodes.MOBILE_LENGTH)),
                Observable.defer(new Func0<Observable<LotteryResponse<Void>>>() {
                    @Override
                    public Observable<LotteryResponse<Void>> call() {
                        return CheckCodeForRegisterRequest.create()
                                .setParams(new CheckCodeForRegisterRequest.Params(userNameView.getText().toString(), UserType.LotteryBuyer))
                                .asSimpleObservable();
                    }
                }),
                false));

        // Every input and clear icon follows the same enabled flag, so nothing can be edited while
        // a register request is pending.
        subscription.add(ViewBindings.bindTextView(userNameView).enabled.bind(enabled));
        subscription.add(ViewBindings.bindView(userNameClean).enabled.bind(enabled));
        subscription.add(ViewBindings.bindTextView(checkCodeView).enabled.bind(enabled));
        subscription.add(ViewBindings.bindTextView(passwordView).enabled.bind(enabled));
        subscription.add(ViewBindings.bindView(passwordClean).enabled.bind(enabled));
        subscription.add(ViewBindings.bindTextView(nameView).enabled.bind(enabled));
        subscription.add(ViewBindings.bindView(nameClean).enabled.bind(enabled));

        // Submit is enabled only when nothing is pending and every field passes: the mobile is
        // non-empty and exactly MOBILE_LENGTH long, the check code is between DEFAULT_MULTIPLE and
        // DEFAULT_COUNT characters, the password is between PASSWORD_MIN_LENGTH and
        // PASSWORD_MAX_LENGTH, and the name passes the counted check between ACCOUNT_MIN_LENGTH
        // and ACCOUNT_MAX_LENGTH. Each condition subscribes to its own textChanges stream.
        subscription.add(ViewBindings.bindTextView(submitButton).enabled.bind(pending
                .negate()
                .and(BooleanObservable.isEmpty(RxTextView.textChanges(userNameView)).negate())
                .and(BooleanObservable.lengthBetween(RxTextView.textChanges(userNameView), MemberCodes.MOBILE_LENGTH, MemberCodes.MOBILE_LENGTH))
                .and(BooleanObservable.isEmpty(RxTextView.textChanges(checkCodeView)).negate())
                .and(BooleanObservable.lengthBetween(RxTextView.textChanges(checkCodeView), NumberConstants.DEFAULT_MULTIPLE, NumberConstants.DEFAULT_COUNT))
                .and(BooleanObservable.isEmpty(RxTextView.textChanges(passwordView)).negate())
                .and(BooleanObservable.lengthBetween(RxTextView.textChanges(passwordView), MemberCodes.PASSWORD_MIN_LENGTH, MemberCodes.PASSWORD_MAX_LENGTH))
                .and(BooleanObservable.isEmpty(RxTextView.textChanges(nameView)).negate())
                .and(BooleanObservable.lengthBetweenCounted(RxTextView.textChanges(nameView), MemberCodes.ACCOUNT_MIN_LENGTH, MemberCodes.ACCOUNT_MAX_LENGTH, true))));

        // Clearing to null leaves the field empty, and the text change that follows hides this
        // icon through the visibility binding below.
        subscription.add(RxView.clicks(userNameClean).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                userNameView.setText(null);
            }
        }));
        // The icon shows only while the field has text; GONE rather than INVISIBLE also frees its
        // space.
        subscription.add(ViewBindings.bindView(userNameClean).visibility.bind(
                BooleanObservable.isEmpty(RxTextView.textChanges(userNameView)).negate().choose(View.VISIBLE, View.GONE)));

        subscription.add(RxView.clicks(passwordClean).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                passwordView.setText(null);
            }
        }));
        subscription.add(ViewBindings.bindView(passwordClean).visibility.bind(
                BooleanObservable.isEmpty(RxTextView.textChanges(passwordView)).negate().choose(View.VISIBLE, View.GONE)));

        subscription.add(RxView.clicks(nameClean).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                nameView.setText(null);
            }
        }));
        subscription.add(ViewBindings.bindView(nameClean).visibility.bind(
                BooleanObservable.isEmpty(RxTextView.textChanges(nameView)).negate().choose(View.VISIBLE, View.GONE)));

        // choose maps each pending value to an observable, and switchOnNext follows only the
        // latest one, so the dots animation runs only while pending and is dropped as soon as
        // pending turns false, bringing back the label captured before any binding was made.
        subscription.add(ViewBindings.bindTextView(submitButton).text.bind(Observable.switchOnNext(
                pending.choose(
                        DotsAnimation.animate(submittingText),
                        Observable.just(submitText)))));

        // Wrapped in a Func0 so that the submit button and the keyboard send action start the same
        // request; returning the Subscription lets each caller own and cancel it.
        final Func0<Subscription> submit = new Func0<Subscription>() {
            @Override
            public Subscription call() {
                // Read once when submit runs and captured, so the success callback stores and
                // displays exactly the values that were sent.
                final String userName = userNameView.getText().toString();
                final String checkCode = checkCodeView.getText().toString();
                final String password = passwordView.getText().toString();
                final String name = nameView.getText().toString();

                return UserRegisterRequest
                        .create()
                        .setParams(UserRegisterRequest.Params.create(
                                userName,
                                checkCode,
                                password,
                                name))
                        .asSimpleObservable()
                        .lift(submitState.<LotteryResponse<UserInfo>>operator())
                        .subscribe(
                                new Action1<LotteryResponse<UserInfo>>() {
                                    @Override
                                    public void call(LotteryResponse<UserInfo> response) {
                                        // A server message is shown only when it is non-empty.
                                        if (!TextUtils.isEmpty(response.getMessage())) {
                                            showMessage(response.getMessage());
                                        }

                                        // The mobile number is stored as a known account before
                                        // the user info is set.
                                        LoginStore.getInstance().addAccount(getActivity(), userName);
                                        UserLoginManager.getInstance().setUserInfo(response.getBody());

                                        // The success screen gets the mobile, name and password as
                                        // typed in the form, not values from the response.
                                        startActivity(UserRegisterSuccessActivity.createIntent(userName, name, password));

                                        finish();
                                    }
                                },
                                ErrorHandler.create(getActivity(), getString(R.string.member_err_register_failure)));
            }
        };

        subscription.add(ViewBindings.bindTextView(submitButton).bindSubscription(submit));

        nameView.setImeOptions(EditorInfo.IME_ACTION_SEND);
        nameView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // SEND and DONE both return true, so they are consumed even when submit is not
                // allowed; any other action returns false and is left to default handling.
                switch (actionId) {
                    case EditorInfo.IME_ACTION_SEND:
                    case EditorInfo.IME_ACTION_DONE:
                        // Checking the button's enabled state applies the same validation and
                        // pending test as the button itself, and adding the result to the
                        // composite cancels the request along with the view.
                        if (submitButton.isEnabled()) {
                            subscription.add(submit.call());
                        }
                        return true;
                }

                return false;
            }
        });
    }
}
