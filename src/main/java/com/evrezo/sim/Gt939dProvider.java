/*
 * Gives the SimProvider interface dual-SIM access by obtaining a per-slot TelephonyManager
 * reflectively, through getDefault for slot 0 and getSecondary for any other slot. Plain
 * single-SIM getters are then called on that instance. SMS is sent through a binder fetched by
 * name from the hidden ServiceManager and wrapped by SmsServiceStub.asInterface. isAvailable
 * depends only on the slot-method probe and the SMS service probe, because the remaining checks
 * return true unconditionally. Errors are swallowed into null, -1 or a generic failure on the sent
 * intent.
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

public class Gt939dProvider implements SimProvider {
	private Context context;

	public Gt939dProvider(Context context) {
		super();

		this.context = context;
	}

	@Override
	public String getSubscriberId2(int slotId) {
		String subscriberId = null;

		try {
			Class<?> managerClass = Class.forName("android.telephony.TelephonyManager");

			Method method;

			// slotId 0 uses getDefault; any other value, including 2 or -1, uses getSecondary.
			if (slotId == 0) {
				method = managerClass.getDeclaredMethod("getDefault");
			} else {
				method = managerClass.getDeclaredMethod("getSecondary");
			}

			// Allows the call even when the method is not public; otherwise invoke would throw
			// IllegalAccessException and the getter would return null.
			method.setAccessible(true);

			// The Class object serves as receiver, which invoke ignores for a static method; a
			// null or wrong-typed result throws inside the try and null is returned.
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
			// "isms2" only for slotId 1; 0 and all other values use "isms", so slot 2 reads via
			// getSecondary but sends via "isms".
			String serviceName = slotId == 1 ? "isms2" : "isms";

			Class<?> managerClass = Class.forName("android.os.ServiceManager");

			Method method = managerClass.getDeclaredMethod("getService", String.class);

			// Exceptions from the lookup through sendText are reported to the caller as a generic
			// failure through sentIntent, when one is given.
			Object serviceObject = method.invoke(managerClass, serviceName);

			// A service object that is not an IBinder throws a ClassCastException, caught below.
			SmsService service = SmsServiceStub.asInterface((IBinder) serviceObject);

			service.sendText(destinationAddress, scAddress, text, sentIntent, deliveryIntent);
		} catch (Exception e) {
			if (sentIntent != null) {
				try {
					sentIntent.send(SmsManager.RESULT_ERROR_GENERIC_FAILURE);
				} catch (PendingIntent.CanceledException canceledException) {
					// Nothing
				}
			}
		}
	}

	/**
	 * Stops at the first false check; only checkSlotMethodsSupported and checkSmsServiceSupported
	 * can return false, so these two decide the result.
	 */
	@Override
	public boolean isAvailable() {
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
				method = managerClass.getDeclaredMethod("getDefault");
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
	 * Confirms only that getDefault and getSecondary are declared with no parameters; their return
	 * type and static-ness are tested only when a getter calls them.
	 */
	public boolean checkSlotMethodsSupported() {
		boolean result = false;

		try {
			Class<?> managerClass = Class.forName("android.telephony.TelephonyManager");

			managerClass.getDeclaredMethod("getDefault");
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
				method = managerClass.getDeclaredMethod("getDefault");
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
	 * Always true; this and the checks below perform no lookup.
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
				method = managerClass.getDeclaredMethod("getDefault");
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
	 * Both probes must succeed. The "isms2" lookup must not throw, and the class named
	 * "com.android.a.a.SmsService" must declare the five-argument sendText.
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

		// Cleared so the second probe's outcome stands alone; it runs whether or not the first
		// probe passed.
		result = false;

		try {
			Class<?> serviceClass = Class.forName("com.android.a.a.SmsService");

			serviceClass.getDeclaredMethod("sendText", String.class, String.class, String.class, PendingIntent.class, PendingIntent.class);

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
	 * Empty hook, called by isAvailable only after every check has passed.
	 */
	public void onSupportConfirmed() {
		// Nothing
	}
}
