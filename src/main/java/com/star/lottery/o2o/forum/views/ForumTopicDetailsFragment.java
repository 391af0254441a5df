/*
 * Shows one forum topic with its comment list and lets the user comment on, favorite, recommend,
 * report and share it. onViewCreated wires view clicks and event-bus events to small Action
 * classes, which call back into this fragment's package-visible fields and methods. It also embeds
 * the topic body and highlighted comments as child fragments. Actions that need a login start the
 * login screen with their own request code, and onActivityResult resumes that action once the user
 * is logged in. Favorite, recommend and report requests share requestSubscription, and each shows
 * a progress dialog through EnabledEvent until it ends.
 */
package com.star.lottery.o2o.forum.views;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.system.text.ShortMessage;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.android.volley.toolbox.NetworkImageView;
import com.star.lottery.o2o.core.AppHolder;
import com.star.lottery.o2o.core.BasicDataManager;
import com.star.lottery.o2o.core.IntentFactory;
import com.star.lottery.o2o.core.UserLoginManager;
import com.star.lottery.o2o.core.WebUrls;
import com.star.lottery.o2o.core.callbacks.ActionBarButtonFactory;
import com.star.lottery.o2o.core.callbacks.ShareHandler;
import com.star.lottery.o2o.core.classes.ArrayWrapper;
import com.star.lottery.o2o.core.defines.DirectionType;
import com.star.lottery.o2o.core.defines.ShareType;
import com.star.lottery.o2o.core.events.Event;
import com.star.lottery.o2o.core.events.EnabledEvent;
import com.star.lottery.o2o.core.events.IntegerEvent;
import com.star.lottery.o2o.core.events.ViewEvent;
import com.star.lottery.o2o.core.json.PageHeaderViews;
import com.star.lottery.o2o.core.models.ShareInfo;
import com.star.lottery.o2o.core.reactive.ValueSubject;
import com.star.lottery.o2o.core.requests.LotteryResponse;
import com.star.lottery.o2o.core.views.BaseFragmentActivity;
import com.star.lottery.o2o.core.views.ErrorHandler;
import com.star.lottery.o2o.core.widgets.dialogs.DialogResult;
import com.star.lottery.o2o.core.widgets.dialogs.SelectionEvent;
import com.star.lottery.o2o.core.widgets.dialogs.SingleSelectionDialogBuilder;
import com.star.lottery.o2o.forum.R;
import com.star.lottery.o2o.forum.requests.FavoriteTopicRequest;
import com.star.lottery.o2o.forum.requests.RecommendTopicRequest;
import com.star.lottery.o2o.forum.requests.TopicReportRequest;
import com.star.lottery.o2o.forum.utils.ForumTagUtil;
import com.star.lottery.o2o.share.model.ShareContent;

import rx.Observable;
import rx.Subscription;
import rx.subjects.PublishSubject;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.SerialSubscription;
import rx.subscriptions.Subscriptions;

public class ForumTopicDetailsFragment extends TopicCommentFragment implements ActionBarButtonFactory, ShareHandler {

    /**
     * Each code comes from newRequestCode. onActivityResult dispatches on these values, so no two
     * of them may be equal.
     */
    public final static int REQUEST_TOPIC_DETAILS = newRequestCode();

    static final int REQUEST_LOGIN_FOR_COMMENT = newRequestCode();
    private final static int REQUEST_COMMENT = newRequestCode();

    static final int REQUEST_LOGIN_FOR_REPORT = newRequestCode();

    final SerialSubscription actionSubscription = new SerialSubscription();

    /**
     * SerialSubscription unsubscribes the previous request when a new one is set. Starting a
     * favorite, recommend or report request therefore drops any of these still in flight.
     */
    private final SerialSubscription requestSubscription = new SerialSubscription();

    /**
     * Holds the share report started by SharePlatformListener; a new share replaces one still
     * pending.
     */
    final SerialSubscription shareSubscription = new SerialSubscription();

    /**
     * Starts empty so onDestroyView can unsubscribe even if onViewCreated never ran. onViewCreated
     * replaces it with a CompositeSubscription.
     */
    private Subscription viewSubscriptions = Subscriptions.empty();

