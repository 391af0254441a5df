/*
 * Shows a user's lottery orders as a list and runs the actions each order allows. Each row is
 * filled by ViewHolder.bind, which adds one styled button per recognised operate code, and
 * createButton sends a click to one of five handlers. Cancel, get-ticket and evaluate first show a
 * dialog tagged with its purpose and carrying the order id; handleDialogEvent matches the tag and
 * starts the matching server request. Requests share one SerialSubscription and raise EnabledEvent
 * on the fragment's event bus, which shows and hides a blocking progress dialog. A successful
 * request, or an OK result from a started page, reloads the list and posts MemberFactory.create()
 * on the app-wide EventBus.
 */
package com.star.lottery.o2o.member.views.order;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.star.lottery.o2o.betting.views.TicketPrintWebFragment;
import com.star.lottery.o2o.core.IntentFactory;
import com.star.lottery.o2o.core.LotteryType;
import com.star.lottery.o2o.core.defines.ColorType;
import com.star.lottery.o2o.core.defines.DirectionType;
import com.star.lottery.o2o.core.defines.UserType;
import com.star.lottery.o2o.core.events.Event;
import com.star.lottery.o2o.core.events.EnabledEvent;
import com.star.lottery.o2o.core.reactive.EventBus;
import com.star.lottery.o2o.core.widgets.dialogs.DialogListener;
import com.star.lottery.o2o.core.json.StatusViews;
import com.star.lottery.o2o.core.models.UserInfo;
import com.star.lottery.o2o.core.UserLoginManager;
import com.star.lottery.o2o.core.requests.EvaluateRequest;
import com.star.lottery.o2o.core.requests.LotteryResponse;
import com.bratavik.android.im.util.DensityUtil;
import com.star.lottery.o2o.core.views.BaseListFragment;
import com.star.lottery.o2o.core.views.ErrorHandler;
import com.star.lottery.o2o.core.widgets.adapters.BaseViewHolder2;
import com.star.lottery.o2o.core.widgets.dialogs.ButtonResult;
import com.star.lottery.o2o.core.widgets.dialogs.DialogResult;
import com.star.lottery.o2o.core.widgets.dialogs.MessageDialogBuilder;
import com.star.lottery.o2o.core.widgets.dialogs.ProgressDialogs;
import com.star.lottery.o2o.core.widgets.dialogs.RatingDialogBuilder;
import com.star.lottery.o2o.core.widgets.dialogs.RatingScore;
import com.star.lottery.o2o.core.widgets.imageviews.CircleImageView;
import com.star.lottery.o2o.member.R;
import com.star.lottery.o2o.member.defines.OrderOperateType;
import com.star.lottery.o2o.member.factory.MemberFactory;
import com.star.lottery.o2o.member.models.OrderInfo;
import com.star.lottery.o2o.member.models.OrdersData;
import com.star.lottery.o2o.member.models.SendPrizeInfo;
import com.star.lottery.o2o.member.requests.CancelOrderRequest;
import com.star.lottery.o2o.member.requests.GetTicketRequest;

import rx.Subscription;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.subjects.PublishSubject;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.SerialSubscription;
import rx.subscriptions.Subscriptions;

/**
 * 订单列表片段。
 */
public abstract class OrdersFragment extends BaseListFragment<OrdersFragment.ViewHolder, OrderInfo, OrdersData> implements DialogListener {
    // 标签前缀。
    private static final String PREFIX = "OrdersFragment_";

    /**
     * Codes come from newRequestCode() at class load. onActivityResult compares against them with
     * if-tests.
     */
    public static final int REQUEST_CODE_SEND_PRIZE = newRequestCode();
    public static final int REQUEST_CODE_PRINT_TICKET = newRequestCode();
    public static final int REQUEST_CODE_LOTTERY_DETAILS = newRequestCode();

    // 对话框标签。
    private static final String DIALOG_TAG_CANCEL_ORDER = PREFIX + "CANCEL_ORDER";
    private static final String DIALOG_TAG_EVALUATE = PREFIX + "EVALUATE";
    private static final String DIALOG_TAG_GET_TICKET = PREFIX + "GET_TICKET";
    private static final String DIALOG_TAG_RECHARGE = PREFIX + "RECHARGE";

