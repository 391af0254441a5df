/*
 * Hands a new DigitPlayTypeAdapterFactory to AppHolder's type adapter factory registration.
 */
package com.star.lottery.o2o.betting.digit;

import com.star.lottery.o2o.core.AppHolder;

public final class DigitAdapterRegistry {

    public static void register(){
        AppHolder.registerTypeAdapterFactory(new DigitPlayTypeAdapterFactory());
    }
}
