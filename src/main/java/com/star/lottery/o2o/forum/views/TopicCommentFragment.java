/*
 * Lists a topic's comments in a paged list and lets the user reply to, praise or report one
 * comment through a popup. Tapping a row sets selectedCommentId and shows popupWindow; the small
 * listener and action classes in this package call back into the package-private members here.
 * Praise and report need a login: when logged out they start the login screen with their own
 * request code, and onActivityResult repeats the action once login succeeds. The praise and report
 * requests each post EnabledEvent(true) first and EnabledEvent(false) when they terminate, and
 * both subscriptions are released in onDestroy.
 */
package com.star.lottery.o2o.forum.views;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.star.lottery.o2o.core.BasicDataManager;
import com.star.lottery.o2o.core.IntentFactory;
import com.star.lottery.o2o.core.UserLoginManager;
import com.star.lottery.o2o.core.classes.ArrayWrapper;
import com.star.lottery.o2o.core.defines.DirectionType;
import com.star.lottery.o2o.core.defines.State;
import com.star.lottery.o2o.core.events.EnabledEvent;
import com.star.lottery.o2o.core.models.PagedResults;
import com.star.lottery.o2o.core.requests.BasePagingLotteryRequest;
import com.star.lottery.o2o.core.utils.ViewUtil;
import com.star.lottery.o2o.core.views.BaseListFragment;
import com.star.lottery.o2o.core.views.ErrorHandler;
import com.star.lottery.o2o.core.widgets.adapters.BaseViewHolder2;
import com.star.lottery.o2o.core.widgets.dialogs.DialogResult;
import com.star.lottery.o2o.core.widgets.dialogs.SelectionEvent;
import com.star.lottery.o2o.core.widgets.dialogs.SingleSelectionDialogBuilder;
import com.star.lottery.o2o.core.widgets.stateviews.SimpleStateView;
import com.star.lottery.o2o.forum.R;
import com.star.lottery.o2o.forum.ui.TopicCommentViewFactory;
import com.star.lottery.o2o.forum.ui.TopicCommentViewHolder;
import com.star.lottery.o2o.forum.models.TopicCommentInfo;
import com.star.lottery.o2o.forum.requests.RecommendTopicRequest;
import com.star.lottery.o2o.forum.requests.TopicCommentListRequest;
import com.star.lottery.o2o.forum.requests.TopicReportRequest;

import rx.subscriptions.SerialSubscription;

/**
 * Subclasses supply only the topic id, which the list request, comment screen, praise and report
 * all use.
 */
public abstract class TopicCommentFragment extends BaseListFragment {

	/**
	 * Request codes that onActivityResult tells apart; the login codes say which action to resume
	 * after signing in.
	 */
	private static final int REQUEST_LOGIN_FOR_COMMENT = newRequestCode();
	/* default */static final int REQUEST_LOGIN_FOR_PRAISE = newRequestCode();
	/* default */static final int REQUEST_LOGIN_FOR_REPORT = newRequestCode();
	private static final String TAG_REPORT = "REPORT";
	
	private static final int REQUEST_COMMENT = newRequestCode();

	/**
	 * SerialSubscription.set unsubscribes the previous request, so at most one praise and one
	 * report request stay subscribed at a time.
	 */
	private final SerialSubscription praiseSubscription = new SerialSubscription();
	private final SerialSubscription reportSubscription = new SerialSubscription();
	/* default */PopupWindow popupWindow;
	/* default */Integer selectedCommentId;
	/* default */int popupX;

	protected abstract int getTopicId();

	/* default */final void openCommentActivity() {
		final Intent intent = new Intent();
		intent.setClass(getActivity(), CommentActivity.class);
		intent.putExtra("topicId", getTopicId());
		// selectedCommentId is the id of the last row tapped, or null if no row has been tapped
		// yet.
		intent.putExtra("quoteId", selectedCommentId);
		// The result comes back under REQUEST_COMMENT, and RESULT_OK reloads the list.
		startActivityForResult(intent, REQUEST_COMMENT);
	}

