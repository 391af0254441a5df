/*
 * Fragment that shows recharge, repeated-submission and pay-password dialogs as child dialog
 * fragments targeting itself, so their button results come back through handleDialogEvent. A
 * confirmed recharge dialog checks the logged-in user's real name and ID number. With both present
 * it opens the recharge page. Otherwise it asks the user to verify identity, launches the binding
 * screen under identityRequestCode, and opens recharge once that returns RESULT_OK. Flag events
 * from the event bus go to LoadingDialogAction between onCreate and onDestroy.
 */
package com.star.lottery.o2o.betting.views;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;

import com.star.lottery.o2o.betting.R;
import com.star.lottery.o2o.core.IntentFactory;
import com.star.lottery.o2o.core.UserLoginManager;
import com.star.lottery.o2o.core.events.Event;
import com.star.lottery.o2o.core.events.FlagEvent;
import com.star.lottery.o2o.core.models.UserInfo;
import com.star.lottery.o2o.core.views.ResumeEventFragment;
import com.star.lottery.o2o.core.widgets.dialogs.ButtonResult;
import com.star.lottery.o2o.core.widgets.dialogs.DialogResult;
import com.star.lottery.o2o.core.widgets.dialogs.MessageDialogBuilder;
import com.star.lottery.o2o.core.widgets.dialogs.PayPasswordDialogBuilder;

import rx.Subscription;
import rx.functions.Action1;
import rx.subjects.PublishSubject;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.Subscriptions;

public class BettingBaseFragment extends ResumeEventFragment {

    /**
     * Each request code comes from newRequestCode() once, at class load; only identityRequestCode
     * is matched in onActivityResult here.
     */
    protected static final int bettingRequestCode = newRequestCode();

    protected static final int payRequestCode = newRequestCode();

    protected static final int identityRequestCode = newRequestCode();

    /**
     * Only showPayPasswordDialog sets this, so dismissCurrentDialog closes just the pay-password
     * dialog; null when none is tracked.
     */
    private DialogFragment currentDialog;
    Dialog dialog;
    /**
     * Starts as an empty subscription so the field is never null when onDestroy unsubscribes it.
     */
    private Subscription eventSubscription = Subscriptions.empty();

    protected void dismissCurrentDialog() {

        if (currentDialog != null) {
            currentDialog.dismiss();
            // Cleared so a second call does nothing instead of dismissing the same fragment again.
            currentDialog = null;
        }
    }

    protected void showRechargeDialog(String message) {

        DialogFragment dialogFragment = MessageDialogBuilder.create()
                .setMessage(message)
                .addCancelButton()
                .addPositiveButton(getString(R.string.core_recharge_now)).createFragment();

        // Targeting this fragment routes the button result to handleDialogEvent, where the
        // "RECHARGE" tag selects the identity check.
        dialogFragment.setTargetFragment(this, 0);
        dialogFragment.show(getChildFragmentManager(), "RECHARGE");

    }

    protected void showRepeatedDialog(String message, Action1<Bundle> argumentBinder) {

        // Button codes Integer.MAX_VALUE and 101 identify the choice; this class has no branch for
        // the "REPEATED" tag, so its results go to the superclass handler.
        DialogFragment dialogFragment = MessageDialogBuilder.create()
                .setMessage(message)
                .addButton(Integer.MAX_VALUE, getString(R.string.betting_continue_submit))
                .addButton(101, getString(R.string.betting_view_betting_records),
                        false, R.color.core_custom_dialog_button_text_remarkable
                ).createFragment();

        if (argumentBinder != null) {

            // Values the binder writes are merged into any arguments the builder already set
            // rather than replacing them; a new Bundle is used when there are none.
            Bundle arguments = dialogFragment.getArguments();
            if (arguments == null) {
                arguments = new Bundle();
            }

            argumentBinder.call(arguments);

            // Arguments are set before the dialog is shown, while the fragment is not yet added.
            dialogFragment.setArguments(arguments);
        }

        dialogFragment.setTargetFragment(this, 0);
        dialogFragment.show(getChildFragmentManager(), "REPEATED");

    }

