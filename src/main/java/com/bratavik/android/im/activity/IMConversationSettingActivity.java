/*
 * Shows and edits the settings of one-to-one chat with a single user, whose ID arrives in the
 * launching intent. onCreate resolves the conversation from that ID, fills the header with the
 * peer's name and avatar, and seeds the top, no-disturb and blacklist controls from the
 * conversation's stored settings. Clear-record, blacklist and report actions first open dialogs
 * tagged with the constants below, and handleDialogEvent routes each result back by tag. Switch
 * and blacklist changes are held only in the views and isInBlack until onStop sends them together
 * through updateSetting.
 */
package com.bratavik.android.im.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.android.volley.toolbox.Volley;
import com.bratavik.android.im.R;
import com.bratavik.android.im.cache.AvatarImageCache;
import com.bratavik.android.im.core.IMConversation;
import com.bratavik.android.im.core.IMConversationP2P;
import com.bratavik.android.im.core.IMDynamicConfig;
import com.bratavik.android.im.core.IMPerson;
import com.bratavik.android.im.manager.IMAccountManager;
import com.bratavik.android.im.manager.IMConversationManager;
import com.bratavik.android.im.network.command.ccmd.CCMDUpdateChatSetting;
import com.bratavik.android.im.network.command.scmd.vo.SCMDUserInfoVO;
import com.star.lottery.o2o.core.BasicDataManager;
import com.star.lottery.o2o.core.IntentFactory;
import com.star.lottery.o2o.core.WebUrls;
import com.star.lottery.o2o.core.classes.ArrayWrapper;
import com.star.lottery.o2o.core.defines.DirectionType;
import com.star.lottery.o2o.core.events.EnabledEvent;
import com.star.lottery.o2o.core.events.Event;
import com.star.lottery.o2o.core.requests.LotteryResponse;
import com.star.lottery.o2o.core.requests.UserReportRequest;
import com.star.lottery.o2o.core.views.WebFragment;
import com.star.lottery.o2o.core.widgets.checkboxs.SwitchButton;
import com.star.lottery.o2o.core.widgets.dialogs.ButtonResult;
import com.star.lottery.o2o.core.widgets.dialogs.DialogListener;
import com.star.lottery.o2o.core.widgets.dialogs.DialogResult;
import com.star.lottery.o2o.core.widgets.dialogs.MessageDialogBuilder;
import com.star.lottery.o2o.core.widgets.dialogs.SelectionEvent;
import com.star.lottery.o2o.core.widgets.dialogs.SingleSelectionDialogBuilder;

import rx.functions.Action0;
import rx.functions.Action1;
import rx.subjects.PublishSubject;
import rx.subscriptions.SerialSubscription;

