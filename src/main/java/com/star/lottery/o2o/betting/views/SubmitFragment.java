/*
 * Drives the submission of a bet scheme: it checks the login, compares the balance with the cost,
 * asks for the pay password when that is enabled, and sends a SchemeCreateRequest. A submission
 * starts in handleSubmit. When a login is needed, the event or the built parameters are parked in
 * pendingEvent or pendingParams, survive recreation through the saved state, and are resumed in
 * onActivityResult after the login activity returns. Dialog results drive the remaining steps: the
 * password dialog rebuilds the request from its arguments, the repeat dialog can resend with the
 * repeat check off, and the success dialog switches tabs through TabEvent. requestSubscription
 * keeps only the latest create request active.
 */
package com.star.lottery.o2o.betting.views;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.app.DialogFragment;

import com.star.lottery.o2o.betting.R;
import com.star.lottery.o2o.betting.requests.SchemeCreateRequest;
import com.star.lottery.o2o.core.IntentFactory;
import com.star.lottery.o2o.core.Secrecy;
import com.star.lottery.o2o.core.UserLoginManager;
import com.star.lottery.o2o.core.events.Event;
import com.star.lottery.o2o.core.events.FlagEvent;
import com.star.lottery.o2o.core.models.UserInfo;
import com.star.lottery.o2o.core.requests.LotteryResponse;
import com.star.lottery.o2o.core.widgets.dialogs.ButtonResult;
import com.star.lottery.o2o.core.widgets.dialogs.DialogResult;
import com.star.lottery.o2o.core.widgets.dialogs.MessageDialogBuilder;
import com.star.lottery.o2o.core.widgets.dialogs.PasswordConfirmEvent;

import java.math.BigDecimal;

import rx.Subscription;
import rx.subjects.PublishSubject;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.SerialSubscription;
import rx.subscriptions.Subscriptions;

/**
 * 提交控制器。
 *
 */
public class SubmitFragment extends BettingBaseFragment {

    private Subscription subscription;
    private final SerialSubscription requestSubscription = new SerialSubscription();
    {
        subscription = Subscriptions.empty();
    }

    /**
     * Event parked while the login started in handleSubmit runs; onActivityResult clears it
     * whatever the login outcome.
     */
    private SubmitEvent pendingEvent;
    /**
     * Parameters parked while the login started by requireLogin runs; submitRequest clears them so
     * a later login result does not resend a request already sent.
     */
    private SchemeCreateRequest.Params pendingParams;

    /**
     * Selects the chase-records or betting-records label and tab in the success dialog.
     */
    boolean chaseRecords;

    public static SubmitFragment newInstance() {
        return new SubmitFragment();
    }

    protected void submitRequest(final SchemeCreateRequest.Params params) {
        // FlagEvent(true) goes onto the bus as the request starts; SubmitLoadingEndAction runs
        // when it completes or fails.
        getEventBus().onNext(FlagEvent.create(true));
        pendingParams = null;

        // Setting the SerialSubscription unsubscribes any earlier create request, so only the
        // latest submission delivers a response; SubmitErrorAction receives the same params that
        // were sent.
        requestSubscription.set(SchemeCreateRequest.create()
                .setParams(params)
                .asSimpleObservable()
                .doOnTerminate(new SubmitLoadingEndAction(this))
                .subscribe(new SubmitResponseAction(this),
                        new SubmitErrorAction(this, params)));
    }

    protected void requireLogin(final SchemeCreateRequest.Params params, final String message) {
        showMessage(message);

        this.pendingParams = params;
        // payRequestCode routes the result to the branch that resends pendingParams directly,
        // without rerunning the checks in handleSubmit.
        startActivityForResult(new Intent("star.lottery.o2o.intent.action.LOGIN"), payRequestCode);
    }

    protected void handleSubmit(final SubmitEvent source) {
        // 注意：这里可能触发登录
        final UserInfo userInfo = UserLoginManager.getInstance().getUserInfo();
        // With no user, the event is kept and login starts with bettingRequestCode;
        // onActivityResult later posts the event back.
        if (userInfo == null) {
            this.pendingEvent = source;

            startActivityForResult(new Intent("star.lottery.o2o.intent.action.LOGIN"), bettingRequestCode);
            return;
        }

        // 金额是否足够
        final BigDecimal balance = userInfo.getUser().getFund().getBalance();
        // Submission stops only when the balance is strictly below the cost, and compareTo ignores
        // scale: a balance of 10.00 against a cost of 10 gives 0 and continues, while a cost of 12
        // gives -1 and shows the recharge dialog.
        if (balance.compareTo(BigDecimal.valueOf(source.getContent().getCost())) < 0) {
            showRechargeDialog(getString(R.string.betting_err_balance_not_enough));
            return;
        }

        // With the pay password on, sending waits for the password dialog; otherwise the request
        // goes out at once with no password and no share.
        if (userInfo.getUser().getPayPasswordStatus().isOpen()) {
            // SECRECY_TYPE_SERVER_HANDLE with no share means an ordinary bet; the dialog stores these
            // so handleDialogEvent can rebuild the request after the password is entered.
            submitWithSecrecy(source, SchemeCreateRequest.SECRECY_TYPE_SERVER_HANDLE, null);
        } else {
            submitRequest(new SchemeCreateRequest.Params(source.getId(), SchemeCreateRequest.SECRECY_TYPE_SERVER_HANDLE, null, source.getContent(), null));
        }
    }

