package com.star.lottery.o2o.share;

public final class R {

}
