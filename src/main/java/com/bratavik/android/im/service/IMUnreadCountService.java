package com.bratavik.android.im.service;

import android.os.Handler;
import android.os.Looper;

import com.bratavik.android.im.manager.IMAccountManager;
import com.bratavik.android.im.manager.IMConversationManager;

/**
 * Tells the app the total of unread chat messages (muted conversations left out): while a listener
 * is set, the count is checked every {@link #INTERVAL} ms and reported when it changes.
 */
public class IMUnreadCountService {

	private static final long INTERVAL = 2 * 1000;

	private static final IMUnreadCountService INSTANCE = new IMUnreadCountService();

	private final Handler handler = new Handler(Looper.getMainLooper());

	private IMUnreadChangeOSListener listener;

	private int lastCount = -1;

	private final Runnable checkRunnable = new Runnable() {
		@Override
		public void run() {
			if (listener != null) {
				check();
				handler.postDelayed(this, INTERVAL);
			}
		}
	};

	private IMUnreadCountService() {
	}

	public static IMUnreadCountService getInstance() {
		return INSTANCE;
	}

	final void check() {
		int count = IMAccountManager.getInstance().isLogined()
				? IMConversationManager.getInstance().calculateUnreadCount() : 0;
		if (count != lastCount) {
			lastCount = count;
			listener.onUnreadChange(count);
		}
	}

	/**
	 * A new listener gets the current count at once; null stops the checks.
	 */
	public void setListener(IMUnreadChangeOSListener listener) {
		handler.removeCallbacks(checkRunnable);
		this.listener = listener;
		lastCount = -1;
		if (listener != null) {
			checkRunnable.run();
		}
	}

	public interface IMUnreadChangeOSListener {
		void onUnreadChange(int count);
	}
}