    protected void showPayPasswordDialog(Action1<Bundle> argumentBinder) {

        DialogFragment dialogFragment = PayPasswordDialogBuilder.create(getActivity()).createFragment();

        if (argumentBinder != null) {

            Bundle arguments = dialogFragment.getArguments();
            if (arguments == null) {
                arguments = new Bundle();
            }

            argumentBinder.call(arguments);

            dialogFragment.setArguments(arguments);
        }

        dialogFragment.setTargetFragment(this, 0);

        // Added through a transaction committed with commitAllowingStateLoss, so showing it after
        // the state is saved does not throw the way a plain commit would.
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        fragmentTransaction.add(dialogFragment, "PAY_PASSWORD");
        fragmentTransaction.commitAllowingStateLoss();

        // Remembered so dismissCurrentDialog can close it later.
        currentDialog = dialogFragment;
    }

    protected void openRechargePage() {

        Intent rechargeIntent = IntentFactory.rechargeIntent();
        this.startActivity(rechargeIntent);
    }

    @Override
    public void handleDialogEvent(DialogFragment fragment, DialogResult result) {

        if ("RECHARGE".equals(fragment.getTag())) {
            // Only the accepting button, code Integer.MAX_VALUE, acts; any other result from this
            // dialog is dropped.
            if (ButtonResult.class.isInstance(result)
                    && Integer.MAX_VALUE == ButtonResult.class.cast(result).getCode()) {

                fragment.dismissAllowingStateLoss();

                UserInfo userInfo = UserLoginManager.getInstance().getUserInfo();

                // Identity counts as missing when user info, user or profile is null, or when the
                // real name or ID number is empty; for example, a profile with a real name but an
                // empty ID number still gets the verification dialog.
                if (userInfo == null || userInfo.getUser() == null || userInfo.getUser().getProfile() == null
                        || TextUtils.isEmpty(userInfo.getUser().getProfile().getRealName())
                        || TextUtils.isEmpty(userInfo.getUser().getProfile().getIdNumber())) {

                    DialogFragment dialogFragment = MessageDialogBuilder.create()
                            .setMessage("充值前须认证身份，以保障您的资金安全")
                            .addCancelButton()
                            .addConfirmButton()
                            .createFragment();

                    dialogFragment.setTargetFragment(this, 0);

                    FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
                    // This tag is what routes the confirm result to the branch below.
                    fragmentTransaction.add(dialogFragment, "IDENTITY_AUTHENTICATION_FOR_RECHARGE");
                    fragmentTransaction.commitAllowingStateLoss();
                } else {
                    openRechargePage();
                }
            }
        } else if ("IDENTITY_AUTHENTICATION_FOR_RECHARGE".equals(fragment.getTag())) {
            if (ButtonResult.class.isInstance(result)
                    && Integer.MAX_VALUE == ButtonResult.class.cast(result).getCode()) {

                fragment.dismiss();
                // The result comes back in onActivityResult under identityRequestCode.
                this.startActivityForResult(IntentFactory.bindingUserInfoIntent(), identityRequestCode);
            }
        } else {
            super.handleDialogEvent(fragment, result);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (identityRequestCode == requestCode) {
            // Any other result code, such as a cancelled binding, leaves the user on this screen
            // without recharging.
            if (Activity.RESULT_OK == resultCode) {

                openRechargePage();
            }
        } else {
            // Other request codes, including the betting and pay codes, are left to the
            // superclass.
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        PublishSubject<Event> eventBus = getEventBus();

        CompositeSubscription subscription = new CompositeSubscription();
        // Kept in the field so onDestroy releases the bus subscription; it lives from onCreate to
        // onDestroy rather than with the view.
        eventSubscription = subscription;
        subscription.add(eventBus.ofType(FlagEvent.class).subscribe(new LoadingDialogAction(this)));
    }

    @Override
    public void onDestroy() {
        eventSubscription.unsubscribe();
        super.onDestroy();
    }
}
