/*
 * Pairs an action key with a payload, which CommandParser's Gson writes out as JSON under these
 * field names.
 */
package com.bratavik.android.im.network.command.ccmd;

/**
 * IM客户端通用命令数据结构
 */
public class ClientCMD<T> {
	// Action
	private String actionKey;
	private T data;

	public ClientCMD(String actionKey, T data) {
		super();
		this.actionKey = actionKey;
		this.data = data;
	}

}