public class IMConversationSettingActivity extends IMBaseActivity
		implements View.OnClickListener,DialogListener {

	private static final String ARG_KEY_USER_ID = "user_id";
	private RequestQueue mQueue;
	private ImageLoader avatarLoader;
	private NetworkImageView avatar;
	private SwitchButton topSwitch;
	private SwitchButton noDisturbSwitch;
	private TextView inBlackTxt;
	/**
	 * Stays null when the intent carries no positive user ID, which turns most actions below into
	 * no-ops.
	 */
	private IMConversation conversation;
	/**
	 * Local blacklist state, read from the stored settings on create and flipped by the UI. It is
	 * sent to the conversation only in onStop.
	 */
	private boolean isInBlack = false;
	private View progressView;
	private static final String DIALOG_TAG_CLEAR_RECORD = "im_clear_record";
	private static final String DIALOG_TAG_REPORT = "im_report";
	private static final String DIALOG_TAG_BLACK = "im_black";
	/**
	 * Created lazily on the first report and fed an enabled event before the request and a
	 * disabled event when it terminates.
	 */
	PublishSubject<Event> eventBus;
	/**
	 * set() unsubscribes any earlier report request, so only the latest one can still deliver a
	 * result. onDestroy unsubscribes the last one.
	 */
	private final SerialSubscription _reportRequestSubscription = new SerialSubscription();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.im_activity_imconversation_setting);
		mQueue = Volley.newRequestQueue(this);
		avatarLoader = new ImageLoader(mQueue, AvatarImageCache
				.getInstance());
		initConversation();
		initView();
		super.initBack(R.id.nav_back);
	}

	@Override
	protected void onStop() {
		super.onStop();
		// Runs on every stop, not just on exit, so settings changed on this screen are pushed each
		// time it leaves the foreground.
		updateSetting();
	}

	@Override
	protected void onDestroy() {
		// Drops any pending report callback before the activity goes away, so it cannot show a
		// message on a destroyed screen.
		_reportRequestSubscription.unsubscribe();
		mQueue.stop();
		super.onDestroy();
	}

	/**
	 * Routes dialog results by fragment tag. A null tag or a null result is ignored, and so is a
	 * result of a type the matching branch does not expect.
	 */
	@Override
	public void handleDialogEvent(DialogFragment dialogFragment, DialogResult dialogResult) {
		if(dialogFragment.getTag() == null || dialogResult == null){
			return;
		}

		if(DIALOG_TAG_CLEAR_RECORD.equals(dialogFragment.getTag())){
			if(ButtonResult.class.isInstance(dialogResult)){
				int index =((ButtonResult) dialogResult).getCode();
				// Only a button code of Integer.MAX_VALUE clears the record. Any other code leaves
				// the dialog open and the record untouched.
				if(Integer.MAX_VALUE == index){
					dialogFragment.dismiss();
					clearRecord();

				}

			}
		}else if(DIALOG_TAG_REPORT.equals(dialogFragment.getTag())){
			if(SelectionEvent.class.isInstance(dialogResult)){
				SelectionEvent event = (SelectionEvent) dialogResult;
				dialogFragment.dismiss();
				// The selected pair's code becomes the report reason ID sent to the server.
				reportRequest(event.getPair().getCode());
			}

		}else if(DIALOG_TAG_BLACK.equals(dialogFragment.getTag())){
			if(ButtonResult.class.isInstance(dialogResult)){
				int index =((ButtonResult) dialogResult).getCode();
				if(Integer.MAX_VALUE == index){
					dialogFragment.dismiss();
					// Flipping only after confirmation means adding to the blacklist needs the
					// dialog, while removing is done directly in onClick.
					isInBlack = !isInBlack;
					resetInBlack();
				}
			}
		}
	}

	/**
	 * The user ID goes into the extra read by initConversation. Only a value above zero loads a
	 * conversation.
	 */
	public static Intent createIntent(FragmentActivity from, int userId) {
		Intent intent = new Intent(from, IMConversationSettingActivity.class);
		intent.putExtra(IMConversationSettingActivity.ARG_KEY_USER_ID, userId);
		return intent;
	}

	private void clearRecord() {
		if(conversation != null) {
			progressView.setVisibility(View.VISIBLE);
			conversation.removeRecord();
			progressView.setVisibility(View.GONE);
			showMessage(this,"清空该聊天记录成功");
		}
	}

	/**
	 * Stops with a message when the forum config or its report list is missing or empty. Otherwise
	 * that list becomes the options of a bottom single-choice dialog.
	 */
	private void doReport(){
		if(BasicDataManager.getInstance().getData().getForumConfig() == null
				|| ArrayWrapper.isNullOrEmpty(BasicDataManager.getInstance().getData().getForumConfig().getReport())){
			this.showMessage(this,"未找到配置文件");
			return;
		}

		SingleSelectionDialogBuilder dialog = SingleSelectionDialogBuilder.newInstance(DirectionType.Bottom, "举报",BasicDataManager.getInstance().getData().getForumConfig().getReport().toList(), null);
		dialog.createFragment().show(this.getSupportFragmentManager(), DIALOG_TAG_REPORT);
	}

	private void initConversation() {
		Intent intent = getIntent();
		if (intent == null)
			return;
		// A missing extra defaults to 0, and the check below skips the lookup for it, as it does
		// for any negative ID.
		int userId = intent.getIntExtra(ARG_KEY_USER_ID, 0);
		if (userId > 0) {
			IMPerson person = new IMPerson(userId);
			conversation = IMConversationManager.fetchConversationByPerson(
					person, false);
		}
	}

	private void initUserInfoView() {
		findViewById(R.id.con_setting_head).setOnClickListener(this);
		TextView nameView = (TextView) findViewById(R.id.con_setting_name);
		avatar = (NetworkImageView) findViewById(R.id.con_setting_avatar);
		avatar.setDefaultImageResId(R.drawable.im_default_avatar_on);
		avatar.setErrorImageResId(R.drawable.im_default_avatar_on);
		// Without a logged-in user, or for a non-P2P conversation, the header keeps the layout's
		// name and the default avatar.
		if (IMAccountManager.getInstance().getLoginUser() != null) {
			if (conversation == null
					|| !(conversation instanceof IMConversationP2P)) {
				return;
			}
			SCMDUserInfoVO userInfo = ((IMConversationP2P) conversation)
					.getUserInfo();
			// The name is set whenever user info exists; the avatar only when a picture path exists.
			if (userInfo != null) {
				nameView.setText(userInfo.getUserName() != null ? userInfo
						.getUserName() : "");
			}
			if (userInfo != null && !TextUtils.isEmpty(userInfo.getPicture())) {
				String path = userInfo.getPicture();
				String baseUrl = IMDynamicConfig.getInstance()
						.getServerHttpUrlHead();
				if (!TextUtils.isEmpty(baseUrl)) {
					// Joins the server head and the picture path with exactly one slash added on
					// the path side, e.g. "img/a.png" becomes "/img/a.png" before concatenation.
					// If the base URL is empty the default avatar stays.
					if (!path.startsWith("/")) {
						path = "/" + path;
					}
					avatar.setImageUrl((baseUrl + path), avatarLoader);
				}
			}
		}
	}

	private void initView() {
		initUserInfoView();
		initializedSetting();
	}

	/**
	 * Binds the settings controls and click targets, then copies the stored settings into them.
	 * With no conversation or no settings object the switches keep their layout defaults and the
	 * blacklist label is not set here.
	 */
	private void initializedSetting() {
		topSwitch = (SwitchButton) findViewById(R.id.con_setting_top);
		noDisturbSwitch = (SwitchButton) findViewById(R.id.con_setting_no_disturb);
		inBlackTxt = (TextView) findViewById(R.id.con_setting_black_txt);
		findViewById(R.id.con_setting_clear_record).setOnClickListener(this);
		findViewById(R.id.con_setting_black).setOnClickListener(this);
		findViewById(R.id.con_setting_report).setOnClickListener(this);
		findViewById(R.id.con_setting_roaming_record).setOnClickListener(this);
		if (conversation != null && conversation.getSettingVO() != null) {
			isInBlack = conversation.getSettingVO().getIsInBlackList();
			// The stored top value counts as pinned when positive, which matches updateSetting
			// writing a timestamp for on and 0 for off.
			topSwitch.setChecked((conversation.getSettingVO().getSetTop() > 0));
			noDisturbSwitch.setChecked(conversation.getSettingVO()
					.getIsNonDisturb());
			resetInBlack();
		}
		// Looked up after the settings block, so it must stay bound here before clearRecord can
		// use it.
		progressView = findViewById(R.id.con_setting_progress);
	}

	/**
	 * Sends a report against the peer of a P2P conversation and ignores any other kind of
	 * conversation. A non-empty server message is shown on success, and failures go to the error
	 * handler with a fixed fallback text.
	 */
	private void reportRequest(int reportId)
	{
		if(conversation instanceof IMConversationP2P)
		{
			int userId = ((IMConversationP2P)this.conversation).getPerson().getUserID();
			if ( this.eventBus == null)
				this.eventBus = PublishSubject.create();
			this.eventBus.onNext(EnabledEvent.create(true));
			// doOnTerminate fires on both completion and error, so the disabled event follows
			// every request that ends.
			this._reportRequestSubscription.set(UserReportRequest.create().setParams(new UserReportRequest.Params(userId,reportId)).asSimpleObservable().doOnTerminate(new Action0() {
				@Override
				public void call() {
					IMConversationSettingActivity.this.eventBus.onNext(EnabledEvent.create(false));
				}
			}).subscribe(new Action1<LotteryResponse<Void>>() {
				@Override
				public void call(LotteryResponse<Void> voidLotteryResponse) {
					if (!TextUtils.isEmpty(voidLotteryResponse.getMessage()))
						showMessage(IMConversationSettingActivity.this, voidLotteryResponse.getMessage());
				}
			}, com.star.lottery.o2o.core.views.ErrorHandler.create(this,"举报失败")));
		}
	}

	private void resetInBlack() {
		// The label names the action the next tap performs: the first text when the user is
		// blacklisted, the second when not.
		inBlackTxt.setText(isInBlack ? "取消黑名单" : "加入黑名单");
	}

	private void showAddBlack(){
		DialogFragment addBlackDialog = MessageDialogBuilder
				.create()
				.setTitle(
						"确定将此人加入黑名单？")
				.setMessage(
						"你将不再收到对方的消息，你们互相看不到对方动态更新，且互相已关注将自动解除关注")
				.addCancelButton()
				.addRemarkableButton("确定")
				.createFragment();
		addBlackDialog.show(
				this.getSupportFragmentManager(),
				DIALOG_TAG_BLACK);
	}

	private void showClearRecordDialog() {
		DialogFragment dialogFragment = MessageDialogBuilder
				.create()
				.setMessage(
						"确定要删除该联系人的聊天记录吗？")
				.addCancelButton()
				.addRemarkableButton("删除")
				.createFragment();
		dialogFragment.show(this.getSupportFragmentManager(),
				IMConversationSettingActivity.DIALOG_TAG_CLEAR_RECORD);
	}
	
	/**
	 * Opens the web chat history for the peer, filling the user ID into the history URL format.
	 * The page title is the peer's name, or a fixed label when no user info is loaded.
	 */
	private void showRoamingRecord(){
		if (this.conversation instanceof IMConversationP2P) {
			IMConversationP2P conversation = (IMConversationP2P) this.conversation;
			String url = String.format(WebUrls.chatHistoryUrl,
					conversation.getPerson().getUserID());
			this.startActivity(WebFragment.createIntent(conversation
					.getUserInfo() != null ? conversation.getUserInfo()
					.getUserName() : "漫游记录", url));
		}
	}

	private void showUserInfo() {
		if (conversation == null || !(conversation instanceof IMConversationP2P)) {
			return;
		}
		Intent intent = IntentFactory.userMainIntent(((IMConversationP2P) conversation)
				.getPerson().getUserID());
		// The intent factory can return null, and then the tap does nothing.
		if(intent != null) {
			startActivity(intent);
		}
	}

	/**
	 * Builds one update command from the current UI state and hands it to the conversation.
	 * Nothing is sent without a logged-in user, a P2P conversation and loaded user info.
	 */
	private void updateSetting() {
		if (IMAccountManager.getInstance().getLoginUser() != null) {
			if (conversation == null
					|| !(conversation instanceof IMConversationP2P)) {
				return;
			}
			SCMDUserInfoVO userInfo = ((IMConversationP2P) conversation)
					.getUserInfo();
			if (userInfo != null) {
				int p2pChatID = userInfo.getUserID();
				boolean isNonDisturb = noDisturbSwitch.isChecked();
				boolean isInblacklist = isInBlack;
				// Pinning is written as the current time in milliseconds when the switch is on and
				// as 0 when off. Each stop with pinning on therefore writes a fresh timestamp.
				long settop = topSwitch.isChecked() ? System
						.currentTimeMillis() : 0;
				CCMDUpdateChatSetting vo = new CCMDUpdateChatSetting(p2pChatID,
						0, isNonDisturb, isInblacklist, settop);
				conversation.updateSetting(vo);
			}
		}
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.con_setting_clear_record) {
			showClearRecordDialog();
		} else if (id == R.id.con_setting_black) {
			// 加入或取消黑名单
			if (!isInBlack) {
				showAddBlack();
			} else {
				// Removal needs no confirmation and only updates the label. The change itself is
				// sent in onStop.
				isInBlack = !isInBlack;
				resetInBlack();
			}

		} else if (id == R.id.con_setting_report) {
			doReport();
			// 举报
		} else if (id == R.id.con_setting_head) {
			// user info
			showUserInfo();
		} else if(id == R.id.con_setting_roaming_record){
			showRoamingRecord();
		}
	}

}