    /**
     * Bundle keys for values stored in a dialog's arguments. handleDialogEvent reads the order id
     * back under this key.
     */
    protected static final String KEY_TEMP_PARAMS_ORDER_ID = "ORDER_ID";
    protected static final String KEY_TEMP_PARAMS_ORDER_INFO = "ORDER_INFO";

    /**
     * Starts as an empty subscription so onDestroyView can call unsubscribe even if onViewCreated
     * never ran.
     */
    private Subscription _subscription = Subscriptions.empty();
    /**
     * Holds the single in-flight order request. Setting a new value unsubscribes the previous one,
     * so starting a second request drops the first one's callbacks.
     */
    private final SerialSubscription _requestSubscription = new SerialSubscription();
    /**
     * Progress dialog shown while a request runs. It is set on EnabledEvent(true) and cleared to
     * null on EnabledEvent(false).
     */
    Dialog _progressDialog;

    /**
     * Caches the views of one order row and fills them from an OrderInfo. It holds the owning
     * fragment so clicks and buttons can start pages and call its handlers.
     */
    public static class ViewHolder extends BaseViewHolder2<View> {

        final OrdersFragment fragment;
        final TextView nameView;
        final View storeIconView;
        final TextView orderDetailText;
        final View orderDetailsView;
        final CircleImageView lotteryIconView;
        final TextView havePrintedTextView;
        final TextView notPrintTextView;
        final TextView cancelTextView;
        final TextView statusTextView;
        final TextView infoTextView;
        final TextView operateTextView;
        final LinearLayout operateAndEvaluateContainerView;

