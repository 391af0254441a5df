package com.bratavik.android.im.network;

import com.bratavik.android.im.network.command.scmd.ServerCMD;

/**
 * 服务器命令监听器，由 {@link SocketClient} 在UI线程回调
 */
public interface CommandListener<T> {
	/**
	 * @param success	errCode 为 0 时为 true
	 * @param serverCMD	解析后的服务器命令
	 */
	void onReceived(boolean success, ServerCMD<T> serverCMD);
}
