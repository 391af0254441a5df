/*
 * Shows the signed-in user's wallet and guards the money actions behind account checks. When the
 * view is created, it subscribes to the user info stream to fill in the avatar, name, balance and
 * pay-password status, and it binds click streams for six entries. Recharge needs a real name and
 * an ID number; drawing needs those plus at least one bank card. A missing item opens a tagged
 * confirm dialog, and handleDialogEvent maps that tag to a binding screen started for a result.
 * onActivityResult then resumes the interrupted action once refreshed user info holds what was
 * bound.
 */
package com.star.lottery.o2o.member.views;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.volley.toolbox.NetworkImageView;
import com.jakewharton.rxbinding.view.RxView;
import com.star.lottery.o2o.core.classes.ArrayWrapper;
import com.star.lottery.o2o.core.IntentFactory;
import com.star.lottery.o2o.core.NumberConstants;
import com.star.lottery.o2o.core.RequestManager;
import com.star.lottery.o2o.core.UserLoginManager;
import com.star.lottery.o2o.core.callbacks.MarkerInterface;
import com.star.lottery.o2o.core.models.UserInfo;
import com.star.lottery.o2o.core.views.BaseFragment;
import com.star.lottery.o2o.core.widgets.dialogs.ButtonResult;
import com.star.lottery.o2o.core.widgets.dialogs.DialogResult;
import com.star.lottery.o2o.core.widgets.dialogs.MessageDialogBuilder;
import com.star.lottery.o2o.core.widgets.region.InfoDisplayRegionView;
import com.star.lottery.o2o.member.R;
import com.star.lottery.o2o.member.views.bankcard.BankCardListFragment;
import com.star.lottery.o2o.member.views.bankcard.BindingBankCardFragment;
import com.star.lottery.o2o.member.views.drawing.DrawingFragment;
import com.star.lottery.o2o.member.views.account.AccountRecordsFragment;
import com.star.lottery.o2o.member.views.paypassword.PayPasswordFragment;
import com.star.lottery.o2o.member.views.refund.RefundFragment;

import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.SerialSubscription;
import rx.subscriptions.Subscriptions;

/**
 * 钱包设置的Fragment。
 */
public class WalletFragment extends BaseFragment implements MarkerInterface {

    /**
     * Each tag is passed to show() when a check fails and compared in handleDialogEvent to pick
     * the binding screen, so the three values must differ for those branches to stay apart.
     */
    private static final String DIALOG_TAG_IDENTITY_AUTHENTICATION_FOR_RECHARGE = "IDENTITY_AUTHENTICATION_FOR_RECHARGE";

    private static final String DIALOG_TAG_IDENTITY_AUTHENTICATION_FOR_DRAWING = "IDENTITY_AUTHENTICATION_FOR_DRAWING";

    private static final String DIALOG_TAG_BINDING_BANK_CARD_FOR_DRAWING = "BINDING_BANK_CARD_FOR_DRAWING";

    /**
     * These request codes tie each binding screen back to the action it interrupted;
     * onActivityResult handles only these three and uses the matched one to choose the follow-up.
     */
    protected static final int REQUEST_CODE_IDENTITY_AUTHENTICATION_FOR_RECHARGE = newRequestCode();

    protected static final int REQUEST_CODE_IDENTITY_AUTHENTICATION_FOR_DRAWING = newRequestCode();

    protected static final int REQUEST_CODE_BINDING_BANK_CARD_FOR_DRAWING = newRequestCode();

    /**
     * Starts empty so onDestroyView can unsubscribe it even if no view was built; onViewCreated
     * replaces it with the composite that holds every view subscription.
     */
    private Subscription _subscription = Subscriptions.empty();

    /**
     * Holds at most one pending wait for refreshed user info, because set() unsubscribes any
     * earlier wait, so a newer binding result replaces an older one instead of both resuming.
     */
    private final SerialSubscription _followUpSubscription = new SerialSubscription();

    /**
     * 提款前的检查（点击提款时执行）。
     */
    private Action1<Void> _drawingChecks;

    /**
     * 执行充值。
     */
    final void doRecharge() {
        // Called only once the identity check has passed, either straight from the click or after
        // identity binding.
        startActivity(IntentFactory.rechargeIntent());
    }

