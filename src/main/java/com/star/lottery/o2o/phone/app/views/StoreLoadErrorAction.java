/*
 * On a store-load error, ignores the Throwable and shows retry hints in two places: the status
 * text view and a message on the betting activity.
 */
package com.star.lottery.o2o.phone.app.views;

import rx.functions.Action1;

class StoreLoadErrorAction implements Action1<Throwable> {

    final StoreLoadAction owner;

    StoreLoadErrorAction(StoreLoadAction owner) {
        this.owner = owner;
    }

    @Override
    public void call(Throwable throwable) {
        showLoadError(throwable);
    }

    public void showLoadError(Throwable throwable) {
        owner.statusView.setText("彩票店信息获取失败，点击重试");
        owner.activity.showMessage("彩票店信息获取失败，点击标题处可重新获取");
    }

}