    /**
     * Read from the TOPIC_ID and ITEM_ID keys in onParseArguments and written back in
     * onSaveInstanceState. topicId goes into every request, the comment screen and the details
     * URL. itemId only goes into CommentUpdateEvent.
     */
    int topicId;
    int itemId;

    /**
     * Last known counts, written by CommentCountAction and RecommendResponseAction. Both are sent
     * together in every CommentUpdateEvent, so each writer reuses the other's stored value.
     */
    int commentCount;
    int recommendCount;
    /**
     * Compared with favoritedState by FavoriteResponseAction to tell the calling activity whether
     * the favorite ended up changed.
     */
    boolean initialFavorite;

    /**
     * Stays null until the poster is known; PosterProfileAction ignores taps while it is null.
     */
    Integer posterId;

    /**
     * Created and cleared only by LoadingDialogAction in response to EnabledEvent.
     */
    Dialog loadingDialog;

    TextView recommendCountView;
    TextView favoriteTextView;

    /**
     * onViewCreated subscribes RecommendStateAction and FavoriteStateAction to these flags,
     * handing them the icons. The response actions flip the flags after a request.
     */
    ValueSubject<Boolean> recommendedState = ValueSubject.create(false);
    ValueSubject<Boolean> favoritedState = ValueSubject.create(false);
    static final int REQUEST_LOGIN_FOR_FAVORITE = newRequestCode();
    ShareInfo shareInfo;
    static final int REQUEST_LOGIN_FOR_RECOMMEND = newRequestCode();

    /**
     * Builds an intent that hosts this fragment in BaseFragmentActivity, titled with the
     * topic-details string and carrying the IDs from buildArguments.
     */
    public static Intent newIntent(int topicId, int itemId) {
        return BaseFragmentActivity.buildIntent(AppHolder.getContext().getString(R.string.forum_topic_details), false,
                ForumTopicDetailsFragment.class, buildArguments(topicId, itemId));
    }

    /**
     * These key names must match the ones read in onParseArguments and written in
     * onSaveInstanceState.
     */
    public static Bundle buildArguments(int topicId, int itemId) {
        Bundle bundle = new Bundle();
        bundle.putInt("TOPIC_ID", topicId);
        bundle.putInt("ITEM_ID", itemId);
        return bundle;
    }

    /**
     * Appends the count in parentheses, padded by ForumTagUtil, to the label and colours only the
     * appended part. Example: a two-character label and count 5 give the label plus padded "(5)",
     * with the span running from index 2 to the end. With count 0 the padding of an empty string
     * is appended instead.
     */
    CharSequence buildCountLabel(String label, int count) {
        SpannableStringBuilder builder = new SpannableStringBuilder();

        // Taken before any append, so the coloured span starts right after the label text.
        int start = label.length();

        builder.append(label);
        builder.append(ForumTagUtil.getStringPadding(count == 0 ? "" : ("(" + count + ")")));
        int end = builder.length();

        ForegroundColorSpan span = new ForegroundColorSpan(getResources().getColor(R.color.core_text_remarkable));

        builder.setSpan(span, start, end, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);

        return builder;
    }

    /**
     * Opens CommentActivity for this topic. Its return with REQUEST_COMMENT makes onActivityResult
     * call reload.
     */
    final void openComment() {
        Intent intent = new Intent(getActivity(), CommentActivity.class);
        intent.putExtra("topicId", topicId);
        startActivityForResult(intent, REQUEST_COMMENT);
    }

    /**
     * The report reasons come from the basic-data forum config. If the config is missing or its
     * report list is null or empty, only an error message is shown. Otherwise a bottom
     * single-choice dialog of the reasons opens. It is tagged SINGLE_SELECTION so
     * handleDialogEvent can recognise the choice.
     */
    final void showTopicReportDialog() {
        if (BasicDataManager.getInstance().getData().getForumConfig() == null
                || ArrayWrapper.isNullOrEmpty(BasicDataManager.getInstance().getData().getForumConfig().getReport())) {
            showMessage(getString(R.string.forum_err_config_not_found));
        } else {
            final DialogFragment dialogFragment = SingleSelectionDialogBuilder.newInstance(DirectionType.Bottom,
                    getString(R.string.forum_report),
                    BasicDataManager.getInstance().getData().getForumConfig().getReport().toList(), null).createFragment();

            dialogFragment.setTargetFragment(ForumTopicDetailsFragment.this, 0);
            dialogFragment.show(getFragmentManager(), "SINGLE_SELECTION");
        }
    }

