package com.zaltedex.smc;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

final class PositiveClickListener implements DialogInterface.OnClickListener {
	final HybridClientActivity activity;

	PositiveClickListener(HybridClientActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		this.activity.startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
	}
}
