/*
 * Carries a version name and version code, both set once in the constructor, with no accessors.
 */
package com.bratavik.android.im.network.command.ccmd;

/**
 * BaseRequest 命令的数据结构
 */
public class CCMDBaseRequest {
	private String versionName;
	private int versionCode;

	public CCMDBaseRequest(String versionName, int versionCode) {
		super();
		this.versionName = versionName;
		this.versionCode = versionCode;
	}

}
