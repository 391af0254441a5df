package com.zaltedex.smc;

import android.content.DialogInterface;

final class NegativeClickListener implements DialogInterface.OnClickListener {
	final HybridClientActivity activity;

	NegativeClickListener(HybridClientActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		this.activity.handler.sendEmptyMessage(-1);
	}
}
