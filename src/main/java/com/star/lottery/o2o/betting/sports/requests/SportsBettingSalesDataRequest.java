/*
 * Paging request to "sale/compete_list" that yields SportsBettingSalesData. It is built with
 * create() and chained setters, and the paging base class calls doBuildParams for a map of
 * filters. lotteryType is always sent, as 0 if never set. playType, bettingCategory and matchNames
 * are sent only when non-null, so passing null to their setters drops that filter.
 */
package com.star.lottery.o2o.betting.sports.requests;

import com.star.lottery.o2o.betting.sports.models.SportsBettingSalesData;
import com.star.lottery.o2o.core.requests.BasePagingLotteryRequest;

import java.util.HashMap;
import java.util.Map;

public class SportsBettingSalesDataRequest extends BasePagingLotteryRequest<SportsBettingSalesData,
        SportsBettingSalesDataRequest> {
    private static final String API_PATH = "sale/compete_list";
    private int lotteryType;
    /**
     * Boxed so that null can mean "not set" and leave the key out of the map.
     */
    private Integer playType;
    private Integer bettingCategory;
    private String[] matchNames;

    private SportsBettingSalesDataRequest() {
        super(API_PATH);
    }

    public static SportsBettingSalesDataRequest create() {
        return new SportsBettingSalesDataRequest();
    }

    @Override
    protected Object doBuildParams() {
        // At most four keys are ever put, so the initial capacity of 6 avoids resizing.
        final Map<Object, Object> params = new HashMap<>(6);
        params.put("lotteryType", lotteryType);
        if (playType != null) {
            params.put("playType", playType);
        }
        if (bettingCategory != null) {
            params.put("bettingCategory", bettingCategory);
        }
        if (matchNames != null) {
            params.put("matchNames", matchNames);
        }
        return params;
    }

    /**
     * Each setter returns this for chaining. Null here removes the category key from the built
     * parameters.
     */
    public SportsBettingSalesDataRequest setBettingCategory(final Integer bettingCategory) {
        this.bettingCategory = bettingCategory;
        return this;
    }

    public SportsBettingSalesDataRequest setLotteryType(final int lotteryType) {
        this.lotteryType = lotteryType;
        return this;
    }

    public SportsBettingSalesDataRequest setMatchNames(final String[] matchNames) {
        this.matchNames = matchNames;
        return this;
    }

    public SportsBettingSalesDataRequest setPlayType(final Integer playType) {
        this.playType = playType;
        return this;
    }
}
