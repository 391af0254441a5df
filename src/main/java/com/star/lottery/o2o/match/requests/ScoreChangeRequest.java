/*
 * Abstract base for generic requests whose data carries timestamps in the compact yyyyMMddHHmmss
 * form; subclasses parse those strings with toDate.
 */
package com.star.lottery.o2o.match.requests;

import com.star.lottery.o2o.core.requests.GenericRequest;
import com.star.lottery.o2o.core.utils.DateTimeUtil;

import java.util.Date;

public abstract class ScoreChangeRequest<T> extends GenericRequest<T> {

    private final static String FULL_SDF = "yyyyMMddHHmmss";

    protected static Date toDate(final String dateString) {
        return DateTimeUtil.toDate(dateString, FULL_SDF);
    }
}
