package com.zaltedex.smc;

import android.content.DialogInterface;

final class SplashCancelListener implements DialogInterface.OnCancelListener {
	final SplashTimeoutRunnable splashTimeout;

	SplashCancelListener(SplashTimeoutRunnable timeout) {
		this.splashTimeout = timeout;
	}

	@Override
	public final void onCancel(DialogInterface dialog) {
		this.splashTimeout.splashRunnable.activity.handler.sendEmptyMessage(-1);
	}
}
