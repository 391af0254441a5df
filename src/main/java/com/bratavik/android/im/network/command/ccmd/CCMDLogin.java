/*
 * Builds the login payload from a token and a source code. Each token part is encrypted with
 * Secrecy into Base64.
 */
package com.bratavik.android.im.network.command.ccmd;

import com.star.lottery.o2o.core.Secrecy;

/**
 * IM客户端Login相关命令的数据结构
 */
public class CCMDLogin {
	private String loginToken1;
	private String loginToken2;
	private int from;
	
	public CCMDLogin(String loginToken, int from) {
		super();
		this.from = from;
		splitToken(loginToken);
	}
	
	/**
	 * 登录令牌超过100个字符时拆分为两段，分别加密
	 * 
	 * @param loginToken
	 */
	private void splitToken(String loginToken) {
		// Example: a 150-character token becomes characters 0–99 and 100–149, each encrypted
		// separately. A token of 100 or fewer characters leaves loginToken2 null. A null token
		// throws here.
		if (loginToken.length() > 100) {
			String encryptToken1 = loginToken.substring(0, 100);
			String encryptToken2 = loginToken.substring(100);
			this.loginToken1 = Secrecy.getInstance().encryptStringToBase64(
					encryptToken1);
			this.loginToken2 = Secrecy.getInstance().encryptStringToBase64(
					encryptToken2);
		} else {
			this.loginToken1 = Secrecy.getInstance().encryptStringToBase64(
					loginToken);
			loginToken2 = null;
		}
	}
}
