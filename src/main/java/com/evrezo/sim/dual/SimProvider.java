package com.evrezo.sim.dual;

import android.app.PendingIntent;

/**
 * One way of reaching both SIM slots of a dual-SIM phone: per-slot SIM readings and sending a
 * text on a slot (0 is the first slot, 1 the second).
 */
public interface SimProvider {
	boolean isAvailable();

	String getSubscriberId2(int slotId);

	int getSimState2(int slotId);

	String getSimSerialNumber2(int slotId);

	String getDeviceId2(int slotId);

	void sendTextMessage2(String destinationAddress, String scAddress, String text, PendingIntent sentIntent, PendingIntent deliveryIntent, int slotId);
}
