/*
 * Web page listing the printable tickets of one scheme, with native confirm dialogs for printing
 * or cancelling a ticket. showOperateDialog stores the ticket id and last flag in a confirm dialog
 * whose tag the caller chooses. Confirming a dialog tagged for print or cancel posts an
 * EnabledEvent, sends the matching request, and runs a loading-close action when the request ends.
 * Only one request runs at a time through operationSubscription, which onDestroyView clears along
 * with the view subscriptions. onViewCreated wires the info display, the loading handler and the
 * JavaScript bridge, then loads the page.
 */
package com.star.lottery.o2o.betting.views;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.widget.Button;

import com.star.lottery.o2o.betting.R;
import com.star.lottery.o2o.betting.models.ContactInfo;
import com.star.lottery.o2o.betting.requests.CancelTicketRequest;
import com.star.lottery.o2o.betting.requests.PrintTicketRequest;
import com.star.lottery.o2o.core.AppHolder;
import com.star.lottery.o2o.core.WebUrls;
import com.star.lottery.o2o.core.callbacks.ActionBarButtonFactory;
import com.star.lottery.o2o.core.callbacks.MarkerInterface;
import com.star.lottery.o2o.core.events.EnabledEvent;
import com.star.lottery.o2o.core.events.Event;
import com.star.lottery.o2o.core.json.PageHeaderViews;
import com.star.lottery.o2o.core.models.Model;
import com.star.lottery.o2o.core.reactive.ValueSubject;
import com.star.lottery.o2o.core.views.ErrorHandler;
import com.star.lottery.o2o.core.views.WebFragment;
import com.star.lottery.o2o.core.widgets.dialogs.ButtonResult;
import com.star.lottery.o2o.core.widgets.dialogs.DialogResult;
import com.star.lottery.o2o.core.widgets.dialogs.MessageDialogBuilder;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subjects.PublishSubject;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.SerialSubscription;
import rx.subscriptions.Subscriptions;

public class TicketPrintWebFragment extends WebFragment implements MarkerInterface, ActionBarButtonFactory {

    Button rightButton;

    private int schemeId;

    /**
     * A SerialSubscription unsubscribes the previous request whenever a new one is set, so
     * starting a print or cancel drops any request still running.
     */
    private final SerialSubscription operationSubscription = new SerialSubscription();
    private Subscription viewSubscription = Subscriptions.empty();
    /**
     * Values are shown by ShowPrintInfoAction on the main thread.
     */
    ValueSubject<Info> infoSubject = ValueSubject.create();
    Dialog dialog;

    public static Bundle newArguments(int schemeId) {

        Bundle arguments = new Bundle();
        arguments.putInt("SCHEME_ID", schemeId);
        return arguments;
    }

    @Override
    public View createLeftButton(Context context) {
        return PageHeaderViews.createBackButton(context, new FinishPrintAction(this));
    }

    @Override
    public View createRightButton(Context context) {

        rightButton = PageHeaderViews.createCharacterButton(context, null);
        rightButton.setVisibility(View.GONE);
        return rightButton;
    }

    /**
     * The tag must be "TicketPrintWebFragment_PRINT" or "TicketPrintWebFragment_CANCEL" for a
     * confirm to start a request; any other tag falls through to the superclass handler.
     */
    final void showOperateDialog(int ticketId, String tips, boolean last, String tag) {


        DialogFragment dialogFragment = MessageDialogBuilder.create()
                .setMessage(tips)
                .addCancelButton()
                .addConfirmButton()
                .createFragment();

        // The ticket id and last flag are added to any arguments the builder set, then read back
        // from the dialog in handleDialogEvent.
        Bundle arguments = dialogFragment.getArguments();
        if (arguments == null) {
            arguments = new Bundle();
        }

        arguments.putInt("TICKET_ID", ticketId);
        arguments.putBoolean("IS_LAST", last);

        dialogFragment.setArguments(arguments);
        dialogFragment.setTargetFragment(this, 0);
        dialogFragment.show(this.getChildFragmentManager(), tag);
    }

    @Override
    protected String getUrl() {

        String url = String.format(WebUrls.printOrdersUrl,
                AppHolder.getAppInfo().getAppType(),
                schemeId);
        // The timestamp parameter makes each load URL distinct.
        return url + "&t=" + System.currentTimeMillis();
    }

    @Override
    protected boolean setWebOnStart() {
        return false;
    }

