/*
 * Integer identifiers for four drawable resources, one constant per name.
 */
package com.star.lottery.o2o.share;

public final class R$drawable {
	public static final int ssdk_auth_title_back = 0x7f020100;
	public static final int ssdk_back_arr = 0x7f020101;
	public static final int ssdk_logo = 0x7f020102;
	public static final int ssdk_title_div = 0x7f020103;
}
