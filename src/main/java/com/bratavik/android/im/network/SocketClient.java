/*
 * Keeps one WebSocket connection to the configured IM server and routes server commands to
 * listeners by action key. Callers register a listener with the Type used to parse replies for
 * that key, then call toInit or reInit to connect, and send hands Base64-encoded commands to the
 * socket. For each text frame, the agent reads the action key, looks up the listeners and Type
 * under this instance's lock, parses the full command and posts each callback to listenerHandler.
 * Open and close events go to the single initialized listener, and destroy closes the socket and
 * clears all registrations.
 */
package com.bratavik.android.im.network;

import android.os.Handler;
import android.util.Log;

import com.bratavik.android.im.IMConfig;
import com.bratavik.android.im.network.command.ccmd.ClientCMD;
import com.bratavik.android.im.network.command.scmd.ServerCMD;
import com.bratavik.android.im.network.command.scmd.ServerCMD.ServerCMDAction;

import java.lang.reflect.Type;
import java.net.ConnectException;
import java.net.URI;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;

/**
 * 即时通讯Socket客户端
 */
public class SocketClient {
	
	private static final String TAG = "test";
	private static final int RESPONSE_SUCCESS = 0;

	/**
	 * Listeners per action key in registration order; removeListener drops a key once its list is
	 * empty.
	 */
	private Map<String, List<CommandListener>> cmdMap = new HashMap<String, List<CommandListener>>();
	
	/**
	 * The first Type registered for a key is kept until its last listener is removed or the maps
	 * are cleared.
	 */
	private Map<String, Type> cmdServerTypeMap = new HashMap<String, Type>();
	
	IMSocketInitializedListener socketInitializedListener;
	
	private static class SocketClientHolder {
		static final SocketClient INSTANCE = new SocketClient();
	}

	SocketClientAgent socketClientAgent;

	SocketClient() {
	}

	/**
	 * 销毁Socket连接
	 */
	final void destroySocketAgent() {
		if (socketClientAgent != null) {
			try {
				socketClientAgent.close();
			} catch (Exception e) {
				if (e != null)
					Log.e(TAG, "destroySocketAgent close failed" + e);
			}
			// Cleared even when close throws, so the next socketInit builds a new agent.
			socketClientAgent = null;
		}
	}

	/**
	 * 根据{@link ServerCMDAction}的ActionKey获取对应的DataType
	 */
	final Type getDataType(String scmdKey) {
		if (cmdServerTypeMap.containsKey(scmdKey))
			return cmdServerTypeMap.get(scmdKey);
		return null;
	}

	public static SocketClient getInstance() {
		return SocketClientHolder.INSTANCE;
	}

	/**
	 * Returns the live list, not a copy; onMessage copies it before iterating outside the lock.
	 */
	final List<CommandListener> getListener(String scmdKey) {
		if (cmdMap.containsKey(scmdKey))
			return cmdMap.get(scmdKey);
		return null;
	}

	private synchronized void socketInit() {
		try {
			// Only one agent exists at a time. connect() starts the handshake in the background
			// and returns at once, and later callbacks report the outcome.
			if (socketClientAgent == null) {
				socketClientAgent = new SocketClientAgent(
						URI.create(IMConfig.getSocketURI()));
				socketClientAgent.connect();
			} else
				Log.d(TAG, "socketClientAgent already created");
		} catch (Exception e) {
			// Failures such as a malformed URI are only logged; no initialized callback is posted
			// for them.
			Log.e(TAG, "SocketClient 连接服务器出错：" + e.getMessage());
		}
	}

	/**
	 * 添加命令监听器
	 * @param scmdKey	{@link ServerCMDAction} action key
	 * @param listener	{@link CommandListener}
	 * @param dataType	监听命令可对应的{@link ServerCMD}的{@link Type}
	 */
	public synchronized void addListener(String scmdKey,
			CommandListener listener, Type dataType) {
		List<CommandListener> listeners = null;
		if (!cmdMap.containsKey(scmdKey)) {
			listeners = new LinkedList<CommandListener>();
			listeners.add(listener);
			cmdMap.put(scmdKey, listeners);
		} else {
			listeners = cmdMap.get(scmdKey);
			// A listener already on the list is not added twice, so it receives each message once.
			if (!listeners.contains(listener))
				listeners.add(listener);
		}
		if (!cmdServerTypeMap.containsKey(scmdKey))
			cmdServerTypeMap.put(scmdKey, dataType);
	}

	/**
	 * 释放Socket连接资源
	 */
	public synchronized void destroy() {
		destroySocketAgent();
		cmdMap.clear();
		cmdServerTypeMap.clear();
	}

	/**
	 * Reconnects while keeping registered listeners, unlike toInit, which clears them first.
	 */
	public synchronized void reInit() {
		socketInit();
	}

	/**
	 * 移除用户的消息监听器
	 * @param scmdKey	{@link ServerCMDAction} action key
	 * @param listener		{@link CommandListener}
	 */
	public synchronized void removeListener(String scmdKey,
			CommandListener listener) {
		if (cmdMap.containsKey(scmdKey)) {
			List<CommandListener> listeners = cmdMap.get(scmdKey);
			listeners.remove(listener);
			if (listeners.size() < 1)
				cmdMap.remove(scmdKey);
		}
		// The key's Type is dropped only once no listener remains for that key.
		if (!cmdMap.containsKey(scmdKey) && cmdServerTypeMap.containsKey(scmdKey)) {
			cmdServerTypeMap.remove(scmdKey);
		}
	}

