/*
 * Drives a login form in which the username and password fields decide whether submit is enabled.
 * Submitting sends a login request, and its pending state disables the inputs and animates the
 * button label. On success the username is saved to a local account store and the user info is
 * handed to the login manager. A watch opened in onStart waits for non-null user info and then
 * closes the screen with RESULT_OK. Stored accounts prefill the username and feed a dropdown
 * popup, where an account can be picked or deleted through the UsernameActionListener callbacks.
 */
package com.star.lottery.o2o.member.views.login;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.star.lottery.o2o.core.AppHolder;
import com.star.lottery.o2o.core.IntentFactory;
import com.star.lottery.o2o.core.UserLoginManager;
import com.star.lottery.o2o.core.defines.State;
import com.star.lottery.o2o.core.models.UserInfo;
import com.star.lottery.o2o.core.reactive.DotsAnimation;
import com.star.lottery.o2o.core.viewbinding.ViewBindings;
import com.star.lottery.o2o.core.observable.BooleanObservable;
import com.star.lottery.o2o.core.views.BaseFragment;
import com.star.lottery.o2o.core.views.ErrorHandler;
import com.star.lottery.o2o.member.MemberCodes;
import com.star.lottery.o2o.member.R;
import com.star.lottery.o2o.member.support.LoginStore;
import com.star.lottery.o2o.member.models.AccountData;
import com.star.lottery.o2o.member.requests.LoginRequest;
import com.star.lottery.o2o.member.usernamedropdown.UsernameActionListener;
import com.star.lottery.o2o.member.usernamedropdown.UsernameDropdownPopup;

import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func0;
import rx.functions.Func1;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.Subscriptions;

public class LoginFragment extends BaseFragment implements UsernameActionListener {

    EditText userNameView;
    EditText passwordView;
    ImageView dropDownButton;
    /**
     * Created anew each time openUserNameDropView runs. It stays null until the dropdown is first
     * opened, which closeUserNameDropView checks for.
     */
    private PopupWindow usernamePopupWindow;
    /**
     * The row the popup is anchored under; its measured width also sets the popup's width.
     */
    private View nameView;

    /**
     * Both start as empty subscriptions, so onStop and onDestroyView can unsubscribe even if the
     * matching setup never ran.
     */
    private Subscription _subscription = Subscriptions.empty();
    private Subscription _userSubscription = Subscriptions.empty();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.member_login, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        userNameView = (EditText) view.findViewById(R.id.member_login_username);
        final View usernameCleanButton = view.findViewById(R.id.member_login_username_clean);
        passwordView = (EditText) view.findViewById(R.id.member_login_password);
        final View passwordCleanButton = view.findViewById(R.id.member_login_password_clean);
        final View forgetPasswordView = view.findViewById(R.id.member_forget_password);
        final Button submitButton = (Button) view.findViewById(R.id.member_login_submit);
        dropDownButton = (ImageView) view.findViewById(R.id.member_login_username_more);
        nameView = view.findViewById(R.id.member_login_username_view);

        // Kept so the label can be put back once a pending login ends.
        final CharSequence originalText = submitButton.getText();
        final String loggingText = getString(R.string.member_logging);

        // pending comes from the same reference whose operator is lifted onto the login request
        // below, and every enabled binding reads from it.
        final State.Reference reference = State.Reference.create();
        final BooleanObservable pending = reference.isPending();
        final BooleanObservable notPending = pending.negate();

        AccountData accountData = LoginStore.getInstance().loadAccountData(getActivity());
        // Only the first stored account prefills the field, with the cursor placed after its last
        // character and focus moved to the password. With no stored data the dropdown arrow is
        // hidden, since there is nothing to list.
        if (accountData != null && !accountData.getData().isEmpty()) {
            AccountData.LoginDataVo lastAccount = accountData.getData().get(0);
            userNameView.setText(lastAccount.getUsername());
            userNameView.setSelection(lastAccount.getUsername().length());
            passwordView.requestFocus();
            dropDownButton.setVisibility(View.VISIBLE);
        } else {
            dropDownButton.setVisibility(View.GONE);
        }
        if (AppHolder.isDebug()) {
        }

        final CompositeSubscription subscription = new CompositeSubscription();
        _subscription = subscription;

