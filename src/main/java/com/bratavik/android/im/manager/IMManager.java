/*
 * Runs the IM session lifecycle through one shared instance. initialized(token), called on the
 * main thread, stores the token, starts the socket, registers the Login, BaseRequest and
 * SysMessage listeners, sets up the message, conversation and contact managers and starts
 * CheckAliveService. When the socket reports back through onSocketInitialized, success sends
 * BaseRequest and then Login, and failure schedules delayed socket reinitializations until the
 * retry limit is passed. The isIMInitializing flag blocks overlapping initializations and is
 * cleared by the login reply, a socket failure or a 6-second timeout, whichever comes first.
 * checkInitForExisting compares the host app's logged-in user with the IM login user to decide
 * whether to initialize again.
 */
package com.bratavik.android.im.manager;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.bratavik.android.im.cache.MessageCacheManager;
import com.bratavik.android.im.constant.Constant;
import com.bratavik.android.im.core.IMDynamicConfig;
import com.bratavik.android.im.core.IMLoginInfo;
import com.bratavik.android.im.global.IMApplicationContext;
import com.bratavik.android.im.network.CommandListener;
import com.bratavik.android.im.network.SocketClient;
import com.bratavik.android.im.network.SocketClient.IMSocketInitializedListener;
import com.bratavik.android.im.network.command.ccmd.CCMDBaseRequest;
import com.bratavik.android.im.network.command.ccmd.CCMDLogin;
import com.bratavik.android.im.network.command.ccmd.ClientCMD;
import com.bratavik.android.im.network.command.scmd.SCMDBaseRequest;
import com.bratavik.android.im.network.command.scmd.SCMDLogin;
import com.bratavik.android.im.network.command.scmd.SCMDSysMessage;
import com.bratavik.android.im.network.command.scmd.ServerCMD;
import com.bratavik.android.im.service.CheckAliveService;
import com.bratavik.android.im.service.IMUnreadCountService;
import com.bratavik.android.im.util.IMToastUtil;
import com.google.gson.reflect.TypeToken;
import com.star.lottery.o2o.core.UserLoginManager;
import com.star.lottery.o2o.core.models.UserInfo;

public class IMManager implements IMSocketInitializedListener {
	private static final String TAG = "test";
	/**
	 * 最大重新初始化次数
	 */
	private static final int MAX_RE_INIT_COUNT = 3;

	/**
	 * 重新初始化的间隔（毫秒）
	 */
	private static final int RE_INIT_TIME_GAP = 10 * 1000;
	/**
	 * Counts socket initializations that failed in a row; reset to 0 on a successful connection or
	 * once the retry limit is passed.
	 */
	private int reInitCount = 0;
	private static final IMManager INSTANCE = new IMManager();
	/**
	 * Written only by onSocketInitialized; true while the last socket initialization succeeded.
	 */
	private boolean isConnected = false;

    /**
     * Posts the 6-second timeout that clears isIMInitializing; replaced on each initialized()
     * call.
     */
    private Handler imInitHandler;

	/**
	 * True from the start of initialized() until the login reply, a socket failure or the timeout;
	 * while true, further initialized() calls return early.
	 */
	private boolean isIMInitializing;

	private Runnable imInitStateRunnable = new Runnable() {
		@Override
		public void run() {
			cancelIMInitializing();
		}
	};

	/**
	 * Created in initialized() on the main thread; reInitDelay() posts retries to it, so a retry
	 * needs an earlier initialized() call.
	 */
	private Handler reInitHandler;
	
	/**
	 * Optional callback, told whether the IM login reply succeeded; set through
	 * setInitializedListener.
	 */
	IMInitializedListener initializedListener;

	public interface IMInitializedListener {
		void onIMLogin(boolean success);
	}

	private IMManager() {}

	/**
	 * Drops any pending retry so that at most one delayed reinitialization is queued.
	 */
	private void checkCancelDelayReInit() {
		if (reInitHandler != null && reInitRunnable != null) {
			reInitHandler.removeCallbacks(reInitRunnable);
		}
	}

