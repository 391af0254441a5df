/*
 * Generic server response envelope: an action key, an error code, an error message and a payload
 * of type T. Values come from the four-argument constructor or stay at defaults.
 */
package com.bratavik.android.im.network.command.scmd;

public class ServerCMD<T> {

	/**
	 * Leaves actionKey, errMsg and data null and errCode 0.
	 */
	public ServerCMD(){
		
	}
	
	public ServerCMD(String actionKey, int errCode, String errMsg, T data) {
		this.actionKey = actionKey;
		this.errCode = errCode;
		this.errMsg = errMsg;
		this.data = data;
	}
	
	public String getActionKey() {
		return actionKey;
	}
	public T getData() {
		return data;
	}
	public int getErrCode() {
		return errCode;
	}
	public String getErrMsg() {
		return errMsg;
	}

	private String actionKey;

	private int errCode;

	private String errMsg;

	private T data;

	/**
	 * This inner class is non-static, so each instance needs an enclosing ServerCMD. Its own
	 * actionKey field hides the outer one, and getActionKey returns the inner value.
	 */
	public class ServerCMDAction {

		public String getActionKey() {
			return actionKey;
		}

		private String actionKey;
	}
}
