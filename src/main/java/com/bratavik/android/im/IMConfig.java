package com.bratavik.android.im;

import com.star.lottery.o2o.core.Secrecy;

public class IMConfig {
    public static String getSocketURI() {
        // The socket address comes from Secrecy on each call and is not cached here.
        return Secrecy.getInstance().getSocketUrl();
    }
}
