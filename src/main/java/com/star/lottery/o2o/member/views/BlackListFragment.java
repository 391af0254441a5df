/*
 * Lists blocked users page by page through BlackListRequest and relies on the base list fragment
 * for paging, the empty state and view holders. Each row shows an avatar and a name, with an
 * official or store tag appended before ForumTagUtil renders it. The row's cancel button sends
 * RelieveBlacklistRequest for that user. A successful unblock shows any server message and then
 * clears and reloads the list. A serial subscription tracks one unblock request at a time. A
 * separate composite listens on the event bus for EnabledEvent to show or dismiss a progress
 * dialog, and onDestroyView releases both.
 */
package com.star.lottery.o2o.member.views;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.volley.toolbox.NetworkImageView;
import com.star.lottery.o2o.core.RequestManager;
import com.star.lottery.o2o.core.callbacks.MarkerInterface;
import com.star.lottery.o2o.core.defines.State;
import com.star.lottery.o2o.core.defines.UserType;
import com.star.lottery.o2o.core.events.EnabledEvent;
import com.star.lottery.o2o.core.events.Event;
import com.star.lottery.o2o.core.models.PagedResults;
import com.star.lottery.o2o.core.requests.BasePagingLotteryRequest;
import com.star.lottery.o2o.core.requests.LotteryResponse;
import com.star.lottery.o2o.core.views.BaseListFragment;
import com.star.lottery.o2o.core.views.ErrorHandler;
import com.star.lottery.o2o.core.widgets.adapters.BaseViewHolder2;
import com.star.lottery.o2o.core.widgets.dialogs.ProgressDialogs;
import com.star.lottery.o2o.core.widgets.stateviews.SimpleStateView;
import com.star.lottery.o2o.core.widgets.stateviews.StateItemBuilder;
import com.star.lottery.o2o.forum.utils.ForumTagUtil;
import com.star.lottery.o2o.member.R;
import com.star.lottery.o2o.member.models.BlacklistInfo;
import com.star.lottery.o2o.member.requests.BlackListRequest;
import com.star.lottery.o2o.member.requests.RelieveBlacklistRequest;

import rx.Subscription;
import rx.functions.Action1;
import rx.subjects.PublishSubject;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.SerialSubscription;
import rx.subscriptions.Subscriptions;

public class BlackListFragment extends BaseListFragment<BlackListFragment.ViewHolder, BlacklistInfo, PagedResults<BlacklistInfo>> implements MarkerInterface {
    /**
     * set() unsubscribes the previous request. Tapping a second cancel button before the first
     * reply arrives drops that first reply.
     */
    final SerialSubscription _requestSubscription = new SerialSubscription();
    /**
     * Holds a dialog only between an enabled and a disabled EnabledEvent, and is null otherwise.
     */
    Dialog _progressDialog;
    private Subscription _subscription = Subscriptions.empty();

    public static BlackListFragment create() {
        return new BlackListFragment();
    }

