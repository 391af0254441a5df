/*
 * Holds the server URL settings in one shared instance. Both values stay null until their setter
 * is called, and reads are not synchronized with writes.
 */
package com.bratavik.android.im.core;

/**
 * 从服务器端动态获取的配置
 * 
 * 
 */
public class IMDynamicConfig {

	private static final IMDynamicConfig INSTANCE = new IMDynamicConfig();

	private String serverHttpUrlHead;

	private String serverUpLoadUrl;

	/**
	 * Private, so getInstance is the only way to reach the object.
	 */
	private IMDynamicConfig() {
		super();
	}

	public static IMDynamicConfig getInstance() {
		return INSTANCE;
	}

	public String getServerHttpUrlHead() {
		return serverHttpUrlHead;
	}

	public String getServerUpLoadUrl() {
		return serverUpLoadUrl;
	}

	public void setServerHttpUrlHead(String serverHttpUrlHead) {
		this.serverHttpUrlHead = serverHttpUrlHead;
	}

	public void setServerUpLoadUrl(String serverUpLoadUrl) {
		this.serverUpLoadUrl = serverUpLoadUrl;
	}

}
