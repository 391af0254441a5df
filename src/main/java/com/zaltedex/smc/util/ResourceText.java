package com.zaltedex.smc.util;

import android.content.Context;

/**
 * A string of the host app's resources, by name (the library has no R of its own).
 */
public final class ResourceText {
	private ResourceText() {
	}

	public static String getText(Context context, String name) {
		int id = context.getResources().getIdentifier(name, "string", context.getPackageName());
		return id == 0 ? "" : context.getString(id);
	}
}