    /**
     * 执行提款。
     */
    final void doDrawing() {
        // Reached only once identity and at least one bank card are both present.
        startFragment(getString(R.string.member_drawing), DrawingFragment.class);
    }

    @Override
    public void handleDialogEvent(DialogFragment dialogFragment, DialogResult dialogResult) {
        // Each branch acts only on a ButtonResult whose code is Integer.MAX_VALUE; any other
        // result from these dialogs is ignored here, so the interrupted action does not go on.
        if (DIALOG_TAG_IDENTITY_AUTHENTICATION_FOR_RECHARGE.equals(dialogFragment.getTag())) {
            if (ButtonResult.class.isInstance(dialogResult)) {
                final ButtonResult buttonResult = (ButtonResult) dialogResult;
                if (Integer.MAX_VALUE == buttonResult.getCode()) {
                    dialogFragment.dismiss();
                    // Started for a result so that onActivityResult can recognise this request
                    // code and resume recharge after the child screen ends with RESULT_OK.
                    startFragmentForResult(R.string.member_mine_files_idNumber, BindingUserInfoFragment.class,
                            REQUEST_CODE_IDENTITY_AUTHENTICATION_FOR_RECHARGE);
                }
            }
        } else if (DIALOG_TAG_IDENTITY_AUTHENTICATION_FOR_DRAWING.equals(dialogFragment.getTag())) {
            if (ButtonResult.class.isInstance(dialogResult)) {
                final ButtonResult buttonResult = (ButtonResult) dialogResult;
                if (Integer.MAX_VALUE == buttonResult.getCode()) {
                    dialogFragment.dismiss();
                    startFragmentForResult(R.string.member_mine_files_idNumber, BindingUserInfoFragment.class,
                            REQUEST_CODE_IDENTITY_AUTHENTICATION_FOR_DRAWING);
                }
            }
        } else if (DIALOG_TAG_BINDING_BANK_CARD_FOR_DRAWING.equals(dialogFragment.getTag())) {
            if (ButtonResult.class.isInstance(dialogResult)) {
                final ButtonResult buttonResult = (ButtonResult) dialogResult;
                if (Integer.MAX_VALUE == buttonResult.getCode()) {
                    dialogFragment.dismiss();
                    // The bank-card dialog is shown only after identity passed, so its request
                    // code later leads straight to drawing.
                    startFragmentForResult(R.string.member_add_bank_card, BindingBankCardFragment.class,
                            REQUEST_CODE_BINDING_BANK_CARD_FOR_DRAWING);
                }
            }
        } else {
            // Dialogs with any other tag are left to the base class.
            super.handleDialogEvent(dialogFragment, dialogResult);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (REQUEST_CODE_IDENTITY_AUTHENTICATION_FOR_RECHARGE == requestCode
                || REQUEST_CODE_IDENTITY_AUTHENTICATION_FOR_DRAWING == requestCode
                || REQUEST_CODE_BINDING_BANK_CARD_FOR_DRAWING == requestCode) {
            // Any other result code ends the flow quietly, with no refresh and no follow-up.
            if (Activity.RESULT_OK == resultCode) {
                // Copied into a final local so the anonymous classes below can read which flow to
                // resume.
                final int flow = requestCode;
                UserLoginManager.getInstance().refresh();
                // The checks read the user info, and the refreshed one comes later (or has come
                // already, when the child's own answer carried new login info), so the flow goes on
                // with the first user info that holds what the child bound.
                _followUpSubscription.set(UserLoginManager.getInstance().observeUserInfo().first(new Func1<UserInfo, Boolean>() {
                    @Override
                    public Boolean call(UserInfo userInfo) {
                        // Signed-out or incomplete info never matches, so the wait carries on to
                        // the next emission.
                        if (null == userInfo || null == userInfo.getUser()) {
                            return false;
                        }
                        // The bank-card flow waits for a non-empty bank list, and both identity
                        // flows wait for a non-empty real name and ID number. If nothing ever
                        // matches, the wait lasts until it is replaced or the view is destroyed.
                        if (REQUEST_CODE_BINDING_BANK_CARD_FOR_DRAWING == flow) {
                            return null != userInfo.getUser().getBankInfo()
                                    && !ArrayWrapper.isNullOrEmpty(userInfo.getUser().getBankInfo().getBanks());
                        }
                        return null != userInfo.getUser().getProfile()
                                && !TextUtils.isEmpty(userInfo.getUser().getProfile().getRealName())
                                && !TextUtils.isEmpty(userInfo.getUser().getProfile().getIdNumber());
                    }
                }).subscribe(new Action1<UserInfo>() {
                    @Override
                    public void call(UserInfo userInfo) {
                        // Example: after identity is bound for drawing, the drawing checks run
                        // again; with identity now present they either open drawing or, with no
                        // card yet, show the bank-card dialog, starting a second round.
                        if (REQUEST_CODE_IDENTITY_AUTHENTICATION_FOR_RECHARGE == flow) {
                            doRecharge();
                        } else if (REQUEST_CODE_IDENTITY_AUTHENTICATION_FOR_DRAWING == flow) {
                            // _drawingChecks is assigned in onViewCreated, so this branch relies
                            // on the view existing when the result arrives.
                            _drawingChecks.call(null);
                        } else {
                            // Only the bank-card request code reaches here, and identity was
                            // checked before that dialog appeared, so drawing opens directly.
                            doDrawing();
                        }
                    }
                }));
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to the container, since the framework adds the returned view
        // itself.
        return inflater.inflate(R.layout.member_wallet, container, false);
    }

    @Override
    public void onDestroyView() {
        // Ends the user info and click subscriptions so they stop touching views that are gone.
        _subscription.unsubscribe();
        // Setting an empty subscription cancels a pending follow-up wait but, unlike
        // unsubscribe(), keeps the serial subscription usable for the next view.
        _followUpSubscription.set(Subscriptions.empty());
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        final NetworkImageView avatarView = (NetworkImageView) view.findViewById(R.id.member_wallet_avatar);
        final TextView nameView = (TextView) view.findViewById(R.id.member_wallet_name);
        final TextView balanceView = (TextView) view.findViewById(R.id.member_wallet_balance);

        final View rechargeView = view.findViewById(R.id.member_wallet_recharge);
        final View drawingView = view.findViewById(R.id.member_wallet_drawing);
        final View refundView = view.findViewById(R.id.member_wallet_refund);
        final View accountRecordsView = view.findViewById(R.id.member_wallet_account_records);
        final View bankCardView = view.findViewById(R.id.member_wallet_bank_card);
        final InfoDisplayRegionView payPasswordView = (InfoDisplayRegionView) view
                .findViewById(R.id.member_wallet_pay_password);

        // Collects the seven subscriptions made below so that one unsubscribe in onDestroyView
        // ends them all.
        final CompositeSubscription compositeSubscription = new CompositeSubscription();
        _subscription = compositeSubscription;

        // Both the default and the error image are the default avatar, so a null or failing URL
        // still shows it.
        avatarView.setDefaultImageResId(R.mipmap.member_default_avatar);
        avatarView.setErrorImageResId(R.mipmap.member_default_avatar);

        compositeSubscription.add(UserLoginManager.getInstance().observeUserInfo().subscribe(new Action1<UserInfo>() {
            @Override
            public void call(UserInfo userInfo) {
                if (null != userInfo && null != userInfo.getUser()) {
                    // Runs on every emission, so the header follows each refresh; a missing
                    // profile sets both the avatar URL and the name to null.
                    avatarView.setImageUrl(null == userInfo.getUser().getProfile() ? null : userInfo.getUser()
                            .getProfile().getAvatar(), RequestManager.getInstance().getImageLoader());
                    nameView.setText(null == userInfo.getUser().getProfile() ? null : userInfo.getUser().getProfile()
                            .getName());
                    // A missing fund object leaves the balance text null; otherwise the balance is
                    // formatted with the shared DECIMAL_FORMAT after a yuan sign.
                    balanceView.setText(null == userInfo.getUser().getFund() ? null
                            : "￥" + NumberConstants.DECIMAL_FORMAT.format(userInfo.getUser().getFund().getBalance()));
                    // Shows the opened label only when a status exists and isOpen() is true; a
                    // null status counts as not opened.
                    payPasswordView.setInfo(null != userInfo.getUser().getPayPasswordStatus()
                            && userInfo.getUser().getPayPasswordStatus().isOpen() ? "已开通"
                            : "未开通");
                } else {
                    // Null info or no user means nobody is signed in, so the screen closes itself.
                    finish();
                }
            }
        }));

        compositeSubscription.add(RxView.clicks(rechargeView).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                final UserInfo userInfo = UserLoginManager.getInstance().getUserInfo();
                // Reads the current user info at tap time and requires a profile with a non-empty
                // real name and ID number.
                if (null != userInfo && null != userInfo.getUser() && null != userInfo.getUser().getProfile()
                        && !TextUtils.isEmpty(userInfo.getUser().getProfile().getRealName())
                        && !TextUtils.isEmpty(userInfo.getUser().getProfile().getIdNumber())) {
                    doRecharge();
                } else {
                    final DialogFragment dialogFragment = MessageDialogBuilder
                            .create().setMessage("充值前须认证身份，以保障您的资金安全").addCancelButton()
                            .addConfirmButton().createFragment();
                    // Makes this fragment the dialog's target; the tag passed to show() is what
                    // handleDialogEvent matches.
                    dialogFragment.setTargetFragment(WalletFragment.this, 0);
                    dialogFragment.show(getChildFragmentManager(), DIALOG_TAG_IDENTITY_AUTHENTICATION_FOR_RECHARGE);
                }
            }
        }));

        // The action is also stored in _drawingChecks so onActivityResult can rerun the same
        // checks after identity binding, passing null for the unused click value.
        compositeSubscription.add(RxView.clicks(drawingView).subscribe(_drawingChecks = new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                final UserInfo userInfo = UserLoginManager.getInstance().getUserInfo();
                if (null != userInfo && null != userInfo.getUser() && null != userInfo.getUser().getProfile()
                        && !TextUtils.isEmpty(userInfo.getUser().getProfile().getRealName())
                        && !TextUtils.isEmpty(userInfo.getUser().getProfile().getIdNumber())) {
                    // Identity has passed at this point; drawing additionally needs non-null bank
                    // info with a non-empty bank list.
                    if (null != userInfo.getUser().getBankInfo()
                            && !ArrayWrapper.isNullOrEmpty(userInfo.getUser().getBankInfo().getBanks())) {
                        doDrawing();
                    } else {
                        final DialogFragment dialogFragment = MessageDialogBuilder
                                .create().setMessage("提款前须绑定银行卡").addCancelButton()
                                .addConfirmButton().createFragment();
                        dialogFragment.setTargetFragment(WalletFragment.this, 0);
                        dialogFragment.show(getChildFragmentManager(), DIALOG_TAG_BINDING_BANK_CARD_FOR_DRAWING);
                    }
                } else {
                    // Identity is checked before the bank card, so a user missing both sees only
                    // this dialog, and the card check comes after identity binding.
                    final DialogFragment dialogFragment = MessageDialogBuilder
                            .create().setMessage("提款前须认证身份，以保障您的资金安全").addCancelButton()
                            .addConfirmButton().createFragment();
                    dialogFragment.setTargetFragment(WalletFragment.this, 0);
                    dialogFragment.show(getChildFragmentManager(), DIALOG_TAG_IDENTITY_AUTHENTICATION_FOR_DRAWING);
                }
            }
        }));

        // This entry and the three after it open their screens with no precondition checks.
        compositeSubscription.add(RxView.clicks(refundView).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                startFragment(getString(R.string.member_refund), RefundFragment.class);
            }
        }));

        compositeSubscription.add(RxView.clicks(accountRecordsView).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                startFragment(getString(R.string.member_account_records), AccountRecordsFragment.class);
            }
        }));

        compositeSubscription.add(RxView.clicks(bankCardView).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                startFragment(getString(R.string.member_bank_card), BankCardListFragment.class);
            }
        }));

        compositeSubscription.add(RxView.clicks(payPasswordView).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                startFragment(getString(R.string.member_pay_password), PayPasswordFragment.class);
            }
        }));
    }
}
