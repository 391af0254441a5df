package com.star.lottery.o2o.amap;

public final class R {
}