	@Override
	protected BasePagingLotteryRequest<PagedResults<TopicCommentInfo>, ?> createRequest() {
		final TopicCommentListRequest request = TopicCommentListRequest.create();
		request.setTopicId(getTopicId());
		return request;
	}

	/* default */final void praiseComment() {
		getEventBus().onNext(EnabledEvent.create(true));
		// RecommendDoneAction runs on both success and error to post the matching false event. A
		// success shows the server message and reloads the list.
		praiseSubscription.set(RecommendTopicRequest.create().setParams(new RecommendTopicRequest.Params(getTopicId(), selectedCommentId, true)).asSimpleObservable()
				.doOnTerminate(new RecommendDoneAction(this)).subscribe(new RecommendResultAction(this), ErrorHandler.create(getActivity(), "点赞失败")));
	}

	/* default */final void showReportDialog() {
		// Report reasons come from the cached forum config; a missing config or an empty reason
		// list shows an error and opens no dialog.
		if (BasicDataManager.getInstance().getData().getForumConfig() == null
				|| ArrayWrapper.isNullOrEmpty(BasicDataManager.getInstance().getData().getForumConfig().getReport())) {
			showMessage(getString(R.string.forum_err_config_not_found));
			return;
		}
		SingleSelectionDialogBuilder builder = SingleSelectionDialogBuilder.newInstance(DirectionType.Bottom,
				getString(R.string.forum_report), BasicDataManager.getInstance().getData().getForumConfig().getReport().toList(), null);
		DialogFragment dialogFragment = builder.createFragment();
		// The target fragment and TAG_REPORT let handleDialogEvent recognise this dialog's
		// selection.
		dialogFragment.setTargetFragment(this, 0);
		dialogFragment.show(getFragmentManager(), TAG_REPORT);
	}

	@Override
	protected CharSequence getEmptyTips() {
		return "暂无评论";
	}

	@Override
	protected Drawable getListDivider() {
		return null;
	}

	@Override
	protected SimpleStateView getStateView(ViewGroup parent) {
		SimpleStateView stateView = super.getStateView(parent);
		// The empty view shows the forum icon, and tapping it opens the comment screen with the
		// current selectedCommentId as the quote.
		stateView.updateStateItem(State.READY, new EmptyStateReadyAction(this));
		stateView.setOnClickListener(new StateViewClickListener(this));
		return stateView;
	}

	/* default */final void dismissPopup() {
		// Guards against calls before initPopupWindow and against a popup that is already hidden.
		if (popupWindow != null && popupWindow.isShowing()) {
			popupWindow.dismiss();
		}
	}

	private void reportComment(int reportType) {
		getEventBus().onNext(EnabledEvent.create(true));
		// reportType is the code of the chosen reason. Start and end events pair as in
		// praiseComment, with HideLoadingAction posting the false event.
		reportSubscription.set(TopicReportRequest.create().setParams(new TopicReportRequest.Params(getTopicId(), selectedCommentId, reportType))
				.asSimpleObservable().doOnTerminate(new HideLoadingAction(this))
				.subscribe(new ReportResultAction(this), ErrorHandler.create(getActivity(), getString(R.string.forum_report) + "失败")));
	}

	@Override
	protected boolean isShowBottomSeparatorView() {
		return false;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Login results resume the action that required the login
		if (requestCode == REQUEST_LOGIN_FOR_COMMENT) {
			if (UserLoginManager.getInstance().isLoggedIn()) {
				openCommentActivity();
			}
		} else if (requestCode == REQUEST_LOGIN_FOR_PRAISE) {
			if (UserLoginManager.getInstance().isLoggedIn()) {
				praiseComment();
			}
		} else if (requestCode == REQUEST_LOGIN_FOR_REPORT) {
			if (UserLoginManager.getInstance().isLoggedIn()) {
				showReportDialog();
			}
		} else if (requestCode == REQUEST_COMMENT) {
			// A finished comment screen reloads the list only on RESULT_OK; unknown codes go to
			// the base class.
			if (resultCode == Activity.RESULT_OK) {
				reload();
			}
		} else {
			super.onActivityResult(requestCode, resultCode, data);
		}
	}

