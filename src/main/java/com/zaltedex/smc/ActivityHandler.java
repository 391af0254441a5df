package com.zaltedex.smc;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;

/**
 * What the page asks of the activity through JsBridge: -1 close (with the result, if any), 100
 * open a link in the browser, 200 dismiss the splash screen, 300 add to the log.
 */
final class ActivityHandler extends Handler {
	final HybridClientActivity activity;

	ActivityHandler(HybridClientActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case -1:
			if (msg.obj != null) {
				activity.resultMessage = Message.obtain(msg);
			}
			activity.finish();
			break;
		case 100:
			activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse((String) msg.obj)));
			break;
		case 200:
			if (activity.splashDialog != null && activity.splashDialog.isShowing()) {
				activity.splashDialog.dismiss();
			}
			break;
		case 300:
			activity.logBuffer.append((String) msg.obj).append('\n');
			break;
		default:
			super.handleMessage(msg);
		}
	}
}
