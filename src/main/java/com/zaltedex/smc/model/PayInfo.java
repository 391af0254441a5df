package com.zaltedex.smc.model;

/**
 * The order being paid, as the server gave it (orderInfo).
 */
public class PayInfo {
	private final String merchantId;

	public PayInfo(String merchantId) {
		this.merchantId = merchantId;
	}

	public String getMerchantId() {
		return merchantId;
	}
}
