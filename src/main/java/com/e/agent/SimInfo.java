package com.e.agent;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.evrezo.sim.BackupSimProvider;
import com.evrezo.sim.ExtraSimProvider;
import com.evrezo.sim.Gt9268Provider;
import com.evrezo.sim.Gt939dProvider;
import com.evrezo.sim.SamsungN9Provider;
import com.evrezo.sim.dual.SimProvider;

/**
 * The phone's SIM cards, read through the first dual-SIM adapter this phone supports; a phone no
 * adapter fits has one slot, read from its TelephonyManager.
 */
class SimInfo {
    static SimProvider getProvider(Context context) {
        SimProvider[] providers = {new Gt9268Provider(context), new Gt939dProvider(context),
                new SamsungN9Provider(context), new ExtraSimProvider(context), new BackupSimProvider(context)};
        for (SimProvider provider : providers) {
            if (provider.isAvailable()) {
                return provider;
            }
        }
        return null;
    }

    static int getSimState(Context context, int slot) {
        SimProvider provider = getProvider(context);
        if (provider != null) {
            return provider.getSimState2(slot);
        }
        return slot == 0 ? telephony(context).getSimState() : TelephonyManager.SIM_STATE_ABSENT;
    }

    static boolean hasFirstSim(Context context) {
        return getSimState(context, 0) == TelephonyManager.SIM_STATE_READY;
    }

    static boolean hasSecondSim(Context context) {
        return getSimState(context, 1) == TelephonyManager.SIM_STATE_READY;
    }

    /** The slot to log in and send with: the first when it is ready or neither is, else the second. */
    static int getSmsSlot(Context context) {
        return hasFirstSim(context) || !hasSecondSim(context) ? 0 : 1;
    }

    /** The subscriber id (IMSI) of that slot's SIM; null without a SIM or the phone permission. */
    static String getSubscriberId(Context context) {
        SimProvider provider = getProvider(context);
        try {
            return provider != null ? provider.getSubscriberId2(getSmsSlot(context)) : telephony(context).getSubscriberId();
        } catch (SecurityException e) {
            Logger.warn("SimInfo", e.getMessage());
            return null;
        }
    }

    /** A usable SIM has a full 15-digit subscriber id. */
    static boolean isSimValid(Context context) {
        String subscriberId = getSubscriberId(context);
        return subscriberId != null && subscriberId.matches("\\d{15}");
    }

    /** Whether the phone is on a mainland China network (country code 460). */
    static boolean isDomesticNetwork(Context context) {
        String operator = telephony(context).getNetworkOperator();
        return operator != null && operator.startsWith("460");
    }

    /** The operator (country and network code) of the SIM. */
    static String getOperator(Context context) {
        return telephony(context).getSimOperator();
    }

    private static TelephonyManager telephony(Context context) {
        return (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }
}
