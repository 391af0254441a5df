/*
 * Maps the xml resource name config to its int id, 0x7f060000.
 */
package com.star.lottery.o2o.pay.zaltedex;

/**
 * 配置文件枚举
 */
public final class R$xml {
    public static final int config = 0x7f060000;
}
