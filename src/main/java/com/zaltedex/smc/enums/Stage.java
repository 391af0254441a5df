package com.zaltedex.smc.enums;

/**
 * Where the hybrid client's server runs: the app always opens PROD.
 */
public enum Stage {
	PROD, TEST
}
