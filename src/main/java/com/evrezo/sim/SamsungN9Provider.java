/*
 * Gives the SimProvider interface dual-SIM access through per-slot TelephonyManager instances
 * obtained by reflection, with getFirst for slot 0 and getSecondary for any other slot. The
 * standard getters are then called on that instance. SMS uses a binder fetched by name from the
 * hidden ServiceManager and calls a six-argument sendText, taking the app's package name first, by
 * reflection. isAvailable can be refused only by the slot-method probe and the SMS service probe;
 * its other checks return true unconditionally. Errors are swallowed into null, -1 or a generic
 * failure on the sent intent.
 */
package com.evrezo.sim;

import android.app.PendingIntent;
import android.content.Context;
import android.os.IBinder;
import android.telephony.SmsManager;
import android.telephony.TelephonyManager;

import com.android.a.a.SmsService;
import com.android.a.a.SmsServiceStub;
import com.evrezo.sim.dual.SimProvider;

import java.lang.reflect.Method;

public class SamsungN9Provider implements SimProvider {
	private Context context;

	public SamsungN9Provider(Context context) {
		super();

		this.context = context;
	}

	@Override
	public String getSubscriberId2(int slotId) {
		String subscriberId = null;

		try {
			Class<?> managerClass = Class.forName("android.telephony.TelephonyManager");

			Method method;

			// slotId 0 selects getFirst; any other value, such as 1, 2 or -1, selects
			// getSecondary.
			if (slotId == 0) {
				method = managerClass.getDeclaredMethod("getFirst");
			} else {
				method = managerClass.getDeclaredMethod("getSecondary");
			}

			method.setAccessible(true);

			// The Class object is the receiver, which invoke ignores for a static method; a null
			// result throws a NullPointerException on the next line, caught, so null is returned.
			TelephonyManager manager = (TelephonyManager) method.invoke(managerClass);

			subscriberId = manager.getSubscriberId();
		} catch (Exception e) {
			// Nothing
		}

		return subscriberId;
	}

