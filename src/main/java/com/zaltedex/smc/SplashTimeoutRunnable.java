package com.zaltedex.smc;

/**
 * When the page has not dismissed the splash screen in time, the user may cancel it, which closes
 * the client.
 */
final class SplashTimeoutRunnable implements Runnable {
	final SplashRunnable splashRunnable;

	SplashTimeoutRunnable(SplashRunnable splashRunnable) {
		this.splashRunnable = splashRunnable;
	}

	@Override
	public final void run() {
		if (splashRunnable.activity.splashDialog != null && splashRunnable.activity.splashDialog.isShowing()) {
			splashRunnable.activity.splashDialog.setCancelable(true);
			splashRunnable.activity.splashDialog.setOnCancelListener(new SplashCancelListener(this));
		}
	}
}
