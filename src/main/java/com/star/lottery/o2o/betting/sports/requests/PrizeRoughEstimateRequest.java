/*
 * Request to the "buy/award_forecast" endpoint, whose response is parsed as PrizeRoughInfo. A
 * caller gets an instance through create(), attaches a Params with setParams, and the
 * LotteryRequest base calls buildParams to get the request body. That body is the Params object
 * itself. Params is Parcelable so it can be handed between Android components before the request
 * is built.
 */
package com.star.lottery.o2o.betting.sports.requests;

import android.os.Parcel;
import android.os.Parcelable;

import com.star.lottery.o2o.betting.requests.SchemeCreateRequest;
import com.star.lottery.o2o.betting.sports.models.PrizeRoughInfo;
import com.star.lottery.o2o.core.classes.ArrayWrapper;
import com.star.lottery.o2o.core.requests.LotteryRequest;

public class PrizeRoughEstimateRequest extends LotteryRequest<PrizeRoughInfo> {
    private static final String API_PATH = "buy/award_forecast";
    /**
     * Stays null until setParams is called, in which case buildParams returns null as the body.
     */
    private Params params;

    private PrizeRoughEstimateRequest() {
        super(API_PATH);
    }

    public static PrizeRoughEstimateRequest create() {
        return new PrizeRoughEstimateRequest();
    }

    @Override
    protected Object buildParams() {
        return params;
    }

    /**
     * Returns this so create().setParams(...) can be written as one chained expression.
     */
    public PrizeRoughEstimateRequest setParams(Params params) {
        this.params = params;
        return this;
    }

    /**
     * Holds the lottery type, play type, pass mode strings and the
     * SchemeCreateRequest.SportsContent entries sent for the estimate.
     */
    public static class Params implements Parcelable {
        public static final Creator<Params> CREATOR = new Creator<Params>() {
            @Override
            public Params createFromParcel(Parcel in) {
                return new Params(in);
            }

            @Override
            public Params[] newArray(int size) {
                return new Params[size];
            }
        };
        private final int lotteryType;
        private final int playType;
        private final String[] passModes;
        private final ArrayWrapper<SchemeCreateRequest.SportsContent> contents;

        public Params(
                final int lotteryType,
                final int playType,
                final String[] passModes,
                final ArrayWrapper<SchemeCreateRequest.SportsContent> contents) {
            this.lotteryType = lotteryType;
            this.playType = playType;
            this.passModes = passModes;
            this.contents = contents;
        }

        /**
         * Reads two ints, the string array, then the typed content array, which is the order
         * writeToParcel writes them. The content array is rebuilt with the SportsContent CREATOR
         * and wrapped again.
         */
        public Params(final Parcel in) {
            this.lotteryType = in.readInt();
            this.playType = in.readInt();
            this.passModes = in.createStringArray();
            this.contents = ArrayWrapper.of(
                    in.createTypedArray(SchemeCreateRequest.SportsContent.CREATOR)
            );
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(final Parcel dest, final int flags) {
            dest.writeInt(lotteryType);
            dest.writeInt(playType);
            dest.writeStringArray(passModes);
            // The wrapper is turned into a plain array for writeTypedArray. The Parcel constructor
            // reads it back with the same element type.
            dest.writeTypedArray(contents.toArray(), flags);
        }
    }
}