	/**
	 * 向服务器发送命令
	 * @param ccmd	用户发送消息以及参数的{@link ClientCMD}对象
	 * @return	whether the command was handed to an open socket
	 */
	public boolean send(ClientCMD<?> ccmd) {
		String ccmdString = CommandParser.parseClientCMD(ccmd);
		// Nothing is sent, and false is returned, while no agent exists or its socket is not open,
		// such as before connecting, while connecting or after a close.
		SocketClientAgent agent = socketClientAgent;
		// send is not synchronized, so the field is read once into a local; a concurrent close
		// cannot null it between the check and the send.
		if (agent == null || !agent.isOpen())
			return false;
		// SocketClientAgent.send logs and swallows failures, so true means the text was handed
		// over, not that it was delivered.
		agent.send(ccmdString);
		return true;
	}

	public void setSocketInitializedListener(
			IMSocketInitializedListener socketInitializedListener) {
		this.socketInitializedListener = socketInitializedListener;
	}

	public synchronized void toInit() {
		Log.d("test", "SocketClient.toInit()");
		// Listeners registered before this call are dropped, so they have to be added again
		// afterwards.
		cmdMap.clear();
		cmdServerTypeMap.clear();
		socketInit();
	}

	/**
	 * SocketClient类内部websocket代理实现类
	 */
	class SocketClientAgent extends WebSocketClient {

		SocketClientAgent(URI serverUri) {
			super(serverUri);
		}
		
		private void handleListenerOnUIThread(final CommandListener listener, final boolean success,
				final ServerCMD<?> serverCMD) {
			// Every listener callback goes through listenerHandler, so it runs on that Handler's
			// thread rather than the socket thread.
			listenerHandler.post(new Runnable() {
				
				@Override
				public void run() {
					listener.onReceived(success, serverCMD);
				}
			});
		}

		@Override
		public void onClose(int code, String reason, boolean remote) {
			Log.d(TAG, String.format(
					"SocketClient socket closed with exit code %d"
							+ " additional info:%s", code, reason));
			// Cleared here so a later reInit creates a fresh agent; the old connection cannot be
			// reopened.
			synchronized (SocketClient.this) {
				// Only the current agent clears the field, so closing an older agent cannot wipe a
				// newer one created by reInit.
				if (socketClientAgent == SocketClientAgent.this)
					socketClientAgent = null;
			}
			listenerHandler.post(new Runnable() {
				@Override
				public void run() {
					if (socketInitializedListener != null)
						socketInitializedListener.onSocketInitialized(false);
				}
			});
		}

		@Override
		public void onError(Exception e) {
			// Only connection failures drop the agent here; other errors are just logged.
			if (e != null && e instanceof ConnectException) {
				synchronized (SocketClient.this) {
					if (socketClientAgent == SocketClientAgent.this)
						destroySocketAgent();
				}
			}
			Log.d(TAG, "SocketClient an error occurred:" + e);
		}

		@Override
		public void onMessage(String scmdString) {
			String result = CommandParser.parseServerCMDForJson(scmdString);
			ServerCMDAction actionTemp = CommandParser
					.parseServerCMDAction(result);
			List<CommandListener> listeners;
			Type dataType;
			// The copy keeps add or remove calls made during dispatch from changing the list being
			// iterated.
			synchronized (SocketClient.this) {
				listeners = getListener(actionTemp.getActionKey());
				if (listeners != null)
					listeners = new LinkedList<CommandListener>(listeners);
				dataType = getDataType(actionTemp.getActionKey());
			}
			// Frames whose key has no listeners or no Type are dropped without a callback.
			if (listeners != null && listeners.size() > 0) {
				if (dataType != null) {
					ServerCMD<?> scmd = CommandParser.parseServerCMD(result,
							dataType);
					// For example, errCode 0 gives true and any other code gives false; all
					// listeners share the same parsed object.
					boolean isSuccess = (scmd.getErrCode() == RESPONSE_SUCCESS);
					for (final CommandListener listener : listeners) {
						handleListenerOnUIThread(listener, isSuccess, scmd);
					}
				}
			}
		}

		@Override
		public void onMessage(ByteBuffer bytes) {
			// Binary frames are only logged, since commands travel as Base64 text.
			Log.d(TAG, "SocketClient received bytes");
		}

		@Override
		public void onOpen(ServerHandshake handshake) {
			Log.d(TAG, "SocketClient socket connected");
			listenerHandler.post(new Runnable() {
				
				@Override
				public void run() {
					if (socketInitializedListener != null)
						socketInitializedListener.onSocketInitialized(true);
				}
			});
		}

		@Override
		public void send(String text) {
			try {
				// Exceptions, for example from a socket that is not open, are logged rather than
				// passed to the caller.
				super.send(text);
			} catch (Exception e) {
				Log.d(TAG, "SocketClient send exception:" + e);
			}
		}
	}

	/**
	 * new Handler() binds to the Looper of the thread that first calls getInstance, because the
	 * singleton is built then, and that thread must have a Looper.
	 */
	Handler listenerHandler = new Handler();

	public interface IMSocketInitializedListener {
		public void onSocketInitialized(boolean success);
	}
}
