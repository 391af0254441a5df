/*
 * Builds a no-body request that sets the store's contact number, sending the string from
 * setContactNumber as the entire payload.
 */
package com.star.lottery.o2o.member.requests;

import com.star.lottery.o2o.core.requests.VoidBodyLotteryRequest;

public class ContactNumberSettingRequest extends VoidBodyLotteryRequest {
    private static final String API_PATH = "store/phonenumber_setting";
    private String _contactNumber;

    private ContactNumberSettingRequest() {
        super(API_PATH);
    }

    public static ContactNumberSettingRequest create() {
        return new ContactNumberSettingRequest();
    }

    @Override
    protected Object buildParams() {
        // Null when setContactNumber was never called; no format check happens here.
        return _contactNumber;
    }

    public ContactNumberSettingRequest setContactNumber(String contactNumber) {
        this._contactNumber = contactNumber;
        return this;
    }
}
