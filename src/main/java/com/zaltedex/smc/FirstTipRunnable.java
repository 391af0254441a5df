package com.zaltedex.smc;

import android.widget.TextView;

import com.zaltedex.smc.util.ResourceText;

final class FirstTipRunnable implements Runnable {
	final SplashRunnable splashRunnable;
	private final TextView textView;

	FirstTipRunnable(SplashRunnable splashRunnable, TextView textView) {
		this.splashRunnable = splashRunnable;
		this.textView = textView;
	}

	@Override
	public final void run() {
		this.textView.setText(ResourceText.getText(this.splashRunnable.activity,
				"smc_tip_2"));
	}
}
