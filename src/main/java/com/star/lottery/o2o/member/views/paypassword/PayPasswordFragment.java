/*
 * Main pay password settings screen. It watches the logged-in user's info and shows either the
 * open section or the edit section, depending on whether the pay password is open. Its open, close
 * and edit buttons each start a child screen for a result under one shared request code, and
 * RESULT_OK from any of them finishes this screen. If the user info or its user becomes null, the
 * screen finishes. All subscriptions live in one CompositeSubscription that onDestroyView
 * releases.
 */
package com.star.lottery.o2o.member.views.paypassword;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jakewharton.rxbinding.view.RxView;
import com.star.lottery.o2o.core.UserLoginManager;
import com.star.lottery.o2o.core.callbacks.MarkerInterface;
import com.star.lottery.o2o.core.models.UserInfo;
import com.star.lottery.o2o.core.views.BaseFragment;
import com.star.lottery.o2o.member.R;

import rx.Subscription;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.Subscriptions;

public class PayPasswordFragment extends BaseFragment implements MarkerInterface {
    /**
     * All three child screens share this one code. onActivityResult cannot tell which one
     * succeeded and does not need to, because any success finishes this screen.
     */
    private static final int ACTIVITY_RESULT_CODE_PAY_PASSWORD_EDIT = 100;

    private Subscription _subscription = Subscriptions.empty();

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Other request codes, and results other than RESULT_OK such as a cancel, are ignored and
        // leave this screen open.
        switch (requestCode) {
            case ACTIVITY_RESULT_CODE_PAY_PASSWORD_EDIT:
                if (resultCode == Activity.RESULT_OK) {
                    finish();
                }
                break;

            default:
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.member_pay_password, container, false);
    }

    @Override
    public void onDestroyView() {
        _subscription.unsubscribe();
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        final View openContainerView = view.findViewById(R.id.member_pay_password_open_container);
        View openButton = view.findViewById(R.id.member_pay_password_open);
        final View editContainerView = view.findViewById(R.id.member_pay_password_edit_container);
        View closeButton = view.findViewById(R.id.member_pay_password_close);
        View editButton = view.findViewById(R.id.member_pay_password_edit);

        CompositeSubscription subscriptions = new CompositeSubscription();
        _subscription = subscriptions;

        subscriptions.add(UserLoginManager.getInstance()
                .observeUserInfo()
                .subscribe(new Action1<UserInfo>() {
                    @Override
                    public void call(UserInfo userInfo) {
                        // Without a user there is nothing to show, so the screen closes.
                        if (userInfo == null || userInfo.getUser() == null) {
                            finish();
                            return;
                        }

                        // A null status counts as not open. For example, status null gives
                        // openStatus false, so the open section is VISIBLE and the edit section
                        // GONE.
                        boolean openStatus = userInfo.getUser().getPayPasswordStatus() != null && userInfo.getUser().getPayPasswordStatus().isOpen();
                        // The two containers always take opposite visibility, so exactly one
                        // section shows, and it updates each time the user info emits.
                        openContainerView.setVisibility(openStatus ? View.GONE : View.VISIBLE);
                        editContainerView.setVisibility(openStatus ? View.VISIBLE : View.GONE);
                    }
                }));
        subscriptions.add(RxView.clicks(openButton)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        startFragmentForResult(R.string.member_pay_password_open, OpenPayPasswordFragment.class, ACTIVITY_RESULT_CODE_PAY_PASSWORD_EDIT);
                    }
                }));
        subscriptions.add(RxView.clicks(closeButton)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        startFragmentForResult(R.string.member_pay_password_close, ClosePayPasswordFragment.class, ACTIVITY_RESULT_CODE_PAY_PASSWORD_EDIT);
                    }
                }));
        subscriptions.add(RxView.clicks(editButton)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        startFragmentForResult(R.string.member_pay_password_edit, EditPayPasswordFragment.class, ACTIVITY_RESULT_CODE_PAY_PASSWORD_EDIT);
                    }
                }));
    }
}
