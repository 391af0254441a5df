/*
 * Holds an upload URL and an HTTP URL head, both set only by the constructor and afterwards only
 * read through the two getters.
 */
package com.bratavik.android.im.network.command.scmd;

public class SCMDBaseRequest {

	private String serverUpLoadUrl;
	private String serverHttpUrlHead;
	
	public SCMDBaseRequest(String serverUpLoadUrl, String serverHttpUrlHead){
		this.serverUpLoadUrl = serverUpLoadUrl;
		this.serverHttpUrlHead = serverHttpUrlHead;
	}

	public String getServerHttpUrlHead() {
		return serverHttpUrlHead;
	}

	public String getServerUpLoadUrl() {
		return serverUpLoadUrl;
	}

}
