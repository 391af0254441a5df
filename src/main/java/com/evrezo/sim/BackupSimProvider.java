/*
 * Gives the SimProvider interface dual-SIM access through TelephonyManager and SmsManager
 * overloads that take a slot index, all reached by reflection. The caller's slot index is passed
 * through unchanged. isAvailable runs a chain of signature probes, each a getDeclaredMethod lookup
 * that turns a thrown exception into false, and answers true only when all of them pass. A getter
 * returns null, or -1 for the SIM state, when its lookup or call throws. A failed send is reported
 * through the sent intent and nothing is thrown to the caller.
 */
package com.evrezo.sim;

import android.app.PendingIntent;
import android.content.Context;
import android.telephony.SmsManager;
import android.telephony.TelephonyManager;

import com.evrezo.sim.dual.SimProvider;

import java.lang.reflect.Method;

public class BackupSimProvider implements SimProvider {
	/**
	 * Assigned only in the constructor and used only to fetch the telephony service on each getter
	 * call.
	 */
	private Context context;

	public BackupSimProvider(Context context) {
		super();

		this.context = context;
	}

	@Override
	public String getSubscriberId2(int slotId) {
		TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

		String subscriberId = null;

		try {
			// getDeclaredMethod matches only a method declared by TelephonyManager itself with
			// exactly one int parameter; a NoSuchMethodException falls into the catch and null is
			// returned.
			Method method = TelephonyManager.class.getDeclaredMethod("getSubscriberId", int.class);

			// slotId is not range-checked; an index the platform rejects either throws inside
			// invoke, which is caught, or yields whatever the platform method returns.
			subscriberId = (String) method.invoke(manager, slotId);
		} catch (Exception e) {
			// Nothing
		}

		return subscriberId;
	}

	@Override
	public void sendTextMessage2(String destinationAddress, String scAddress, String text, PendingIntent sentIntent, PendingIntent deliveryIntent, int slotId) {
		try {
			SmsManager manager = SmsManager.getDefault();

			// This overload takes the slot as a trailing int. The parameter list must match the
			// one in supportsSendTextApi, or every send fails, reported through sentIntent.
			Method method = SmsManager.class.getDeclaredMethod(
					"sendTextMessage", String.class, String.class, String.class, PendingIntent.class, PendingIntent.class, int.class);

			// Without this, a non-public overload would throw IllegalAccessException on invoke and
			// every send would end in the generic failure below.
			method.setAccessible(true);

			method.invoke(manager, destinationAddress, scAddress, text, sentIntent, deliveryIntent, slotId);
		} catch (Exception e) {
			// With no sentIntent the failure is silent, and a cancelled intent is swallowed as
			// well.
			if (sentIntent != null) {
				try {
					sentIntent.send(SmsManager.RESULT_ERROR_GENERIC_FAILURE);
				} catch (PendingIntent.CanceledException ce) {
					// Nothing
				}
			}
		}
	}

	/**
	 * Probes run in a fixed order and stop at the first false, so later lookups are skipped; there
	 * are ten checks, and onSupportConfirmed runs only after all of them pass.
	 */
	@Override
	public boolean isAvailable() {
		if (!isAlwaysAvailable()) {
			return false;
		}

		if (!supportsSubscriberIdApi()) {
			return false;
		}

		if (!supportsSimStateApi()) {
			return false;
		}

		if (!supportsSimSerialApi()) {
			return false;
		}

		if (!supportsNetworkOperatorApi()) {
			return false;
		}

		if (!supportsNetworkOperatorNameApi()) {
			return false;
		}

		if (!supportsNetworkTypeApi()) {
			return false;
		}

		if (!supportsDeviceIdApi()) {
			return false;
		}

		if (!supportsLine1NumberApi()) {
			return false;
		}

		if (!supportsSendTextApi()) {
			return false;
		}

		onSupportConfirmed();

		return true;
	}

