package com.bratavik.android.im.service;

import android.os.Handler;
import android.os.Looper;

import com.bratavik.android.im.manager.IMManager;
import com.bratavik.android.im.network.SocketClient;
import com.bratavik.android.im.network.command.ccmd.ClientCMD;

/**
 * 远程心跳检测：连接期间每隔 {@link #INTERVAL} 毫秒向服务器发送一次 CheckAlive
 */
public class CheckAliveService {

	/** 心跳间隔（毫秒） */
	private static final long INTERVAL = 60 * 1000;

	private static final CheckAliveService INSTANCE = new CheckAliveService();

	private final Handler handler = new Handler(Looper.getMainLooper());

	private boolean started;

	/**
	 * Sends while the socket is connected and reschedules itself; stops when the connection is
	 * gone, until the next start.
	 */
	private final Runnable checkAliveRunnable = new Runnable() {
		@Override
		public void run() {
			if (!IMManager.getInstance().isConnected()) {
				started = false;
				return;
			}
			SocketClient.getInstance().send(new ClientCMD<Object>("CheckAlive", null));
			handler.postDelayed(this, INTERVAL);
		}
	};

	private CheckAliveService() {
	}

	public static CheckAliveService getInstance() {
		return INSTANCE;
	}

	/**
	 * A second start while running does nothing.
	 */
	public void start() {
		if (!started) {
			started = true;
			handler.postDelayed(checkAliveRunnable, INTERVAL);
		}
	}
}