    /**
     * Sends a topic report with the chosen reason code. ResponseMessageAction shows any server
     * message, and ReportTerminateAction hides the progress dialog on both success and error.
     */
    private void reportComment(int reportType) {
        getEventBus().onNext(EnabledEvent.create(true));

        Observable<LotteryResponse<Void>> observable = TopicReportRequest.create()
                .setParams(new TopicReportRequest.Params(topicId, null, reportType))
                .asSimpleObservable();

        // The failure message is the report label followed by a fixed failure suffix.
        requestSubscription.set(observable
                .doOnTerminate(new ReportTerminateAction(this))
                .subscribe(new ResponseMessageAction(this), ErrorHandler.create(getActivity(), getString(R.string.forum_report) + "失败")));
    }

    /**
     * Sends a request only while the topic is not yet recommended, so a tap after a successful
     * recommend does nothing. The flag passed is the negation of the current state, which here
     * asks to recommend.
     */
    final void toggleRecommend() {
        if (recommendedState.get() == null || !recommendedState.get()) {
            getEventBus().onNext(EnabledEvent.create(true));

            Observable<LotteryResponse<Integer>> observable = RecommendTopicRequest.create()
                    .setParams(new RecommendTopicRequest.Params(topicId, null, !recommendedState.get()))
                    .asSimpleObservable();

            requestSubscription.set(observable
                    .doOnTerminate(new RecommendTerminateAction(this))
                    .subscribe(new RecommendResponseAction(this), ErrorHandler.create(getActivity(), (recommendedState.get() ? "取消" : "") + getString(R.string.forum_recommend) + "失败")));
        }
    }

    /**
     * Works in both directions. It asks the server for the opposite of the current favorite state,
     * and FavoriteResponseAction flips the local flag when a response arrives. The failure message
     * gets a cancel prefix while the topic is currently favorited.
     */
    final void toggleFavorite() {
        getEventBus().onNext(EnabledEvent.create(true));

        Observable<LotteryResponse<Void>> observable = FavoriteTopicRequest.create()
                .setParams(new FavoriteTopicRequest.Params(topicId, !favoritedState.get()))
                .asSimpleObservable();

        requestSubscription.set(observable
                .doOnTerminate(new FavoriteTerminateAction(this))
                .subscribe(new FavoriteResponseAction(this), ErrorHandler.create(getActivity(), (favoritedState.get() ? "取消" : "") + getString(R.string.forum_favorite) + "失败")));
    }

    @Override
    protected int getTopicId() {
        return topicId;
    }

    @Override
    public View createLeftButton(Context context) {
        return PageHeaderViews.createBackButton(context, new FinishAction(this));
    }

    /**
     * The right header button starts the report flow through TopicReportClickListener, which asks
     * for login first.
     */
    @Override
    public View createRightButton(Context context) {
        View view = PageHeaderViews.createCharacterButton(context, context.getString(R.string.forum_report));
        view.setOnClickListener(new TopicReportClickListener(this));
        return view;
    }

    /**
     * Edits the given content in place and returns the same object. For SMS the URL is appended to
     * the text and the image is cleared. For WeChat Moments the text becomes the title. Other
     * platforms get the content unchanged.
     */
    @Override
    public ShareContent getShareModel(ShareType shareType, ShareContent shareContent) {
        if (shareType.getPlatform().equals(ShortMessage.NAME)) {
            shareContent.setText(shareContent.getText() + shareContent.getUrl());
            shareContent.setImage("");
        } else if (shareType.getPlatform().equals(WechatMoments.NAME)) {
            shareContent.setTitle(shareContent.getText());
        }
        return shareContent;
    }