        public ViewHolder(final OrdersFragment fragment, View itemView) {
            super(itemView);
            this.fragment = fragment;

            nameView = (TextView) itemView.findViewById(R.id.member_orders_item_name);
            // The underline makes the name look like a link, matching its click handler below.
            nameView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); // 下划线
            nameView.getPaint().setAntiAlias(true);// 抗锯齿
            nameView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // bind stores the row's user id as the tag. It is read back through its string
                    // form, and that id opens the user's main page.
                    int userId = Integer.parseInt(String.valueOf(v.getTag()));
                    fragment.startActivity(IntentFactory.userMainIntent(userId));
                }
            });

            storeIconView = itemView.findViewById(R.id.member_orders_item_store_icon);
            orderDetailText = (TextView) itemView.findViewById(R.id.member_orders_item_order_detail);
            // 投注详情、开奖详情
            orderDetailsView = itemView.findViewById(R.id.member_orders_item_order_details);
            orderDetailsView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // bind puts the order id in the tag. The details page opens for a result so
                    // that onActivityResult can reload the list when it returns OK.
                    fragment.startActivityForResult(IntentFactory.lotteryDetailsWebIntent(Integer.parseInt(String.valueOf(v.getTag()))),REQUEST_CODE_LOTTERY_DETAILS);
                }
            });

            lotteryIconView = (CircleImageView) itemView.findViewById(R.id.member_orders_item_lottery_icon);
            havePrintedTextView = (TextView) itemView.findViewById(R.id.member_orders_item_have_printed);
            notPrintTextView = (TextView) itemView.findViewById(R.id.member_orders_item_not_print);
            cancelTextView = (TextView) itemView.findViewById(R.id.member_orders_item_cancel);
            statusTextView = (TextView) itemView.findViewById(R.id.member_orders_item_status);
            infoTextView = (TextView) itemView.findViewById(R.id.member_orders_item_info);
            operateTextView = (TextView) itemView.findViewById(R.id.member_orders_item_operate_text);
            operateAndEvaluateContainerView = (LinearLayout) itemView.findViewById(
                    R.id.member_orders_item_operate_and_evaluate_container);
        }

        /**
         * Inflates the row layout without attaching it; the list's adapter attaches the view
         * itself.
         */
        public ViewHolder(OrdersFragment fragment, ViewGroup parent) {
            this(fragment, LayoutInflater.from(parent.getContext()).inflate(R.layout.member_orders_item, parent, false));
        }

        public void bind(Context context, OrderInfo orderInfo) {
            nameView.setText(orderInfo.getName());
            nameView.setTag(orderInfo.getUserId());
            // The store icon appears only when the logged-in user is a LotteryBuyer and is hidden
            // otherwise.
            storeIconView.setVisibility(UserLoginManager.getInstance().getUserType() == UserType.LotteryBuyer ? View.VISIBLE : View.GONE);
            orderDetailText.setText(orderInfo.getOrderDetailText());
            orderDetailsView.setTag(orderInfo.getOrderId());
            lotteryIconView.setImageDrawable(LotteryType.getLotteryLogo(orderInfo.getLotteryType()));
            havePrintedTextView.setText(orderInfo.getPrintOutText() + "\n已出票");
            notPrintTextView.setText(orderInfo.getUnPrintOutText() + "\n未出票");
            cancelTextView.setText(orderInfo.getCancelText() + "\n已撤单");
            statusTextView.setText(orderInfo.getStatusText());
            infoTextView.setText(orderInfo.getOtherText());
            // ColorType maps the order's colour type to a colour resource. core_text_secondary is
            // passed as the fallback resource.
            infoTextView.setTextColor(context.getResources().getColor(ColorType.getColorResId(orderInfo.getOtherTextColorType(), R.color.core_text_secondary)));
            // Holders are reused across rows, so the previous order's rating and buttons must be
            // removed first. Without this, a reused row would pile buttons from earlier orders on
            // top of the current ones.
            operateAndEvaluateContainerView.removeAllViews();

            if (orderInfo.getEvaluate() != null && orderInfo.getEvaluate().length > 0)
                StatusViews.showRating(context, operateAndEvaluateContainerView, orderInfo.getEvaluate());

            // Unknown operate codes, for which getOrderOperateType returns null, are skipped.
            // shown counts only the buttons actually added.
            if (orderInfo.getStatusOperate() != null && orderInfo.getStatusOperate().length > 0)
                for (int i = 0, shown = 0; i < orderInfo.getStatusOperate().length; ++i) {
                    OrderOperateType orderOperateType = OrderOperateType.getOrderOperateType(orderInfo.getStatusOperate()[i]);

                    if (orderOperateType != null) {
                        Button button = fragment.createButton(orderOperateType, orderInfo);
                        final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

                        // Only the second and later added buttons get a 6dp left margin. For codes
                        // [Cancel, unknown, Evaluate], Cancel gets no margin and Evaluate gets
                        // 6dp. Any rating views added above do not count toward shown.
                        if (shown++ > 0)
                            params.setMargins(DensityUtil.dip2px(context, 6), 0, 0, 0);

                        operateAndEvaluateContainerView.addView(button, params);
                    }
                }

            // The text is set only when non-empty. Otherwise the view keeps old text from a reused
            // row but is hidden a few lines below.
            if (!TextUtils.isEmpty(orderInfo.getOperateText()))
                operateTextView.setText(orderInfo.getOperateText());

            // The container is visible when at least one of the two arrays has entries. This holds
            // even if every operate code was unknown and no button was added.
            operateAndEvaluateContainerView.setVisibility((orderInfo.getStatusOperate() != null && orderInfo.getStatusOperate().length > 0)
                    || (orderInfo.getEvaluate() != null && orderInfo.getEvaluate().length > 0) ? View.VISIBLE : View.GONE);
            operateTextView.setVisibility(TextUtils.isEmpty(orderInfo.getOperateText()) ? View.GONE : View.VISIBLE);
        }

    }

    @Override
    protected Drawable getListDivider() {
        // Returning null means this fragment supplies no divider drawable for the list.
        return null;
    }

    @Override
    public void onDestroyView() {
        // Replacing the serial subscription with an empty one unsubscribes any request still
        // running. Its success and error callbacks then cannot touch a fragment whose view is
        // gone.
        _requestSubscription.set(Subscriptions.empty());
        // Stops listening for EnabledEvent before the base class tears down the view.
        _subscription.unsubscribe();
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        final PublishSubject<Event> eventBus = getEventBus();

        final CompositeSubscription subscription = new CompositeSubscription();
        _subscription = subscription;
        // EnabledEvent(true) shows a progress dialog that the back key cannot dismiss.
        // EnabledEvent(false) dismisses it if it is showing. The request methods send true before
        // a request and false when it terminates.
        subscription.add(eventBus.ofType(EnabledEvent.class).subscribe(new Action1<EnabledEvent>() {
            @Override
            public void call(EnabledEvent enabledEvent) {
                if (enabledEvent.isEnabled()) {
                    _progressDialog = ProgressDialogs.showProgressDialog(getActivity());
                    _progressDialog.setCancelable(false);
                } else {
                    if (_progressDialog != null && _progressDialog.isShowing()) {
                        // Any exception thrown by dismiss is ignored, so that a failed dismissal
                        // still lets the reference be cleared below.
                        try {
                            _progressDialog.dismiss();
                        } catch (Exception e) {

                        }
                    }
                    _progressDialog = null;
                }
            }
        }));
    }

    @Override
    public void handleDialogEvent(final DialogFragment fragment, final DialogResult dialogResult) {
        // Dialogs are told apart by the tag they were shown with. For the three message dialogs,
        // only a ButtonResult whose code is Integer.MAX_VALUE acts, and any other result does
        // nothing here.
        if (DIALOG_TAG_CANCEL_ORDER.equals(fragment.getTag())) {
            if (ButtonResult.class.isInstance(dialogResult)) {
                final ButtonResult result = ButtonResult.class.cast(dialogResult);

                if (Integer.MAX_VALUE == result.getCode()) {
                    fragment.dismiss();
                    // The order id comes from the arguments bundle that cancelOrder added to the
                    // dialog.
                    doCancelOrder(fragment.getArguments().getInt(KEY_TEMP_PARAMS_ORDER_ID));
                }
            }
        } else if (DIALOG_TAG_GET_TICKET.equals(fragment.getTag())) {
            if (ButtonResult.class.isInstance(dialogResult)) {
                final ButtonResult result = ButtonResult.class.cast(dialogResult);

                if (Integer.MAX_VALUE == result.getCode()) {
                    fragment.dismiss();
                    doGetTicketOrder(fragment.getArguments().getInt(KEY_TEMP_PARAMS_ORDER_ID));
                }
            }
        } else if (DIALOG_TAG_RECHARGE.equals(fragment.getTag())) {
            if (ButtonResult.class.isInstance(dialogResult)) {
                final ButtonResult result = ButtonResult.class.cast(dialogResult);

                if (Integer.MAX_VALUE == result.getCode()) {
                    // The recharge dialog is the low-balance prompt from onBalanceNotEnough.
                    // Confirming it opens the recharge page, and the order stored in its arguments
                    // is not read here.
                    fragment.dismiss();
                    // 去充值页面。
                    startActivity(IntentFactory.rechargeIntent());
                }
            }
        } else if (DIALOG_TAG_EVALUATE.equals(fragment.getTag())) {
            // The rating dialog answers with a RatingScore rather than a ButtonResult. Its value
            // is sent as the score for the order id kept in the dialog's arguments.
            if (RatingScore.class.isInstance(dialogResult)) {
                final RatingScore score = (RatingScore) dialogResult;
                fragment.dismiss();

                doEvaluateOrder(fragment.getArguments().getInt(KEY_TEMP_PARAMS_ORDER_ID), score.getValue());
            }
        } else {
            // Tags this fragment does not own go to the base class's handler.
            super.handleDialogEvent(fragment, dialogResult);
        }
    }

    @Override
    public void bind(ViewHolder holder, OrderInfo orderInfo, int position) {
        // Adapter hook: binds the row with the host activity as the Context for resources and
        // rating views.
        holder.bind(getActivity(), orderInfo);
    }

    @Override
    public ViewHolder create(ViewGroup parent) {
        // Adapter hook: creates a holder that inflates a new row under the given parent.
        return new ViewHolder(this, parent);
    }


    /**
     * Builds one operate button whose look depends on isRemarkable: a remarkable type gets the
     * highlighted background and text colour. Clicking it calls the handler for its type, and
     * types not listed in the listener do nothing.
     */
    final Button createButton(final OrderOperateType orderOperateType, final OrderInfo orderInfo) {
        final Button button = new Button(getActivity());
        button.setBackgroundResource(orderOperateType.isRemarkable() ? R.drawable.core_button_with_border_remarkable : R.drawable.core_button_with_border);
        // getDimension already returns pixels, so the size is set in COMPLEX_UNIT_PX so that it is
        // not scaled a second time.
        button.setTextSize(TypedValue.COMPLEX_UNIT_PX, getActivity().getResources().getDimension(R.dimen.core_text_medium));
        button.setTextColor(getActivity().getResources().getColor(orderOperateType.isRemarkable() ? R.color.core_text_remarkable : R.color.core_text_primary));
        // Padding is 8dp left and right and 5dp top and bottom, converted to pixels for the
        // current screen.
        button.setPadding(DensityUtil.dip2px(getActivity(), 8), DensityUtil.dip2px(getActivity(), 5), DensityUtil.dip2px(getActivity(), 8), DensityUtil.dip2px(getActivity(), 5));
        button.setText(orderOperateType.getName());

        button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (orderOperateType == OrderOperateType.Cancel)
                    cancelOrder(orderInfo);
                else if (orderOperateType == OrderOperateType.Evaluate)
                    evaluateOrder(orderInfo);
                else if (orderOperateType == OrderOperateType.Print)
                    printOrder(orderInfo);
                else if (orderOperateType == OrderOperateType.GetTicket)
                    getTicketOrder(orderInfo);
                else if (orderOperateType == OrderOperateType.SendPrize)
                    sendPrizeOrder(orderInfo);
            }
        });

        return button;
    }

    /**
     * Asks for confirmation before cancelling. The order id goes into the dialog's arguments, and
     * the dialog is shown under DIALOG_TAG_CANCEL_ORDER with this fragment as target, so
     * handleDialogEvent can find both later.
     */
    final void cancelOrder(final OrderInfo orderInfo) {
        final MessageDialogBuilder dialogBuilder = MessageDialogBuilder.create();
        dialogBuilder.setMessage(getString(R.string.member_cancel_order));
        dialogBuilder.addCancelButton();
        dialogBuilder.addConfirmButton();

        final DialogFragment dialogFragment = dialogBuilder.createFragment();
        // The builder may already have put arguments on the fragment. Reusing that bundle keeps
        // them, and a new bundle is made only when there is none.
        Bundle bundle = dialogFragment.getArguments();

        if (bundle == null)
            bundle = new Bundle();

        bundle.putInt(KEY_TEMP_PARAMS_ORDER_ID, orderInfo.getOrderId());
        dialogFragment.setArguments(bundle);
        dialogFragment.setTargetFragment(this, 0);
        dialogFragment.show(getChildFragmentManager(), DIALOG_TAG_CANCEL_ORDER);
    }

    /**
     * Sends the cancel request for one order. The progress dialog is raised first, and
     * doOnTerminate lowers it after either success or error.
     */
    private void doCancelOrder(final int orderId) {
        getEventBus().onNext(EnabledEvent.create(true));

        _requestSubscription.set(CancelOrderRequest.create()
                .setOrderId(orderId)
                .asSimpleObservable()
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        getEventBus().onNext(EnabledEvent.create(false));
                    }
                })
                .subscribe(new Action1<LotteryResponse<Void>>() {
                               @Override
                               public void call(LotteryResponse<Void> lotteryResponse) {
                                   // A non-empty server message is shown to the user. The list
                                   // then reloads from the start, and a MemberFactory.create()
                                   // event is posted on the app-wide bus.
                                   if (!TextUtils.isEmpty(lotteryResponse.getMessage()))
                                       showMessage(lotteryResponse.getMessage());

                                   cleanAndReload();
                                   EventBus.getInstance().post(MemberFactory.create());
                               }
                           }
                        , ErrorHandler.create(getActivity(),
                                getString(R.string.member_err_cancel_order_failure))
                ));
    }

    /**
     * Shows a bottom rating dialog tagged DIALOG_TAG_EVALUATE. The chosen score returns through
     * handleDialogEvent together with the stored order id.
     */
    final void evaluateOrder(OrderInfo orderInfo) {

        final DialogFragment dialogFragment = RatingDialogBuilder.create(DirectionType.Bottom)
                .createFragment();
        Bundle bundle = dialogFragment.getArguments();

        if (bundle == null)
            bundle = new Bundle();

        bundle.putInt(KEY_TEMP_PARAMS_ORDER_ID, orderInfo.getOrderId());
        dialogFragment.setArguments(bundle);
        dialogFragment.setTargetFragment(this, 0);
        dialogFragment.show(getChildFragmentManager(), DIALOG_TAG_EVALUATE);
    }

    /**
     * Sends the order id and score to the server, using the same progress, reload and broadcast
     * sequence as doCancelOrder. Errors are reported with the evaluate-failure text.
     */
    private void doEvaluateOrder(final int orderId, int score) {
        getEventBus().onNext(EnabledEvent.create(true));

        _requestSubscription.set(EvaluateRequest.create()
                .setParams(EvaluateRequest.Params.create(orderId, score))
                .asSimpleObservable()
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        getEventBus().onNext(EnabledEvent.create(false));
                    }
                })
                .subscribe(new Action1<LotteryResponse<Void>>() {
                               @Override
                               public void call(LotteryResponse<Void> lotteryResponse) {
                                   if (!TextUtils.isEmpty(lotteryResponse.getMessage()))
                                       showMessage(lotteryResponse.getMessage());

                                   cleanAndReload();
                                   EventBus.getInstance().post(MemberFactory.create());
                               }
                           }
                        , ErrorHandler.create(getActivity(),
                                getString(R.string.core_err_evaluate_failure))
                ));
    }

    final void printOrder(final OrderInfo orderInfo) {
        // Opens the ticket print page for this order with no title. An OK result triggers a reload
        // in onActivityResult.
        startFragmentForResult(null, TicketPrintWebFragment.class, TicketPrintWebFragment.newArguments(orderInfo.getOrderId()), REQUEST_CODE_PRINT_TICKET);
    }

    /**
     * Same confirmation flow as cancelOrder, but the dialog is tagged DIALOG_TAG_GET_TICKET, so
     * confirming it leads to doGetTicketOrder.
     */
    final void getTicketOrder(final OrderInfo orderInfo) {
        final MessageDialogBuilder dialogBuilder = MessageDialogBuilder.create();
        dialogBuilder.setMessage(getString(R.string.member_get_ticket));
        dialogBuilder.addCancelButton();
        dialogBuilder.addConfirmButton();

        final DialogFragment dialogFragment = dialogBuilder.createFragment();
        Bundle bundle = dialogFragment.getArguments();

        if (bundle == null)
            bundle = new Bundle();

        bundle.putInt(KEY_TEMP_PARAMS_ORDER_ID, orderInfo.getOrderId());
        dialogFragment.setArguments(bundle);
        dialogFragment.setTargetFragment(this, 0);
        dialogFragment.show(getChildFragmentManager(), DIALOG_TAG_GET_TICKET);
    }

    /**
     * Sends the get-ticket request for the order, with the same progress, reload and broadcast
     * sequence as the other requests. Errors use the get-ticket failure text.
     */
    private void doGetTicketOrder(final int orderId) {
        getEventBus().onNext(EnabledEvent.create(true));

        _requestSubscription.set(GetTicketRequest.create()
                .setOrderId(orderId)
                .asSimpleObservable()
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        getEventBus().onNext(EnabledEvent.create(false));
                    }
                })
                .subscribe(new Action1<LotteryResponse<Void>>() {
                               @Override
                               public void call(LotteryResponse<Void> lotteryResponse) {
                                   if (!TextUtils.isEmpty(lotteryResponse.getMessage()))
                                       showMessage(lotteryResponse.getMessage());

                                   cleanAndReload();
                                   EventBus.getInstance().post(MemberFactory.create());
                               }
                           }
                        , ErrorHandler.create(getActivity(),
                                getString(R.string.member_err_get_ticket_failure))
                ));
    }

    /**
     * Checks, in order, that the order has a bonus, that the logged-in user has a balance, and
     * that the balance covers the bonus. A balance equal to the bonus passes. With balance 50 and
     * bonus 80, compareTo is negative, so onBalanceNotEnough runs and the send-prize page is not
     * opened.
     */
    final void sendPrizeOrder(OrderInfo order) {

        // 判断当前余额是否大于等于派奖金额。
        if (order.getBonus() == null) {
            // This early return keeps compareTo below from receiving a null bonus.
            showMessage("找不到订单奖金");
            return;
        }

        final UserInfo userInfo = UserLoginManager.getInstance().getUserInfo();

        // Each link of the user, fund and balance chain may be null. Any null stops here with a
        // user-data error before the balance comparison.
        if (userInfo == null || userInfo.getUser() == null || userInfo.getUser().getFund() == null || userInfo.getUser().getFund().getBalance() == null) {
            showMessage(R.string.core_err_user_data_null);
            return;
        }

        if (userInfo.getUser().getFund().getBalance().compareTo(order.getBonus()) < 0) {
            onBalanceNotEnough(order);
            return;
        }

        doSendPrizeOrder(order);
    }

    /**
     * Shows a prompt with a recharge button tagged DIALOG_TAG_RECHARGE, and handleDialogEvent
     * opens the recharge page when it is confirmed. Subclasses can override this to respond
     * differently to a short balance.
     */
    protected void onBalanceNotEnough(OrderInfo order){
        // 显示余额不足的对话框。
        final MessageDialogBuilder messageDialogBuilder = MessageDialogBuilder.create();
        messageDialogBuilder.setMessage(getString(R.string.member_err_send_prize_balance_not_enough));
        messageDialogBuilder.addCancelButton();
        messageDialogBuilder.addRemarkableButton(getString(R.string.core_recharge_now));
        DialogFragment dialogFragment = messageDialogBuilder.createFragment();
        Bundle arguments = dialogFragment.getArguments();

        if (arguments == null)
            arguments = new Bundle();
        arguments.putParcelable(KEY_TEMP_PARAMS_ORDER_INFO, order);
        dialogFragment.setArguments(arguments);
        dialogFragment.setTargetFragment(this, 0);
        dialogFragment.show(getChildFragmentManager(), DIALOG_TAG_RECHARGE);
    }

    /**
     * Opens the send-prize page with the order's id, lottery type, name, avatar and bonus packed
     * into a SendPrizeInfo. An OK result from it reloads the list.
     */
    private void doSendPrizeOrder(OrderInfo order) {
        startFragmentForResult(
                R.string.member_send_prize, SendPrizeFragment.class, SendPrizeFragment.createArguments(
                        new SendPrizeInfo(order.getOrderId(), order.getLotteryType(), order.getName(), order.getAvatar(), order.getBonus())
                ), REQUEST_CODE_SEND_PRIZE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // The base class handles the result first. Only an OK result for one of this fragment's
        // three codes causes a reload and a MemberFactory.create() broadcast; any other code or
        // result is ignored.
        super.onActivityResult(requestCode, resultCode, intent);

        // 请求码在运行时生成，不能用作 switch 分支。
        if ((requestCode == REQUEST_CODE_SEND_PRIZE
                || requestCode == REQUEST_CODE_PRINT_TICKET
                || requestCode == REQUEST_CODE_LOTTERY_DETAILS)
                && resultCode == Activity.RESULT_OK) {
            cleanAndReload();
            EventBus.getInstance().post(MemberFactory.create());
        }
    }
}
