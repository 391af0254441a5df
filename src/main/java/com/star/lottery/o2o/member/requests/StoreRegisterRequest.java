/*
 * Builds a call to user/store_sign_up that carries one Params with seventeen values. These are the
 * store types, store number and name, the province, city, county, address and Coordinate location,
 * the owner and id fields with their picture strings, and a mobile number with check code and
 * password. Callers use create() and setParams, buildParams returns that Params, and
 * isParamsEncrypt is fixed at true. No response body is expected.
 */
package com.star.lottery.o2o.member.requests;

import com.star.lottery.o2o.core.defines.LotteryIssueCenterType;
import com.star.lottery.o2o.core.models.Coordinate;
import com.star.lottery.o2o.core.requests.VoidBodyLotteryRequest;

public class StoreRegisterRequest extends VoidBodyLotteryRequest {

    public static class Params {
        /**
         * This is an array, so one store can list several LotteryIssueCenterType values. The
         * constructor stores the array reference exactly as passed.
         */
        final LotteryIssueCenterType[] storeType;
        final String storeNumber;
        final String province;
        final String city;
        final String county;
        final String address;
        /**
         * A Coordinate from the core models. Nothing here checks it, so it may be null.
         */
        final Coordinate location;
        final String storeOwner;
        final String idNumber;
        final String idFrontPic;
        final String idBackPic;
        final String ticaiSalesPic;
        final String fucaiSalesPic;
        final String mobileNumber;
        final String checkCode;
        final String password;
        final String storeName;

        /**
         * Assigns each argument to the field of the same name with no validation. The seventeen
         * parameters come in the same order as the fields are declared.
         */
        public Params(LotteryIssueCenterType[] storeType, String storeNumber, String province, String city, String county,
                      String address, Coordinate location, String storeOwner, String idNumber, String idFrontPic,
                      String idBackPic, String ticaiSalesPic, String fucaiSalesPic, String mobileNumber,
                      String checkCode, String password, String storeName) {
            this.storeType = storeType;
            this.storeNumber = storeNumber;
            this.province = province;
            this.city = city;
            this.county = county;
            this.address = address;
            this.location = location;
            this.storeOwner = storeOwner;
            this.idNumber = idNumber;
            this.idFrontPic = idFrontPic;
            this.idBackPic = idBackPic;
            this.ticaiSalesPic = ticaiSalesPic;
            this.fucaiSalesPic = fucaiSalesPic;
            this.mobileNumber = mobileNumber;
            this.checkCode = checkCode;
            this.password = password;
            this.storeName = storeName;
        }

        /**
         * Passes its arguments straight through in the same order. Many neighbouring arguments are
         * Strings, so swapping two of them, for example idFrontPic and idBackPic, still compiles
         * but stores each value under the other's name.
         */
        public static Params create(LotteryIssueCenterType[] storeType, String storeNumber, String province,
                                    String city, String county, String address, Coordinate location, String storeOwner,
                                    String idNumber, String idFrontPic, String idBackPic, String ticaiSalesPic, String fucaiSalesPic,
                                    String mobileNumber, String checkCode, String password, String storeName) {
            return new Params(storeType, storeNumber, province, city, county, address, location, storeOwner, idNumber,
                    idFrontPic, idBackPic, ticaiSalesPic, fucaiSalesPic, mobileNumber,
                    checkCode, password, storeName);
        }
    }

    private static final String API_PATH = "user/store_sign_up";

    private StoreRegisterRequest() {
        super(API_PATH);
    }

    public static StoreRegisterRequest create() {
        return new StoreRegisterRequest();
    }

    private Params _params;

    @Override
    protected boolean isParamsEncrypt() {
        return true;
    }

    @Override
    protected Object buildParams() {
        return _params;
    }

    public StoreRegisterRequest setParams(Params params) {
        _params = params;
        return this;
    }
}
