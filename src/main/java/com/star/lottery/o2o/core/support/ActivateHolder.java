/*
 * Holds app-wide activation state in static fields: a shared ValueSubject for the activation info
 * and a separate boolean flag that starts false.
 */
package com.star.lottery.o2o.core.support;

import com.star.lottery.o2o.core.models.ActivateInfo;
import com.star.lottery.o2o.core.reactive.ValueSubject;

public class ActivateHolder {

    private static ValueSubject<ActivateInfo> activateInfo;
    private static boolean activated;

    static {
        // Created once when the class loads, so every caller of getActivateInfo gets the same
        // subject.
        activateInfo = ValueSubject.create();
    }

    public static ValueSubject<ActivateInfo> getActivateInfo() {
        return activateInfo;
    }

    public static void setActivateInfo(ActivateInfo value) {
        activateInfo.set(value);
    }

    public static void setActivated(boolean value){
        activated = value;
    }

    public static boolean isActivated(){
        return activated;
    }

}