	final void cancelIMInitializing() {
		isIMInitializing = false;
	}

	/**
	* 基础请求，包括上传下载地址
	*/
	private void baseRequest() {
		// Falls back to this name and code 0 when there is no app context or the package lookup
		// throws.
		String versionName = "未知";
		int versionCode = 0;
		Context context = IMApplicationContext.getAppContext();
		if(context!=null){
			try {
				PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_CONFIGURATIONS);
				versionName = info.versionName;
				versionCode = info.versionCode;
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		CCMDBaseRequest request = new CCMDBaseRequest(versionName, versionCode); 
		ClientCMD<CCMDBaseRequest> cmd = new ClientCMD<CCMDBaseRequest>("BaseRequest", request);
		// Sent just before login() on each successful socket initialization; the reply is handled
		// by baseRequestCommandListener.
		SocketClient.getInstance().send(cmd);
	}

	/**
	 * On success with data, loads recent contacts and stores the returned user ID, name, type and
	 * picture as the IM login user; otherwise it reports failure. In both cases it ends the
	 * initializing state so a later initialized() can run.
	 */
	private CommandListener<SCMDLogin> loginListener = new CommandListener<SCMDLogin>() {
		@Override
		public void onReceived(boolean isSuccess, ServerCMD<SCMDLogin> serverCMD) {
			if (isSuccess && serverCMD != null && serverCMD.getData() != null) {
				IMRecentContactManager.getInstance().loadRecentContacts();

				SCMDLogin scmdLogin = serverCMD.getData();

				IMAccountManager.getInstance().resetLoginInfo(scmdLogin.getUserID(), scmdLogin.getUserName(),
						scmdLogin.getUserType(), scmdLogin.getPicture());

				if(initializedListener!=null){
					initializedListener.onIMLogin(true);
				}
			}else{
				if(initializedListener!=null){
					initializedListener.onIMLogin(false);
				}
			}
			
			cancelIMInitializing();
		}
	};

	/**
	 * Stores the upload URL and HTTP URL head from the reply in IMDynamicConfig; a failed reply or
	 * empty data leaves the config as it was.
	 */
	private CommandListener<SCMDBaseRequest> baseRequestCommandListener = new CommandListener<SCMDBaseRequest>() {
		@Override
		public void onReceived(boolean isSuccess, ServerCMD<SCMDBaseRequest> serverCMD) {
			if(isSuccess){
				if(serverCMD.getData()!=null){
					IMDynamicConfig.getInstance().setServerUpLoadUrl(serverCMD.getData().getServerUpLoadUrl());
					IMDynamicConfig.getInstance().setServerHttpUrlHead(serverCMD.getData().getServerHttpUrlHead());
				}
			}
		}
	};
	
	/**
	 * The other-login type shows a toast and calls logout(); the tip type shows its text unless it
	 * is empty; other types are ignored.
	 */
	private CommandListener<SCMDSysMessage> sysMessageCommandListener = new CommandListener<SCMDSysMessage>() {
		@Override
		public void onReceived(boolean isSuccess, ServerCMD<SCMDSysMessage> serverCMD) {
			if(isSuccess){
				if(serverCMD.getData()!=null){
					SCMDSysMessage sysMessage = serverCMD.getData();
					
					//msgType = 1 用户在另一处登录
					if(sysMessage.getMsgType()==Constant.SYS_MESSAGE_OTHER_LOGIN){
						IMToastUtil.showToast("聊天已下线，帐号在别处登录");
						logout();
					}
					//msgType = 2 需要显示的文本提示
					else if((sysMessage.getMsgType()==Constant.SYS_MESSAGE_TIP)){
						if(!TextUtils.isEmpty(sysMessage.getMessage())){
							IMToastUtil.showToast(sysMessage.getMessage());
						}
					}
					
				}
			}
		}
	};	

	/**
	 *  same as checkInitForExisting(false)
	 */
	public void checkInitForExisting(){
		this.checkInitForExisting(false);
	}
	
	/**
	 *  set fromResume = true to reload the IM login user info when the user is unchanged
	 *  
	 *  @param fromResume
	 */
	public void checkInitForExisting(boolean fromResume){
		Log.d(TAG,"-------------IMManager checkInitForExisting()");
		
        // Step 1: without a host-app user or login token there is nothing to log in with, so
        // nothing happens.
        UserInfo o2oLoginInfo = UserLoginManager.getInstance().getUserInfo();

        //1. O2O未登录
        if(o2oLoginInfo == null || TextUtils.isEmpty(o2oLoginInfo.getLoginToken())) {
            return;
        }
        
        //2. O2O已登录，检测IM已登录
        Log.d(TAG,"-------------IMManager o2o isLogin() == true");
        
        IMLoginInfo imLoginInfo = IMAccountManager.getInstance().getLoginUser();
        //2.1 o2o已登录，IM未登录
        if(imLoginInfo==null){
            Log.d(TAG,"-------------IMManager IM isLogin() == false");
            IMManager.getInstance().initialized(o2oLoginInfo.getLoginToken());
            
            return;
        }
        
        //2.2 o2o已登录(存在),IM已登录（存在），检测是否同一用户
        if(o2oLoginInfo.getUser()!=null && imLoginInfo.getUserID()!=o2oLoginInfo.getUser().getUserId()){
        	Log.d(TAG,"-------------IMManager imLoginInfo != o2oLoginInfo");
        	IMManager.getInstance().initialized(o2oLoginInfo.getLoginToken());
        }else if(fromResume){
        	IMAccountManager.getInstance().reloadLoginUserInfo();
        }
	}
	
	/**
	 * 初始化 IM
	 * @param token
	 */
	public void initialized(String token) {
		// The Handlers created below bind to the calling thread's looper, so callers off the main
		// thread are turned away.
		if (!isTheMainUIThread()) {
			Log.d(TAG,"-------------IMManager initialized should be work on main thread");
			return;
		}

		if (TextUtils.isEmpty(token))
			return;
		
		// Example: two calls 1 s apart, where the second returns here; once the login reply or the
		// 6 s timeout clears the flag, a new call goes ahead.
		if(isIMInitializing){
			Log.d(TAG,"-------------IMManager 已在初始化");
            return;
		}

		isIMInitializing = true;
		
        //6秒后重置初始化状态
        if (imInitHandler != null) {
            imInitHandler.removeCallbacks(imInitStateRunnable);
        }
        imInitHandler = new Handler();
        // A new Handler is made on every call after removing the earlier one's callback, so only
        // the runnable from this call can clear the flag.
        imInitHandler.postDelayed(imInitStateRunnable, 6000);
		
		// Stored before the socket starts, because login() and reInitialized() read the token from
		// IMAccountManager.
		IMAccountManager.getInstance().setLoginToken(token);

		//取消待执行的重新初始化
		checkCancelDelayReInit();
		// Made after removing the old handler's pending retry, so a stale retry cannot fire.
		reInitHandler = new Handler();

		//连接Socket
		SocketClient.getInstance().setSocketInitializedListener(IMManager.getInstance());
		// The result arrives through onSocketInitialized, since this instance was just set as the
		// socket's listener.
		SocketClient.getInstance().toInit();

		//初始化网络监听器
		initializeSocketListener();

		//初始化IM
		MessageCacheManager.getInstance().initialized();
		IMConversationManager.getInstance().initialize();
		IMRecentContactManager.getInstance().initialize();

		//启动定时器
		CheckAliveService.getInstance().start();
	}

	private void initializeSocketListener(){
		// Each TypeToken captures the full generic ServerCMD type, which a class literal cannot
		// express, for that command name's listener.
		SocketClient.getInstance().addListener("Login", loginListener, new TypeToken<ServerCMD<SCMDLogin>>() {}.getType());
		SocketClient.getInstance().addListener("BaseRequest", baseRequestCommandListener, new TypeToken<ServerCMD<SCMDBaseRequest>>() {}.getType());
		SocketClient.getInstance().addListener("SysMessage", sysMessageCommandListener, new TypeToken<ServerCMD<SCMDSysMessage>>() {}.getType());
	}

	public boolean isConnected() {
		return isConnected;
	}

	public boolean isIMInitializing() {
		return isIMInitializing;
	}

	private boolean isTheMainUIThread() {
		// True only when the calling thread has a looper and that looper is the main one.
		return (Looper.myLooper() != null && Looper.getMainLooper() != null && Looper.myLooper() == Looper.getMainLooper());
	}

	public static IMManager getInstance() {
		return INSTANCE;
	}

	private void reInitDelay() {
		reInitCount++;
		Log.d(TAG,"--------------reInitDelay reInitCount = " + reInitCount);
		checkCancelDelayReInit();
		
		// Trace: failures 1 and 2 wait 10 s, failure 3 waits 20 s, and failure 4 passes
		// MAX_RE_INIT_COUNT, so it resets the count and clears the login info without retrying.
		if(reInitCount > MAX_RE_INIT_COUNT){
			reInitCount = 0;
			IMAccountManager.getInstance().clearLoginInfo();
			return;
		}
		
		int delayTime = (reInitCount < MAX_RE_INIT_COUNT) ? RE_INIT_TIME_GAP : RE_INIT_TIME_GAP * 2;
		reInitHandler.postDelayed(reInitRunnable, delayTime);
	}

	private class ReInitRunnableImpl implements Runnable {
		@Override
		public void run() {
			reInitialized();
		}
	}

	/**
	 * A single shared instance, so checkCancelDelayReInit removes exactly the queued retry.
	 */
	private Runnable reInitRunnable = new ReInitRunnableImpl();

	final void reInitialized() {
		// Skips the retry when no token is stored any more.
		if (!TextUtils.isEmpty(IMAccountManager.getInstance().getLoginToken())) {
			SocketClient.getInstance().reInit();
		}
	}

	/**
	 * Destroys the socket first, then clears the account, conversations and message cache; it does
	 * not stop CheckAliveService or reset isIMInitializing.
	 */
	public void logout() {		
		Log.d(TAG,"IMManager logout");

		SocketClient.getInstance().destroy();

		IMAccountManager.getInstance().clearLoginInfo();
		
		IMConversationManager.getInstance().destroy();
		
		MessageCacheManager.getInstance().destroy();
	}

	public void login() {	
		Log.d(TAG,"IMManager login");

		String token = IMAccountManager.getInstance().getLoginToken();
		// Only a null token is skipped here; initialized() has already rejected empty tokens.
		if (token != null) {
			CCMDLogin cmdLogin = new CCMDLogin(token, Constant.CLIENT_TYPE);
			ClientCMD<CCMDLogin> cmd = new ClientCMD<CCMDLogin>("Login", cmdLogin);
			SocketClient.getInstance().send(cmd);
		}
	}

	@Override
	public void onSocketInitialized(boolean success) {
		// Success resets the retry counter, so a later failure gets the full series of retries.
		if (success) {
			isConnected = true;
			reInitCount = 0;

			//主动登录IM
			baseRequest();
			login();
		} else {
			isConnected = false;
			// Clearing the flag lets a manual initialized() run while the delayed retry is still
			// pending.
			cancelIMInitializing();
			
			reInitDelay();
		}
	}

	public void setInitializedListener(IMInitializedListener listener) {
		this.initializedListener = listener;
	}

	/**
	 * Hands the listener straight to IMUnreadCountService.
	 */
	public void resetIMUnreadChangeDelegate(IMUnreadCountService.IMUnreadChangeOSListener imUnreadChangeListener) {
		IMUnreadCountService.getInstance().setListener(imUnreadChangeListener);
	}
}
