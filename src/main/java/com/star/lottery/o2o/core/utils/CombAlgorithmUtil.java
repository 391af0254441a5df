/*
 * Counts and lists combinations. calculate takes the pool size as m and returns C(m, n).
 * combinational takes the pool size first, as n, and emits each choice of m positions as a boolean
 * mask through an RxJava Observable, stopping once the subscriber unsubscribes.
 */
package com.star.lottery.o2o.core.utils;

import rx.Observable;
import rx.Subscriber;

public class CombAlgorithmUtil {

    /**
     * 从m个中选n个的组合数：C(m,n) = m! / (n! * (m-n)!)，
     * 化简得到：C(m,n) = (m-n+1) * (m-n+2) * ... * m / n!
     */
    public static int calculate(int m, int n) {

        int result = 0;

        // 如果n大于m,则无法计算
        if (n > m) {
            return result;
        }

        // 如果n等于m,或者n等于0,组合数为1
        if (n == m || n == 0) {
            return 1;
        }

        // 如果n大于m的1/2,利用C(m,n) = C(m,m-n)减少计算量
        if (n > (m >> 1)) {
            n = m - n;
        }

        // 计算分子 (m-n+1) * ... * m
        long a = 1;
        for (long i = (m - n + 1); i <= m; i++) {
            a *= i;
        }

        // 除以分母 n!
        for (long i = 2; i <= n; i++) {
            a /= i;
        }

        result = (int) a;
        return result;
    }

    /**
     * 依次列出从n个中选m个的所有组合
     */
    public static Observable<CombResultItem> combinational(final int n, final int m) {
        return Observable.create(new Observable.OnSubscribe<CombResultItem>() {
            @Override
            public void call(final Subscriber<? super CombResultItem> subscriber) {

                // 只支持非负整数
                if (m < 0 || n < 0 || m > n) {
                    if (!subscriber.isUnsubscribed()) {
                        subscriber.onCompleted();
                    }

                    return;
                }

                // The first mask has the m leftmost positions set. When m is 0 or n, it is the
                // only combination and is emitted alone.
                boolean[] result = new boolean[n];
                for (int i = 0; i < m; i++) {
                    result[i] = true;
                }

                if (m == n || m == 0) {
                    if (!subscriber.isUnsubscribed()) {
                        subscriber.onNext(new CombResultItem(result.clone()));
                        subscriber.onCompleted();
                    }

                    return;
                }

                do {
                    if (subscriber.isUnsubscribed()) {
                        return;
                    }

                    // Each item gets a clone, because result keeps changing after it is emitted.
                    subscriber.onNext(new CombResultItem(result.clone()));

                    // 找出最左边的"10"组合，将其改为"01"，并将其左边的1全部移到最左边
                    int index = 0;
                    for (int i = 0; i < n - 1; i++) {
                        if (result[i] && !result[i + 1]) {
                            result[i] = false;
                            result[i + 1] = true;
                            index = i;
                            break;
                        }
                    }

                    int count1 = 0;
                    for (int i = 0; i < index; i++) {
                        if (result[i]) {
                            count1++;
                        }

                    }

                    for (int i = 0; i < index; i++) {
                        result[i] = i <count1;
                    }

                } while (CombAlgorithmUtil.isZeroCompleted(result, m, n));

                // The loop exits once the mask with the rightmost m positions set has been
                // produced, so that final mask is emitted here.
                if (!subscriber.isUnsubscribed()) {
                    subscriber.onNext(new CombResultItem(result.clone()));
                    subscriber.onCompleted();
                }

            }
        });
    }

    /**
     * 后m项是否还没有全部选中(即尚未到达最后一种组合)
     */
    private static boolean isZeroCompleted(final boolean[] result, final int m, final int n) {
        // Returns true while any of the rightmost m positions is unset, meaning more combinations
        // remain.
        boolean isZeroCompleted = true;
        for (int i = n - m; i < n; i++) {
            if (!result[i]) {
                isZeroCompleted = false;
                break;
            }

        }

        isZeroCompleted = !isZeroCompleted;
        return isZeroCompleted;
    }

    /**
     * 组合数据项
     */
    public static class CombResultItem {

        private final boolean[] result;

        CombResultItem(boolean[] result) {
            this.result = result;
        }

        /**
         * 组合的项数
         */
        public int getCount() {
            return result.length;
        }

        /**
         * 第position项是否选中
         */
        public boolean isSelected(final int position) {
            // A position outside the array reports false instead of throwing.
            if (position < 0 || position >= result.length) {
                return false;
            }

            return result[position];
        }
    }
}