	public void initPopupWindow() {
		LayoutInflater layoutInflater = (LayoutInflater) getActivity().getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View popupWindowView = layoutInflater.inflate(R.layout.forum_topic_comment_popup_window, null);
		// measure(0, 0) passes UNSPECIFIED specs so the content gets its natural size; popupX
		// below and the y offset in CommentItemClickListener both read these measured sizes.
		popupWindowView.measure(0, 0);
		popupWindow = new PopupWindow(popupWindowView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		LinearLayout root = (LinearLayout) popupWindowView.findViewById(R.id.root);
		TextView reply = (TextView) popupWindowView.findViewById(R.id.reply);
		TextView praise = (TextView) popupWindowView.findViewById(R.id.praise);
		TextView report = (TextView) popupWindowView.findViewById(R.id.report);
		popupWindow.setTouchable(true);
		popupWindow.setOutsideTouchable(true);
		// On older Android versions, outside touches dismiss a PopupWindow only when it has a
		// background, hence the empty BitmapDrawable.
		popupWindow.setBackgroundDrawable(new BitmapDrawable());
		// Horizontally centers the popup on the window
		popupX = ViewUtil.getWindowWidthPixels(getActivity()) / 2 - popupWindow.getContentView().getMeasuredWidth() / 2;
		root.setBackgroundResource(R.drawable.forum_popup_comment);
		reply.setOnClickListener(new ReplyClickListener(this));
		praise.setOnClickListener(new PraiseClickListener(this));
		report.setOnClickListener(new ReportClickListener(this));
	}

	@Override
	public void onDestroy() {
		// Drops any pending praise or report request so its callbacks do not run after the
		// fragment is destroyed.
		praiseSubscription.unsubscribe();
		reportSubscription.unsubscribe();
		super.onDestroy();
	}

	public TopicCommentViewHolder createCommentHolder(ViewGroup parent) {
		return TopicCommentViewFactory.create(parent, new CommenterProfileAction(this));
	}

	public void bindCommentHolder(TopicCommentViewHolder holder, TopicCommentInfo item, int position) {
		TopicCommentViewFactory.bind(getActivity(), holder, item);

	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// The popup must exist before the item listener runs, since the listener reads popupWindow
		// and popupX.
		initPopupWindow();
		ListView listContent = (ListView) view.findViewById(R.id.core_list_content);
		listContent.setOnItemClickListener(new CommentItemClickListener(this));
	}

	@Override
	public void handleDialogEvent(DialogFragment fragment, DialogResult result) {
		if (TAG_REPORT.equals(fragment.getTag())) {
			if (SelectionEvent.class.isInstance(result)) {
				SelectionEvent event = (SelectionEvent) result;
				// The dialog closes before the login check. If the user is logged out, returning
				// from login reopens the dialog through showReportDialog, so the reason must be
				// chosen again.
				fragment.dismiss();
				if (!UserLoginManager.getInstance().isLoggedIn()) {
					startActivityForResult(IntentFactory.loginIntent(), REQUEST_LOGIN_FOR_REPORT);
					return;
				}
				reportComment(event.getPair().getCode());
			}
		} else {
			super.handleDialogEvent(fragment, result);
		}
	}

	@Override
	public BaseViewHolder2 create(ViewGroup parent) {
		return createCommentHolder(parent);
	}

	@Override
	public void bind(BaseViewHolder2 holder, Object item, int position) {
		// Adapter hooks delegate to the overridable comment-holder methods; the casts assume list
		// items are TopicCommentInfo and holders come from create.
		bindCommentHolder((TopicCommentViewHolder) holder, (TopicCommentInfo) item, position);
	}

}