    @Override
    public void handleDialogEvent(DialogFragment fragment, DialogResult result) {

        if ("TicketPrintWebFragment_PRINT".equals(fragment.getTag())) {
            // Only the accepting button, code Integer.MAX_VALUE, starts a request; other results
            // are dropped.
            if (ButtonResult.class.isInstance(result)
                    && Integer.MAX_VALUE == ButtonResult.class.cast(result).getCode()) {

                fragment.dismiss();

                // Sends an enabled event that PrintLoadingDialogAction picks up to show the loading
                // dialog while the request runs.
                getEventBus().onNext(EnabledEvent.create(true));


                // doOnTerminate runs PrintHideLoadingAction on both success and error; the dialog
                // fragment is passed to PrintResponseAction, so its arguments, including IS_LAST,
                // stay reachable.
                this.operationSubscription.set(PrintTicketRequest.create()
                        .setTicketId(fragment.getArguments().getInt("TICKET_ID"))
                        .asSimpleObservable().doOnTerminate(new PrintHideLoadingAction(this))
                        .subscribe(
                                new PrintResponseAction(this, fragment),
                                ErrorHandler.create(getActivity(), getString(R.string.betting_err_print_ticket_failure)))
                );

            }
        } else if ("TicketPrintWebFragment_CANCEL".equals(fragment.getTag())) {
            if (ButtonResult.class.isInstance(result)
                    && Integer.MAX_VALUE == ButtonResult.class.cast(result).getCode()) {

                fragment.dismiss();

                getEventBus().onNext(EnabledEvent.create(true));

                // Mirrors the print branch with CancelTicketRequest; CloseLoadingAction runs on
                // either outcome, and errors show the cancel-failure text.
                this.operationSubscription.set(CancelTicketRequest.create()
                        .setTicketId(fragment.getArguments().getInt("TICKET_ID"))
                        .asSimpleObservable().doOnTerminate(new CloseLoadingAction(this))
                        .subscribe(
                                new CancelResponseAction(this, fragment),
                                ErrorHandler.create(getActivity(), getString(R.string.betting_err_cancel_ticket_failure)))
                );
            }
        } else {
            super.handleDialogEvent(fragment, result);
        }
    }

    @Override
    public void onDestroyView() {

        // Setting an empty subscription unsubscribes any in-flight print or cancel request, so no
        // response arrives after the view is gone.
        this.operationSubscription.set(Subscriptions.empty());
        this.viewSubscription.unsubscribe();
        super.onDestroyView();
    }

    @Override
    protected void onParseArguments(Bundle arguments, Bundle savedInstanceState) {
        super.onParseArguments(arguments, savedInstanceState);

        // Arguments win over saved state; one of the two must be non-null, because getInt is
        // called on the result.
        Bundle bundle = arguments;
        if (bundle == null) {
            bundle = savedInstanceState;
        }

        schemeId = bundle.getInt("SCHEME_ID");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("SCHEME_ID", schemeId);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        PublishSubject<Event> eventBus = getEventBus();

        CompositeSubscription subscription = new CompositeSubscription();
        viewSubscription = subscription;

        subscription.add(infoSubject.observeOn(AndroidSchedulers.mainThread()).subscribe(new ShowPrintInfoAction(this)));

        // PrintLoadingDialogAction receives EnabledEvents only when an event bus exists.
        if (eventBus != null) {
            subscription.add(eventBus.ofType(EnabledEvent.class).subscribe(new PrintLoadingDialogAction(this)));
        }

        // Registered before load() below, because a WebView exposes the interface only to pages
        // loaded after it is added.
        webView.addJavascriptInterface(new PrintJsBridge(this), "androidListener");

        // Loading starts here, once the subscriptions and the bridge are ready.
        load();
    }

    /**
     * Immutable pair of name and contact, carried by infoSubject.
     */
    static class Info extends Model {

        private final String name;

        private final ContactInfo contact;

        public Info(String name, ContactInfo contact) {
            this.name = name;
            this.contact = contact;
        }

        public ContactInfo getContact() {
            return contact;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * Immutable bundle of the values showOperateDialog takes: ticket id, prompt text and the last
     * flag.
     */
    static class OperateInfo extends Model {

        private final int ticketId;

        private final String tips;

        private final boolean isLast;

        public OperateInfo(int ticketId, String tips, boolean isLast) {
            this.ticketId = ticketId;
            this.tips = tips;
            this.isLast = isLast;
        }

        public int getTicketId() {
            return ticketId;
        }

        public String getTips() {
            return tips;
        }

        public boolean isLast() {
            return isLast;
        }
    }
}