    /**
     * Handles only the dialog tagged SINGLE_SELECTION and passes every other dialog to the parent.
     * A logged-out user is sent to login, and the chosen reason is not kept.
     * REQUEST_LOGIN_FOR_REPORT reopens the dialog, so the user picks again.
     */
    @Override
    public void handleDialogEvent(DialogFragment dialogFragment, DialogResult dialogResult) {
        if ("SINGLE_SELECTION".equals(dialogFragment.getTag())) {
            if (SelectionEvent.class.isInstance(dialogResult)) {
                SelectionEvent selectionEvent = (SelectionEvent) dialogResult;
                // Dismissed before branching, so the dialog is closed in both the login and the
                // report paths.
                dialogFragment.dismiss();
                if (!UserLoginManager.getInstance().isLoggedIn()) {
                    startActivityForResult(IntentFactory.loginIntent(), REQUEST_LOGIN_FOR_REPORT);
                } else {
                    reportComment(selectionEvent.getPair().getCode());
                }
            }
        } else {
            super.handleDialogEvent(dialogFragment, dialogResult);
        }
    }

    /**
     * Each login code resumes its action only if the user is now logged in, so cancelling login
     * changes nothing; resultCode is not checked. Returning from the comment screen always
     * reloads. Unknown codes go to the parent.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_LOGIN_FOR_COMMENT) {
            if (UserLoginManager.getInstance().isLoggedIn()) {
                openComment();
            }
        } else if (requestCode == REQUEST_COMMENT) {
            reload();
        } else if (REQUEST_LOGIN_FOR_REPORT == requestCode) {
            if (UserLoginManager.getInstance().isLoggedIn()) {
                showTopicReportDialog();
            }
        } else if (REQUEST_LOGIN_FOR_FAVORITE == requestCode) {
            if (UserLoginManager.getInstance().isLoggedIn()) {
                toggleFavorite();
            }
        } else if (REQUEST_LOGIN_FOR_RECOMMEND == requestCode) {
            if (UserLoginManager.getInstance().isLoggedIn()) {
                toggleRecommend();
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The topic body and highlighted comments sit in a non-selectable list header, so they
        // scroll with the comment list. onViewCreated later fills the header's containers.
        View view = inflater.inflate(R.layout.forum_topic_details_main, container, false);

        ListView listView = (ListView) view.findViewById(R.id.core_list_content);
        View headerView = inflater.inflate(R.layout.forum_topic_details_and_wonderful_comment, listView, false);

        listView.addHeaderView(headerView, null, false);

        return view;
    }

    @Override
    public void onDestroyView() {
        // Stops pending requests and event handlers before the views they update are destroyed.
        actionSubscription.unsubscribe();
        requestSubscription.unsubscribe();
        shareSubscription.unsubscribe();
        viewSubscriptions.unsubscribe();

        super.onDestroyView();
    }

    /**
     * The saved state takes priority, and the arguments are used only when there is none. A
     * missing key leaves the field at 0.
     */
    @Override
    protected void onParseArguments(Bundle bundle, Bundle arguments) {
        super.onParseArguments(bundle, arguments);
        if (bundle == null) {
            bundle = arguments;
        }
        if (bundle != null) {
            if (bundle.containsKey("TOPIC_ID")) {
                this.topicId = bundle.getInt("TOPIC_ID");
            }
            if (bundle.containsKey("ITEM_ID")) {
                this.itemId = bundle.getInt("ITEM_ID");
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Uses the same keys as buildArguments, so onParseArguments reads the IDs back when the
        // fragment is recreated.
        super.onSaveInstanceState(outState);

        outState.putInt("ITEM_ID", itemId);
        outState.putInt("TOPIC_ID", topicId);
    }

    /**
     * Share reports go to the server only for logged-in users; guests get null.
     */
    @Override
    public PlatformActionListener onShareSuccess() {
        return !UserLoginManager.getInstance().isLoggedIn() ? null : new SharePlatformListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The bus may be null. In that case the count, reload and loading-dialog handlers below
        // are not subscribed.
        PublishSubject<Event> eventBus = getEventBus();

        View posterView = view.findViewById(R.id.core_topic_details_poster);
        NetworkImageView posterAvatarView = (NetworkImageView) view.findViewById(R.id.core_topic_details_poster_avatar);
        TextView posterNameView = (TextView) view.findViewById(R.id.core_topic_details_poster_name);
        TextView detailsDatelineTextView = (TextView) view.findViewById(R.id.core_topic_details_dateline);
        LinearLayout forumTopicLayout = (LinearLayout) view.findViewById(R.id.core_topic_details_boutique_container);
        View recommendContainer = view.findViewById(R.id.core_topic_details_recommend_container);
        ImageView recommIcon = (ImageView) view.findViewById(R.id.core_topic_details_recommend_ic);
        recommendCountView = (TextView) view.findViewById(R.id.core_topic_details_recommend_count);
        //精彩评论容器
        TextView wonderfulCommentTextView = (TextView) view.findViewById(R.id.core_topic_wonderful_comment_list_title);
        View wonderfulCommentTextViewContainer = view.findViewById(R.id.core_topic_wonderful_comment_list_title_container);
        //普通评论标题
        TextView commentTextView = (TextView) view.findViewById(R.id.core_topic_comment_list_title);
        //底部功能按钮
        View commentView = view.findViewById(R.id.core_topic_details_main_comment);
        View favoriteView = view.findViewById(R.id.core_topic_details_main_favorite);
        ImageView favoriteIcon = (ImageView) view.findViewById(R.id.core_topic_details_main_favorite_ic);
        View shareView = view.findViewById(R.id.core_topic_details_main_share);

        favoriteTextView = (TextView) view.findViewById(R.id.core_topic_details_main_favorite_text);

        // Assigned to viewSubscriptions before anything is added, so onDestroyView releases every
        // subscription made below.
        CompositeSubscription compositeSubscription = new CompositeSubscription();
        viewSubscriptions = compositeSubscription;

        compositeSubscription.add(com.jakewharton.rxbinding.view.RxView.clicks(posterView).subscribe(new PosterProfileAction(this)));
        compositeSubscription.add(com.jakewharton.rxbinding.view.RxView.clicks(commentView).subscribe(new CommentClickAction(this)));
        // Clicks on the favorite view go to FavoriteClickAction, and clicks on the recommend
        // icon go to RecommendClickAction.
        compositeSubscription.add(com.jakewharton.rxbinding.view.RxView.clicks(favoriteView).subscribe(new FavoriteClickAction(this)));
        // Links the favorite icon to favoritedState, which FavoriteResponseAction updates after
        // each response.
        compositeSubscription.add(favoritedState.subscribe(new FavoriteStateAction(this, favoriteIcon)));
        compositeSubscription.add(com.jakewharton.rxbinding.view.RxView.clicks(recommIcon).subscribe(new RecommendClickAction(this)));
        compositeSubscription.add(recommendedState.subscribe(new RecommendStateAction(this, recommIcon)));
        compositeSubscription.add(com.jakewharton.rxbinding.view.RxView.clicks(shareView).subscribe(new ShareAction(this)));

        // One loader instance is shared by the ViewEvent handler and the user-change handler, so
        // both events run the same topic-details load.
        LoadTopicDetailsAction loadTopicDetailsAction = new LoadTopicDetailsAction(this, posterAvatarView, forumTopicLayout, posterNameView, detailsDatelineTextView, recommendContainer);

        if (eventBus != null) {
            // CommentCountEvent drives the highlighted-comment title and its container.
            compositeSubscription.add(eventBus.ofType(CommentCountEvent.class).subscribe(new WonderfulCountAction(this, wonderfulCommentTextViewContainer, wonderfulCommentTextView)));

            // IntegerEvent drives the regular comment title and the stored comment count.
            compositeSubscription.add(eventBus.ofType(IntegerEvent.class).subscribe(new CommentCountAction(this, commentTextView)));

            compositeSubscription.add(eventBus.ofType(ViewEvent.class).subscribe(new RunOnEventAction(this, loadTopicDetailsAction)));

            compositeSubscription.add(eventBus.ofType(EnabledEvent.class).subscribe(new LoadingDialogAction(this)));

        }
        // Subscribed outside the null check, so user-info changes run the loader even without an
        // event bus.
        compositeSubscription.add(UserLoginManager.getInstance().observeUserInfo().subscribe(new UserChangeAction(this, loadTopicDetailsAction)));
        // The body fragment loads a web page built from topicDetailsUrl with the topic id and the
        // app type. The highlighted-comments fragment gets the topic id. Both rely on topicId
        // having been parsed before this runs.
        getFragmentManager()
                .beginTransaction()
                .replace(R.id.core_topic_details, TopicDetailsFragment.newInstance(String.format(WebUrls.topicDetailsUrl, this.topicId, AppHolder.getAppInfo().getAppType())))
                .replace(R.id.core_topic_wonderful_comment_list, WonderfulCommentFragment.newInstance(this.topicId))
                .commit();
    }
}
