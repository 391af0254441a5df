/*
 * Lets a target fragment or activity decide how a BaseFragment closes when it calls finish.
 */
package com.star.lottery.o2o.core.views;

public interface OnFinishListener {

    void onFinish(BaseFragment fragment);

}
