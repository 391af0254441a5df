/*
 * Registers the adapter from SchemeType.TypeAdapter.create() with AppHolder under the SchemeType
 * class.
 */
package com.star.lottery.o2o.betting;

import com.star.lottery.o2o.betting.defines.SchemeType;
import com.star.lottery.o2o.core.AppHolder;

public class SchemeTypeRegistry {

    public static void registerTypeAdapters() {
        AppHolder.registerTypeAdapter(SchemeType.class, SchemeType.TypeAdapter.create());
    }

}
