package com.zaltedex.smc;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.zaltedex.smc.util.ResourceText;

final class SplashRunnable implements Runnable {
	final HybridClientActivity activity;

	SplashRunnable(HybridClientActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		if (this.activity.isNetworkAvailable()) {
			int splashResource = this.activity.getResources().getIdentifier(
					"smc_loading", "layout",
					this.activity.getPackageName());

			LayoutInflater inflater = this.activity.getLayoutInflater();
			View view = inflater.inflate(splashResource, null);

			int msgId = this.activity.getResources().getIdentifier("msg",
					"id", this.activity.getPackageName());
			TextView textView = (TextView) view.findViewById(msgId);
			textView.setText(ResourceText.getText(activity, "smc_tip_1"));

			this.activity.handler.postDelayed(new FirstTipRunnable(this,
					textView), 1000L);
			this.activity.handler.postDelayed(new SecondTipRunnable(this,
					textView), 2000L);

			this.activity.splashDialog = new Dialog(this.activity,
					android.R.style.Theme_Translucent_NoTitleBar);
			if ((this.activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) == WindowManager.LayoutParams.FLAG_FULLSCREEN)
				this.activity.splashDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
			this.activity.splashDialog.setContentView(view);

			this.activity.handler.postDelayed(
					new SplashTimeoutRunnable(this), 20000L);
			this.activity.splashDialog.setCancelable(false);
			this.activity.splashDialog.show();
		}
	}
}