    protected void submitWithSecrecy(final SubmitEvent source, final int type, final SchemeCreateRequest.Share share) {
        // SubmitStateSaveAction is handed the event, secrecy type and share; the password branch
        // of handleDialogEvent reads them back from the dialog arguments "TEMP_EVENT",
        // "SECRECY_TYPE" and "SHARE_INFO".
        showPayPasswordDialog(new SubmitStateSaveAction(this, source, type, share));
    }

    protected void showSuccessDialog(final LotteryResponse<Integer> response) {
        dismissCurrentDialog();

        // The response body is the new scheme id, attached to the dialog arguments under
        // "SCHEME_ID".
        final int schemeId = response.getBody();

        // Button codes 101 and Integer.MAX_VALUE are the ones the "SUCCESS" branch of
        // handleDialogEvent matches, so a change here must be made there as well.
        final DialogFragment df = MessageDialogBuilder.create()
                .setMessage(response.getMessage())
                .addButton(101, getString(chaseRecords ? R.string.betting_view_chase_records : R.string.betting_view_betting_records))
                .addButton(Integer.MAX_VALUE, getString(R.string.betting_continue_betting), false, R.color.core_custom_dialog_button_text_remarkable)
                .createFragment();

        Bundle arguments = df.getArguments();
        // The builder may leave the dialog without arguments, so a fresh Bundle is created to
        // carry the id.
        if (arguments == null) {
            arguments = new Bundle();
        }
        arguments.putInt("SCHEME_ID", schemeId);

        df.setArguments(arguments);
        // Not cancelable, so the dialog closes only through its buttons, which handleDialogEvent
        // dismisses.
        df.setCancelable(false);
        df.setTargetFragment(this, 0);
        df.show(getChildFragmentManager(), "SUCCESS");
    }

    protected void showRepeatedError(final SchemeCreateRequest.Params params, final String message) {
        // SaveParamsAction receives the params; the "REPEATED" branch of handleDialogEvent reads
        // them back from "TEMP_PARAMS" in the dialog arguments.
        showRepeatedDialog(message, new SaveParamsAction(this, params));
    }

    protected void openOrders() {
        // The cast fixes the static type of the null argument as Integer.
        startActivity(IntentFactory.mineOrdersIntent((Integer) null));
    }