	@Override
	public int getSimState2(int slotId) {
		TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

		int simState = -1;

		try {
			Method method = TelephonyManager.class.getDeclaredMethod("getSimState", int.class);

			// A null or non-Integer result makes the cast or the unboxing throw, and simState
			// stays -1.
			simState = (Integer) method.invoke(manager, slotId);
		} catch (Exception e) {
			// Nothing
		}

		return simState;
	}

	@Override
	public String getSimSerialNumber2(int slotId) {
		String simSerialNumber = null;

		TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

		try {
			Method method = TelephonyManager.class.getDeclaredMethod("getSimSerialNumber", int.class);

			simSerialNumber = (String) method.invoke(manager, slotId);
		} catch (Exception e) {
			// Nothing
		}

		return simSerialNumber;
	}

	@Override
	public String getDeviceId2(int slotId) {
		String deviceId = null;

		TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

		try {
			Method method = TelephonyManager.class.getDeclaredMethod("getDeviceId", int.class);

			deviceId = (String) method.invoke(manager, slotId);
		} catch (Exception e) {
			// Nothing
		}

		return deviceId;
	}

	/**
	 * Always true here, so the first check in isAvailable never rejects.
	 */
	public boolean isAlwaysAvailable() {
		return true;
	}

	/**
	 * Empty hook that isAvailable calls just before returning true.
	 */
	public void onSupportConfirmed() {
		// Nothing
	}

	/**
	 * Each supports method only checks that the signature exists and never calls it, so a method
	 * that is declared but throws at call time still passes.
	 */
	public boolean supportsSubscriberIdApi() {
		boolean result = true;

		try {
			TelephonyManager.class.getDeclaredMethod("getSubscriberId", int.class);
		} catch (Exception e) {
			result = false;
		}

		return result;
	}

	public boolean supportsSimStateApi() {
		boolean result = true;

		try {
			TelephonyManager.class.getDeclaredMethod("getSimState", int.class);
		} catch (Exception e) {
			result = false;
		}

		return result;
	}

	public boolean supportsSimSerialApi() {
		boolean result = true;

		try {
			TelephonyManager.class.getDeclaredMethod("getSimSerialNumber", int.class);
		} catch (Exception e) {
			result = false;
		}

		return result;
	}

	/**
	 * No getter in this class calls this overload, or the name, type and line-number ones below,
	 * but isAvailable still requires all of them.
	 */
	public boolean supportsNetworkOperatorApi() {
		boolean result = true;

		try {
			TelephonyManager.class.getDeclaredMethod("getNetworkOperator", int.class);
		} catch (Exception e) {
			result = false;
		}

		return result;
	}

	public boolean supportsNetworkOperatorNameApi() {
		boolean result = true;

		try {
			TelephonyManager.class.getDeclaredMethod("getNetworkOperatorName", int.class);
		} catch (Exception e) {
			result = false;
		}

		return result;
	}

	public boolean supportsNetworkTypeApi() {
		boolean result = true;

		try {
			TelephonyManager.class.getDeclaredMethod("getNetworkType", int.class);
		} catch (Exception e) {
			result = false;
		}

		return result;
	}

	public boolean supportsDeviceIdApi() {
		boolean result = true;

		try {
			TelephonyManager.class.getDeclaredMethod("getDeviceId", int.class);
		} catch (Exception e) {
			result = false;
		}

		return result;
	}

	public boolean supportsLine1NumberApi() {
		boolean result = true;

		try {
			TelephonyManager.class.getDeclaredMethod("getLine1Number", int.class);
		} catch (Exception e) {
			result = false;
		}

		return result;
	}

	public boolean supportsSendTextApi() {
		boolean result = true;

		try {
			SmsManager.class.getDeclaredMethod("sendTextMessage", String.class, String.class, String.class, PendingIntent.class, PendingIntent.class, int.class);
		} catch (Exception e) {
			result = false;
		}

		return result;
	}
}