    @Override
    public void bind(ViewHolder viewHolder, final BlacklistInfo blacklistInfo, int position) {
        // The image comes from the shared image loader. The view holder supplies the default and
        // error images.
        viewHolder.getAvatarView().setImageUrl(blacklistInfo.getAvatar(), RequestManager.getInstance().getImageLoader());

        // Starts from the name, and at most one tag is appended. Official wins, so a user who is
        // both official and a store gets only the official tag.
        String tagText = blacklistInfo.getName();

        // getOfficial is a boxed Boolean, so it is null-checked before being unboxed.
        if (blacklistInfo.getOfficial() != null && blacklistInfo.getOfficial()) {
            tagText += ForumTagUtil.getReeplaceText(this.getString(R.string.forum_tag_official));
        } else if (blacklistInfo.getUserType() != null && blacklistInfo.getUserType() == UserType.Store.getId()) {
            tagText += ForumTagUtil.getReeplaceText(this.getString(R.string.forum_tag_store));
        }

        viewHolder.getNameView().setText(ForumTagUtil.getTagString(getActivity(), tagText));

        // A fresh listener is set on every bind, so a recycled holder acts on the user of its
        // current row.
        viewHolder.getCancelView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes through the serial subscription, so any in-flight unblock is replaced.
                _requestSubscription.set(RelieveBlacklistRequest.create().setUserId(blacklistInfo.getUserId()).asSimpleObservable()
                        .subscribe(new Action1<LotteryResponse<Void>>() {
                                       @Override
                                       public void call(LotteryResponse<Void> lotteryResponse) {
                                           if (!TextUtils.isEmpty(lotteryResponse.getMessage())) showMessage(lotteryResponse.getMessage());
                                           // Reloads from the server after the unblock is
                                           // confirmed rather than removing the row locally.
                                           cleanAndReload();
                                       }
                                   },
                                ErrorHandler.create(getActivity(), "解除黑名单失败")));
            }
        });
    }

    @Override
    public ViewHolder create(ViewGroup viewGroup) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.member_black_list_item, viewGroup, false));
    }

    @Override
    protected BasePagingLotteryRequest<PagedResults<BlacklistInfo>, ?> createRequest() {
        return BlackListRequest.create();
    }

    @Override
    protected CharSequence getEmptyTips() {
        return "您还没有添加黑名单";
    }

    @Override
    protected SimpleStateView getStateView(ViewGroup parent) {
        final SimpleStateView stateView = super.getStateView(parent);

        // Only the READY item of the base state view gets a custom icon. The other states keep the
        // base look.
        stateView.updateStateItem(State.READY, new Action1<StateItemBuilder>() {
            @Override
            public void call(StateItemBuilder stateItemBuilder) {
                stateItemBuilder.setIcon(getResources().getDrawable(R.mipmap.member_ic_black_empty));
            }
        });
        return stateView;
    }

    @Override
    protected boolean isItemClickable() {
        return true;
    }

    @Override
    public void onDestroyView() {
        // Setting an empty subscription unsubscribes any pending unblock request, so its callback
        // no longer runs after the view is gone.
        _requestSubscription.set(Subscriptions.empty());
        // Cancels the event bus listener added in onViewCreated.
        _subscription.unsubscribe();
        super.onDestroyView();
    }

    @Override
    protected void onParseArguments(Bundle bundle, Bundle savedInstanceState) {
        super.onParseArguments(bundle, savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        final PublishSubject<Event> eventBus = getEventBus();
        final CompositeSubscription subscription = new CompositeSubscription();
        _subscription = subscription;


        // Without an event bus, no progress dialog is ever shown.
        if (eventBus != null) {
            subscription.add(eventBus.ofType(EnabledEvent.class)
                    .subscribe(new Action1<EnabledEvent>() {
                        @Override
                        public void call(EnabledEvent item) {
                            if (item.isEnabled()) {
                                // Made non-cancelable, so only a disabled event closes the dialog.
                                _progressDialog = ProgressDialogs.showProgressDialog(getActivity());
                                _progressDialog.setCancelable(false);
                            } else {
                                if (_progressDialog != null && _progressDialog.isShowing()) {
                                    // Any exception from dismiss is ignored, and the reference is
                                    // cleared afterwards either way.
                                    try {
                                    _progressDialog.dismiss();
                                    } catch (Exception ignored) {
                                    }
                                }

                                _progressDialog = null;
                            }
                        }
                    }));
        }
    }

    /**
     * Looks up the row's views once. The avatar shows the default avatar both while loading and
     * when loading fails.
     */
    public static class ViewHolder extends BaseViewHolder2<View> {
        private final NetworkImageView avatarView;
        private final TextView nameView;
        private final TextView cancelView;

        public ViewHolder(View itemView) {
            super(itemView);

            this.avatarView = (NetworkImageView) itemView.findViewById(R.id.member_black_list_item_avatar);
            this.avatarView.setDefaultImageResId(R.mipmap.member_default_avatar);
            this.avatarView.setErrorImageResId(R.mipmap.member_default_avatar);
            this.nameView = (TextView) itemView.findViewById(R.id.member_black_list_item_name);
            this.cancelView = (TextView) itemView.findViewById(R.id.member_black_list_item_btn);
        }

        public NetworkImageView getAvatarView() {
            return avatarView;
        }

        public TextView getCancelView() {
            return cancelView;
        }

        public TextView getNameView() {
            return nameView;
        }
    }
}