    @Override
    public void handleDialogEvent(final DialogFragment fragment, final DialogResult result) {
        // The password result is matched by type before any tag is checked, so it is handled
        // whichever dialog sent it.
        if (PasswordConfirmEvent.class.isInstance(result)) {
            final PasswordConfirmEvent event = (PasswordConfirmEvent) result;
            final SubmitEvent source = fragment.getArguments().getParcelable("TEMP_EVENT");
            final int secrecyType = fragment.getArguments().getInt("SECRECY_TYPE");
            final SchemeCreateRequest.Share share = fragment.getArguments().getParcelable("SHARE_INFO");

            // The password is encrypted to Base64 through Secrecy before it goes into the params,
            // in the same argument order as the no-password path in handleSubmit.
            submitRequest(new SchemeCreateRequest.Params(source.getId(), secrecyType, Secrecy.getInstance().encryptStringToBase64(event.getPassword()), source.getContent(), share));
        } else if ("REPEATED".equals(fragment.getTag())) {
            if (ButtonResult.class.isInstance(result)) {
                final ButtonResult buttonResult = (ButtonResult) result;

                // In the repeat dialog, 101 opens the orders list and Integer.MAX_VALUE resends
                // the request; other codes leave the dialog open.
                if (101 == buttonResult.getCode()) {
                    fragment.dismiss();
                    openOrders();
                }
                // 重复投注
                else if (Integer.MAX_VALUE == buttonResult.getCode()) {
                    final SchemeCreateRequest.Params params = fragment.getArguments().getParcelable("TEMP_PARAMS");
                    fragment.dismiss();

                    // After the user confirms the repeat, the parcelled params are resent with the
                    // repeat check turned off.
                    params.setCheckRepeated(false);
                    submitRequest(params);
                }
            }
        } else if ("SUCCESS".equals(fragment.getTag())) {
            if (ButtonResult.class.isInstance(result)) {
                final ButtonResult buttonResult = (ButtonResult) result;

                // 查看投注记录
                if (101 == buttonResult.getCode()) {
                    fragment.dismiss();
                    getEventBus().onNext(TabEvent.of(chaseRecords ? BettingTab.ChaseRecords : BettingTab.BettingRecords));
                }
                // 继续投注
                else if (Integer.MAX_VALUE == buttonResult.getCode()) {
                    fragment.dismiss();
                    getEventBus().onNext(TabEvent.of(BettingTab.Betting));
                }
            }
        } else {
            super.handleDialogEvent(fragment, result);
        }
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // The parked event is cleared before the login check, so a cancelled login drops it
        // instead of leaving it for a later result.
        if (bettingRequestCode == requestCode) {
            final SubmitEvent pending = this.pendingEvent;
            this.pendingEvent = null;

            if (UserLoginManager.getInstance().isLoggedIn() && pending != null) {
                // Posting to the decor view defers the resubmission until after this result
                // callback returns, on a later pass of the main thread.
                getActivity().getWindow().getDecorView().post(new SelfSubmitRunnable(this, pending));
            }
        } else if (payRequestCode == requestCode) {
            final SchemeCreateRequest.Params pending = pendingParams;
            pendingParams = null;

            if (UserLoginManager.getInstance().isLoggedIn() && pending != null) {
                // The parked params are sent as they are, without the balance and password checks
                // in handleSubmit.
                submitRequest(pending);
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final PublishSubject<Event> subject = getEventBus();

        // 主事件
        final CompositeSubscription subscriptions = new CompositeSubscription();
        this.subscription = subscriptions;

        // 1. 事件
        subscriptions.add(subject.ofType(SelfSubmitEvent.class).subscribe(new SelfSubmitEventAction(this)));
    }

    @Override
    public void onDestroy() {
        requestSubscription.unsubscribe();
        subscription.unsubscribe();
        super.onDestroy();
    }

    @Override
    protected void onParseArguments(final Bundle argument, final Bundle savedInstanceState) {
        super.onParseArguments(argument, savedInstanceState);

        // Reads the same keys that onSaveInstanceState writes; a null argument leaves both pending
        // fields unchanged.
        if (argument != null) {
            this.pendingEvent = argument.getParcelable("TEMP_EVENT");
            this.pendingParams = argument.getParcelable("TEMP_PARAMS");
        }
    }

    @Override
    public void onSaveInstanceState(final Bundle bundle) {
        super.onSaveInstanceState(bundle);

        bundle.putParcelable("TEMP_EVENT", pendingEvent);
        bundle.putParcelable("TEMP_PARAMS", pendingParams);
    }

    /**
     * Carries a scheme id, its content and an enabled flag. The parcel constructor and
     * writeToParcel must keep the same order (id, content, enabled), and enabled travels as the
     * int 1 or 0, read back as true for any nonzero value.
     */
    abstract public static class SubmitEvent implements Parcelable, Event {

        private final int id;
        private final SchemeCreateRequest.BaseSchemeContent content;

        private final boolean enabled;

        protected SubmitEvent(final int id, final SchemeCreateRequest.BaseSchemeContent content, final boolean enabled) {
            this.id = id;
            this.content = content;
            this.enabled = enabled;
        }

        protected SubmitEvent(final Parcel parcel) {
            // The class loader lets readParcelable find the concrete class of the content.
            final ClassLoader loader = SubmitEvent.class.getClassLoader();

            this.id = parcel.readInt();
            this.content = parcel.readParcelable(loader);
            this.enabled = parcel.readInt() != 0;
        }

        public static SubmitEvent create(final int id, final SchemeCreateRequest.BaseSchemeContent content, final boolean enabled) {
            // Every event made here is a SelfSubmitEvent, the subclass onCreate subscribes to on
            // the bus.
            return new SelfSubmitEvent(id, content, enabled);
        }

        public int getId() {
            return id;
        }

        public SchemeCreateRequest.BaseSchemeContent getContent() {
            return content;
        }

        public boolean isEnabled() {
            return enabled;
        }

        @Override
        public int describeContents() {
            // 0 declares that the parcel holds no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(final Parcel dest, final int flags) {
            dest.writeInt(id);
            dest.writeParcelable(content, flags);
            dest.writeInt(enabled ? 1 : 0);
        }
    }

    /**
     * 自己的提交事件。
     */
    static class SelfSubmitEvent extends SubmitEvent {

        /**
         * Android reads this static CREATOR field to rebuild the event from a parcel.
         */
        public static final Parcelable.Creator<SelfSubmitEvent> CREATOR = new SelfSubmitEventCreator();

        protected SelfSubmitEvent(final int id, final SchemeCreateRequest.BaseSchemeContent content, final boolean enabled) {
            super(id, content, enabled);
        }

        SelfSubmitEvent(final Parcel parcel) {
            super(parcel);
        }
    }
}
