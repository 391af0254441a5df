/*
 * Exposes a single int constant, app_name, as a static final field.
 */
package com.star.lottery.o2o.amap;

public final class R$string {

    public static final int app_name = 2131230841;
}
