/*
 * Enum with two constants, Score and LotteryResult.
 */
package com.star.lottery.o2o.phone.app.views;

enum ResultTab {
    Score, LotteryResult;
}