	@Override
	public void sendTextMessage2(String destinationAddress, String scAddress, String text, PendingIntent sentIntent, PendingIntent deliveryIntent, int slotId) {
		try {
			// Only slotId 1 picks "isms2"; 0 and all other values use "isms", unlike the getters,
			// which use getSecondary for every non-zero slot.
			String serviceName = slotId == 1 ? "isms2" : "isms";

			Class<?> managerClass = Class.forName("android.os.ServiceManager");

			Method serviceMethod = managerClass.getDeclaredMethod("getService", String.class);

			Object serviceObject = serviceMethod.invoke(managerClass, serviceName);

			// The package name is taken from the application context and becomes the first
			// sendText argument.
			String packageName = context.getApplicationContext().getPackageName();

			SmsService service = SmsServiceStub.asInterface((IBinder) serviceObject);

			Class<?> serviceClass = Class.forName("com.android.a.a.SmsService");

			// Six parameters, with a leading String before the address; this must match the probe
			// in checkSmsServiceSupported, or the lookup throws on every send and the send ends as
			// a generic failure.
			Method method = serviceClass.getDeclaredMethod("sendText", String.class, String.class, String.class, String.class, PendingIntent.class, PendingIntent.class);

			// If the asInterface result is not an instance of the looked-up class, invoke throws
			// IllegalArgumentException, which the catch reports through sentIntent.
			method.invoke(service, packageName, destinationAddress, scAddress, text, sentIntent, deliveryIntent);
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

	@Override
	public boolean isAvailable() {
		// Evaluated in order and stops at the first false; only checkSlotMethodsSupported and
		// checkSmsServiceSupported can return false.
		if (!checkSlotMethodsSupported()) {
			return false;
		}

		if (!checkSubscriberIdSupported()) {
			return false;
		}

		if (!checkSimStateSupported()) {
			return false;
		}

		if (!checkSimSerialSupported()) {
			return false;
		}

		if (!checkNetworkOperatorSupported()) {
			return false;
		}

		if (!checkNetworkOperatorNameSupported()) {
			return false;
		}

		if (!checkNetworkTypeSupported()) {
			return false;
		}

		if (!checkDeviceIdSupported()) {
			return false;
		}

		if (!checkLine1NumberSupported()) {
			return false;
		}

		if (!checkSmsServiceSupported()) {
			return false;
		}

		onSupportConfirmed();

		return true;
	}

	@Override
	public int getSimState2(int slotId) {
		int simState = -1;

		try {
			Class<?> managerClass = Class.forName("android.telephony.TelephonyManager");

			Method method;

			if (slotId == 0) {
				method = managerClass.getDeclaredMethod("getFirst");
			} else {
				method = managerClass.getDeclaredMethod("getSecondary");
			}

			method.setAccessible(true);

			TelephonyManager manager = (TelephonyManager) method.invoke(managerClass);

			// Any exception, including a null instance from the reflective call, leaves -1.
			simState = manager.getSimState();
		} catch (Exception e) {
			// Nothing
		}

		return simState;
	}

	/**
	 * Checks only that both methods are declared with no parameters; what they return is tested
	 * only when a getter invokes them.
	 */
	public boolean checkSlotMethodsSupported() {
		boolean result = false;

		try {
			Class<?> managerClass = Class.forName("android.telephony.TelephonyManager");

			managerClass.getDeclaredMethod("getFirst");
			managerClass.getDeclaredMethod("getSecondary");

			result = true;
		} catch (Exception e) {
			// Nothing
		}

		return result;
	}

	@Override
	public String getSimSerialNumber2(int slotId) {
		String simSerialNumber = null;

		try {
			Class<?> managerClass = Class.forName("android.telephony.TelephonyManager");

			Method method;

			if (slotId == 0) {
				method = managerClass.getDeclaredMethod("getFirst");
			} else {
				method = managerClass.getDeclaredMethod("getSecondary");
			}

			method.setAccessible(true);

			TelephonyManager manager = (TelephonyManager) method.invoke(managerClass);

			simSerialNumber = manager.getSimSerialNumber();
		} catch (Exception e) {
			// Nothing
		}

		return simSerialNumber;
	}

	/**
	 * Always true; this and the checks below perform no probing.
	 */
	public boolean checkSubscriberIdSupported() {
		return true;
	}

	@Override
	public String getDeviceId2(int slotId) {
		String deviceId = null;

		try {
			Class<?> managerClass = Class.forName("android.telephony.TelephonyManager");

			Method method;

			if (slotId == 0) {
				method = managerClass.getDeclaredMethod("getFirst");
			} else {
				method = managerClass.getDeclaredMethod("getSecondary");
			}

			method.setAccessible(true);

			TelephonyManager manager = (TelephonyManager) method.invoke(managerClass);

			deviceId = manager.getDeviceId();
		} catch (Exception e) {
			// Nothing
		}

		return deviceId;
	}

	public boolean checkSimStateSupported() {
		return true;
	}

	public boolean checkSimSerialSupported() {
		return true;
	}

	public boolean checkNetworkOperatorSupported() {
		return true;
	}

	public boolean checkNetworkOperatorNameSupported() {
		return true;
	}

	public boolean checkNetworkTypeSupported() {
		return true;
	}

	public boolean checkDeviceIdSupported() {
		return true;
	}

	public boolean checkLine1NumberSupported() {
		return true;
	}

	/**
	 * Both probes must pass: the "isms2" lookup must not throw, and the class named
	 * "com.android.a.a.SmsService" must declare the six-argument sendText used in
	 * sendTextMessage2.
	 */
	public boolean checkSmsServiceSupported() {
		boolean smsServiceSupported = true;

		boolean result = false;

		try {
			Class<?> managerClass = Class.forName("android.os.ServiceManager");

			Method method = managerClass.getDeclaredMethod("getService", String.class);

			// Only a failing lookup counts; the returned service itself is not checked
			method.invoke(managerClass, "isms2");

			result = true;
		} catch (Exception e) {
			// Nothing
		}

		if (!result) {
			smsServiceSupported = false;
		}

		// Reset so the second probe is judged on its own; it still runs when the first one failed.
		result = false;

		try {
			Class<?> serviceClass = Class.forName("com.android.a.a.SmsService");

			serviceClass.getDeclaredMethod("sendText", String.class, String.class, String.class, String.class, PendingIntent.class, PendingIntent.class);

			result = true;
		} catch (Exception e) {
			// Nothing
		}

		if (!result) {
			smsServiceSupported = false;
		}

		return smsServiceSupported;
	}

	/**
	 * Empty hook that isAvailable calls right before returning true.
	 */
	public void onSupportConfirmed() {
		// Nothing
	}
}