        //设置输入限制
        InputFilter[] filter = {new InputFilter.LengthFilter(MemberCodes.MOBILE_LENGTH)};
        // Input is capped at MOBILE_LENGTH characters for the username and at PASSWORD_MAX_LENGTH
        // for the password.
        userNameView.setFilters(filter);

        InputFilter[] psdfilter = {new InputFilter.LengthFilter(MemberCodes.PASSWORD_MAX_LENGTH)};
        passwordView.setFilters(psdfilter);

        subscription.add(RxView.clicks(forgetPasswordView).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                startActivity(IntentFactory.retrievePasswordIntent());
            }
        }));

        subscription.add(ViewBindings.bindTextView(userNameView).enabled.bind(notPending));
        subscription.add(ViewBindings.bindView(usernameCleanButton).enabled.bind(notPending));

        subscription.add(ViewBindings.bindTextView(passwordView).enabled.bind(notPending));
        subscription.add(ViewBindings.bindView(passwordCleanButton).enabled.bind(notPending));

        // Submit needs four things: no pending login, a non-empty username, a non-empty password,
        // and passing length checks. The username check uses MOBILE_LENGTH as both bounds, and the
        // password check runs from PASSWORD_MIN_LENGTH to PASSWORD_MAX_LENGTH. Because the filter
        // above caps the username at MOBILE_LENGTH, only a field filled up to that cap can pass.
        subscription.add(ViewBindings.bindTextView(submitButton).enabled
                .bind(pending.negate()
                        .and(BooleanObservable.isEmpty(RxTextView.textChanges(userNameView)).negate())
                        .and(BooleanObservable.lengthBetween(RxTextView.textChanges(userNameView), MemberCodes.MOBILE_LENGTH, MemberCodes.MOBILE_LENGTH))
                        .and(BooleanObservable.isEmpty(RxTextView.textChanges(passwordView)).negate())
                        .and(BooleanObservable.lengthBetween(RxTextView.textChanges(passwordView), MemberCodes.PASSWORD_MIN_LENGTH, MemberCodes.PASSWORD_MAX_LENGTH))));


        subscription.add(RxView.clicks(usernameCleanButton).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                userNameView.setText(null);
            }
        }));
        // Each clear button is shown only while its field holds text, and a click empties that
        // field.
        subscription.add(ViewBindings.bindView(usernameCleanButton).visibility
                .bind(BooleanObservable.isEmpty(RxTextView.textChanges(userNameView)).negate().choose(View.VISIBLE, View.GONE)));

        subscription.add(RxView.clicks(passwordCleanButton).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                passwordView.setText(null);
            }
        }));
        subscription.add(ViewBindings.bindView(passwordCleanButton).visibility
                .bind(BooleanObservable.isEmpty(RxTextView.textChanges(passwordView)).negate().choose(View.VISIBLE, View.GONE)));

        // switchOnNext follows whichever stream pending currently selects and drops the dots
        // animation as soon as pending changes. The button therefore shows the animated logging
        // text while a login runs and its original label otherwise.
        subscription.add(ViewBindings.bindTextView(submitButton).text.bind(Observable.switchOnNext(
                pending.choose(DotsAnimation.animate(loggingText), Observable.just(originalText)))));

        subscription.add(RxView.clicks(dropDownButton).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                openUserNameDropView();
            }
        }));

        // The fields are read when the action is called, not when it is bound, so each submit
        // sends what is typed at that moment. The Subscription it returns is the running request.
        final Func0<Subscription> submitAction = new Func0<Subscription>() {

            @Override
            public Subscription call() {
                final String userName = userNameView.getText().toString();
                final String password = passwordView.getText().toString();


                // The request is lifted through the shared reference. A failure goes to an error
                // handler that carries the login-failure message.
                return LoginRequest.create().setParams(LoginRequest.Params.create(userName, password)).asBodyObservable()
                        .lift(reference.operator())
                        .subscribe(new Action1<UserInfo>() {
                                       @Override
                                       public void call(UserInfo userInfo) {
                                           // The username is stored before the user info is
                                           // published, because publishing is what the onStart
                                           // watch reacts to by finishing the screen.
                                           LoginStore.getInstance().addAccount(getActivity(), userName);
                                           UserLoginManager.getInstance().setUserInfo(userInfo);
                                       }
                                   },
                                ErrorHandler.create(getActivity(), getString(R.string.member_err_login_failure)));

            }
        };

        // Clicks on the submit button run submitAction through this binding, which belongs to the
        // composite and is released in onDestroyView.
        subscription.add(ViewBindings.bindTextView(submitButton).bindSubscription(submitAction));

        passwordView.setImeOptions(EditorInfo.IME_ACTION_SEND);
        passwordView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean consume = false;
                // SEND and DONE are consumed even when the button is disabled, so the keyboard
                // action goes no further. The isEnabled check reuses every validation rule bound
                // to the button above.
                if (actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_DONE) {
                    consume = true;
                    if (submitButton.isEnabled()) {
                        // The returned subscription is added to the composite, so this request
                        // is cancelled in onDestroyView.
                        subscription.add(submitAction.call());
                    }
                }
                return consume;
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();


        // Null values are filtered out, so only a logged-in state closes the screen. Setting
        // RESULT_OK tells the launching screen that login succeeded.
        _userSubscription = UserLoginManager.getInstance().observeUserInfo().filter(new Func1<UserInfo, Boolean>() {
            @Override
            public Boolean call(UserInfo userInfo) {
                return userInfo != null;
            }
        }).subscribe(new Action1<UserInfo>() {
            @Override
            public void call(UserInfo userInfo) {
                getActivity().setResult(Activity.RESULT_OK);
                finish();
            }
        });

    }

    @Override
    public void onStop() {
        // Pairs with the subscription made in onStart, so the user-info watch runs only between
        // start and stop.
        _userSubscription.unsubscribe();
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        // Releases every binding and any login request added to the composite in onViewCreated.
        _subscription.unsubscribe();
        super.onDestroyView();
    }

    /**
     * Does nothing when the popup was never opened or is already closed.
     */
    private void closeUserNameDropView() {
        if (usernamePopupWindow != null && usernamePopupWindow.isShowing()) {
            usernamePopupWindow.dismiss();
        }
    }

    /**
     * Builds a fresh popup from the stored accounts on each open, as wide as nameView. The empty
     * BitmapDrawable background together with outside-touchable lets a touch outside dismiss it.
     * The arrow icon points up while the popup is open and is reset on dismiss.
     */
    final void openUserNameDropView() {
        final List<AccountData.LoginDataVo> accountInfoList = LoginStore.getInstance().loadAccountData(getActivity()).getData();
        usernamePopupWindow = UsernameDropdownPopup.createPopupWindow(getActivity(), this, accountInfoList, nameView.getMeasuredWidth());
        usernamePopupWindow.setBackgroundDrawable(new BitmapDrawable());
        usernamePopupWindow.setOutsideTouchable(true);
        usernamePopupWindow.setFocusable(true);
        usernamePopupWindow.setTouchable(true);
        usernamePopupWindow.showAsDropDown(nameView);
        usernamePopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                dropDownButton.setImageResource(R.drawable.core_rotate_arrow);
            }
        });
        dropDownButton.setImageResource(R.drawable.core_rotate_arrow_up);
    }

    @Override
    public void onChooseUsername(AccountData.LoginDataVo account, int position) {
        // A null account skips the prefill, but the popup is closed in either case.
        if (account != null) {
            userNameView.setText(account.getUsername());
            userNameView.setSelection(account.getUsername().length());
            passwordView.requestFocus();
        }
        closeUserNameDropView();
    }

    @Override
    public void onDeleteUsername(AccountData.LoginDataVo deleteAccount, int position, int viewChildCounts) {
        // The account is removed from the store only when one is given.
        if (deleteAccount != null) {
            //删除用户
            LoginStore.getInstance().removeAccount(getActivity(), deleteAccount.getUsername());
        }
        // When viewChildCounts is zero, the popup is closed, the arrow hidden, and both fields
        // cleared with focus returned to the username. Any other count keeps the arrow visible.
        if (viewChildCounts == 0) {
            closeUserNameDropView();
            dropDownButton.setVisibility(View.GONE);
            userNameView.setText("");
            passwordView.setText("");
            userNameView.requestFocus();
        } else {
            dropDownButton.setVisibility(View.VISIBLE);
        }
    }
}
