/*
 * Gives the SimProvider interface dual-SIM access through TelephonyManager and SmsManager methods
 * that take a phone type instead of a slot index, all reached by reflection. isAvailable probes
 * every needed signature and, only when all pass, calls loadPhoneTypes, which stores the main and
 * sub phone types in two fields. Each per-slot method maps slot 0 to the main type and any other
 * slot to the sub type before it calls. So isAvailable must have returned true before those
 * methods pass real phone types. Failures come back as null, -1 or a generic failure on the sent
 * intent.
 */
package com.evrezo.sim;

import android.app.PendingIntent;
import android.content.Context;
import android.os.Bundle;
import android.telephony.SmsManager;
import android.telephony.TelephonyManager;

import com.evrezo.sim.dual.SimProvider;

import java.lang.reflect.Method;

public class ExtraSimProvider implements SimProvider {
	private Context context;

	/**
	 * Both stay -1 until loadPhoneTypes runs, and again whenever its query throws; a -1 is then
	 * passed as the phone type to the Ext and Icc calls.
	 */
	private int mainPhoneType = -1;
	private int subPhoneType = -1;

	public ExtraSimProvider(Context context) {
		super();

		this.context = context;
	}

	/**
	 * Calls a no-argument TelephonyManager method and unboxes its Integer result; any exception,
	 * including a null result failing to unbox, leaves -1.
	 */
	private int queryMainPhoneType(Context context) {
		TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

		int phoneType = -1;

		try {
			Method method = TelephonyManager.class.getDeclaredMethod("getDefMainPhoneType");

			phoneType = (Integer) method.invoke(manager);
		} catch (Exception e) {
			// Nothing
		}

		return phoneType;
	}

	private int querySubPhoneType(Context context) {
		TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

		int phoneType = -1;

		try {
			Method method = TelephonyManager.class.getDeclaredMethod("getDefSubPhoneType");

			phoneType = (Integer) method.invoke(manager);
		} catch (Exception e) {
			// Nothing
		}

		return phoneType;
	}

	@Override
	public String getSubscriberId2(int slotId) {
		// The initial 0 is always overwritten. Any slotId other than 0 selects the sub type, so 1,
		// 2 and -1 all read the second phone type; only 0 reads the main one.
		int phoneType = 0;

		if (slotId == 0) {
			phoneType = mainPhoneType;
		} else {
			phoneType = subPhoneType;
		}

		TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

		String subscriberId = null;

		try {
			// The argument passed is the mapped phone type, not slotId; before loadPhoneTypes has
			// run it is -1.
			Method method = TelephonyManager.class.getDeclaredMethod("getSubscriberIdExt", int.class);

			subscriberId = (String) method.invoke(manager, phoneType);
		} catch (Exception e) {
			// Nothing
		}

		return subscriberId;
	}

