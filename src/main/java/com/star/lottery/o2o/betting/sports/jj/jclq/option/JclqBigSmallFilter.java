/*
 * RxJava predicate used by the option panel to find a match's odds entry whose play type code
 * equals JclqPlayType.BigSmall's id.
 */
package com.star.lottery.o2o.betting.sports.jj.jclq.option;

import com.star.lottery.o2o.betting.sports.jj.jclq.models.JclqPlayType;
import com.star.lottery.o2o.betting.sports.models.OddsInfo;

import rx.functions.Func1;

class JclqBigSmallFilter implements Func1<OddsInfo, Boolean> {

    final JclqOptionPanel panel;

    JclqBigSmallFilter(JclqOptionPanel panel) {
        this.panel = panel;
    }

    @Override
    public Boolean call(OddsInfo item) {
        return item.getPlayType() == JclqPlayType.BigSmall.getId();
    }

}
