/*
 * Marker event with no payload, posted on the event bus to ask the current analysis tab to
 * refresh.
 */
package com.star.lottery.o2o.match.views.analysis;

import com.star.lottery.o2o.core.events.Event;

public class AnalysisRefreshEvent implements Event {
    /**
     * The private constructor makes create() the only way to build one.
     */
    private AnalysisRefreshEvent() {
    }

    public static AnalysisRefreshEvent create() {
        return new AnalysisRefreshEvent();
    }
}
