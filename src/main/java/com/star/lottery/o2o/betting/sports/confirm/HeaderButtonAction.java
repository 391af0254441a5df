package com.star.lottery.o2o.betting.sports.confirm;

import com.star.lottery.o2o.core.LotteryType;
import com.star.lottery.o2o.core.IntentFactory;
import com.star.lottery.o2o.core.defines.PageHeaderButtonType;
import com.star.lottery.o2o.core.events.PageHeaderButtonEvent;

import rx.functions.Action1;

/**
 * Only the right header button is handled. It opens a text page titled with the lottery name plus
 * "提示", showing the page's help text (getPageTitle).
 */
class HeaderButtonAction implements Action1<PageHeaderButtonEvent> {
    final BaseConfirmFragment page;

    HeaderButtonAction(BaseConfirmFragment page) {
        this.page = page;
    }

    @Override
    public void call(PageHeaderButtonEvent event) {
        onHeaderClick(event);
    }

    void onHeaderClick(PageHeaderButtonEvent event) {
        if (event.getType().equals(PageHeaderButtonType.Right)) {
            page.startActivity(IntentFactory.simpleTextIntent(LotteryType.getName(this.page.getLotteryType()) + "提示", this.page.getPageTitle()));
        }
    }
}
