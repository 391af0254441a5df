package com.bratavik.android.im.network.command.ccmd;

import java.util.List;

/**
 * SetHasRead 命令的数据结构：确认已收到的消息
 */
public class CCMDSetHasRead {
	/** 服务器消息缓存ID */
	private List<Long> cacheIDList;

	public CCMDSetHasRead(List<Long> cacheIDList) {
		this.cacheIDList = cacheIDList;
	}
}