	@Override
	public void sendTextMessage2(String destinationAddress, String scAddress, String text, PendingIntent sentIntent, PendingIntent deliveryIntent, int slotId) {
		// Same slot-to-phone-type mapping as the getters: slot 0 uses mainPhoneType, any other
		// slot uses subPhoneType.
		int phoneType = 0;

		if (slotId == 0) {
			phoneType = mainPhoneType;
		} else {
			phoneType = subPhoneType;
		}

		try {
			SmsManager manager = SmsManager.getDefault();

			// Looked up on every send. The parameter list must stay identical to the one probed in
			// supportsSendTextExtApi. On any exception the sent intent, if given, is fired with a
			// generic failure code.
			Method method = SmsManager.class.getDeclaredMethod(
					"sendTextMessageExt", String.class, String.class, String.class, PendingIntent.class, PendingIntent.class, Bundle.class, int.class);

			method.setAccessible(true);

			// The Bundle argument is left empty
			method.invoke(manager, destinationAddress, scAddress, text, sentIntent, deliveryIntent, null, phoneType);
		} catch (Exception e) {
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
	 * Stops at the first failed probe. On every true result loadPhoneTypes runs again, so the
	 * cached phone types are refreshed each time this passes.
	 */
	@Override
	public boolean isAvailable() {
		if (!supportsPhoneTypeApi()) {
			return false;
		}

		if (!supportsSubscriberIdExtApi()) {
			return false;
		}

		if (!supportsIccStateApi()) {
			return false;
		}

		if (!supportsIccSerialNumberApi()) {
			return false;
		}

		if (!supportsNetworkOperatorExtApi()) {
			return false;
		}

		if (!supportsNetworkOperatorNameExtApi()) {
			return false;
		}

		if (!supportsNetworkTypeExtApi()) {
			return false;
		}

		if (!supportsDeviceIdExtApi()) {
			return false;
		}

		if (!supportsLine1NumberExtApi()) {
			return false;
		}

		if (!supportsSendTextExtApi()) {
			return false;
		}

		loadPhoneTypes();

		return true;
	}

	@Override
	public int getSimState2(int slotId) {
		int phoneType = 0;

		if (slotId == 0) {
			phoneType = mainPhoneType;
		} else {
			phoneType = subPhoneType;
		}

		TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

		int simState = -1;

		try {
			Method method = TelephonyManager.class.getDeclaredMethod("getIccState", int.class);

			// A null or non-Integer result throws during the cast or the unboxing, leaving -1.
			simState = (Integer) method.invoke(manager, phoneType);
		} catch (Exception e) {
			// Nothing
		}

		return simState;
	}

	/**
	 * Both lookups share one try, so a missing getDefSubPhoneType fails the probe even when the
	 * main one exists; result turns true only after both succeed.
	 */
	public boolean supportsPhoneTypeApi() {
		boolean result = false;

		try {
			TelephonyManager.class.getDeclaredMethod("getDefMainPhoneType");
			TelephonyManager.class.getDeclaredMethod("getDefSubPhoneType");

			result = true;
		} catch (Exception e) {
			// Nothing
		}

		return result;
	}

	@Override
	public String getSimSerialNumber2(int slotId) {
		int phoneType = 0;

		if (slotId == 0) {
			phoneType = mainPhoneType;
		} else {
			phoneType = subPhoneType;
		}

		String simSerialNumber = null;

		TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

		try {
			Method method = TelephonyManager.class.getDeclaredMethod("getIccSerialNumber", int.class);

			// If getIccSerialNumber throws or is missing, null is returned; the phone type, not
			// the slot, selects the SIM.
			simSerialNumber = (String) method.invoke(manager, phoneType);
		} catch (Exception e) {
			// Nothing
		}

		return simSerialNumber;
	}

	public boolean supportsSubscriberIdExtApi() {
		boolean result = true;

		try {
			TelephonyManager.class.getDeclaredMethod("getSubscriberIdExt", int.class);
		} catch (Exception e) {
			result = false;
		}

		return result;
	}

	@Override
	public String getDeviceId2(int slotId) {
		int phoneType = 0;

		if (slotId == 0) {
			phoneType = mainPhoneType;
		} else {
			phoneType = subPhoneType;
		}

		String deviceId = null;

		TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

		try {
			Method method = TelephonyManager.class.getDeclaredMethod("getDeviceIdExt", int.class);

			deviceId = (String) method.invoke(manager, phoneType);
		} catch (Exception e) {
			// Nothing
		}

		return deviceId;
	}

	public boolean supportsIccStateApi() {
		boolean result = true;

		try {
			TelephonyManager.class.getDeclaredMethod("getIccState", int.class);
		} catch (Exception e) {
			result = false;
		}

		return result;
	}

	public boolean supportsIccSerialNumberApi() {
		boolean result = true;

		try {
			TelephonyManager.class.getDeclaredMethod("getIccSerialNumber", int.class);
		} catch (Exception e) {
			result = false;
		}

		return result;
	}

	/**
	 * No method in this class calls getNetworkOperatorExt, nor the name, type and line-number
	 * variants below, yet isAvailable requires each of them.
	 */
	public boolean supportsNetworkOperatorExtApi() {
		boolean result = true;

		try {
			TelephonyManager.class.getDeclaredMethod("getNetworkOperatorExt", int.class);
		} catch (Exception e) {
			result = false;
		}

		return result;
	}

	public boolean supportsNetworkOperatorNameExtApi() {
		boolean result = true;

		try {
			TelephonyManager.class.getDeclaredMethod("getNetworkOperatorNameExt", int.class);
		} catch (Exception e) {
			result = false;
		}

		return result;
	}

	public boolean supportsNetworkTypeExtApi() {
		boolean result = true;

		try {
			TelephonyManager.class.getDeclaredMethod("getNetworkTypeExt", int.class);
		} catch (Exception e) {
			result = false;
		}

		return result;
	}

	public boolean supportsDeviceIdExtApi() {
		boolean result = true;

		try {
			TelephonyManager.class.getDeclaredMethod("getDeviceIdExt", int.class);
		} catch (Exception e) {
			result = false;
		}

		return result;
	}

	public boolean supportsLine1NumberExtApi() {
		boolean result = true;

		try {
			TelephonyManager.class.getDeclaredMethod("getLine1NumberExt", int.class);
		} catch (Exception e) {
			result = false;
		}

		return result;
	}

	/**
	 * Seven parameters, with Bundle before the trailing int; this list must stay the same as the
	 * lookup in sendTextMessage2.
	 */
	public boolean supportsSendTextExtApi() {
		boolean result = true;

		try {
			SmsManager.class.getDeclaredMethod("sendTextMessageExt", String.class, String.class, String.class, PendingIntent.class, PendingIntent.class, Bundle.class, int.class);
		} catch (Exception e) {
			result = false;
		}

		return result;
	}

	/**
	 * Public, so a caller can refresh the phone types without rerunning the probes; it does not
	 * check that the query methods exist, and a failed query stores -1.
	 */
	public void loadPhoneTypes() {
		mainPhoneType = queryMainPhoneType(context);
		subPhoneType = querySubPhoneType(context);
	}
}
