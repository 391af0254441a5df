/*
 * Builds an add-bank-card request with no response body. The caller makes a Params holding the
 * card holder's name, the account string and a branch, and attaches it through setParams.
 * buildParams then returns that object as the payload. The request also answers true to the base
 * class's params-encryption hook.
 */
package com.star.lottery.o2o.member.requests;

import com.star.lottery.o2o.core.models.BankCardInfo.BankCardBranch;
import com.star.lottery.o2o.core.requests.VoidBodyLotteryRequest;

public class AddBankCardRequest extends VoidBodyLotteryRequest {
    private static final String API_PATH = "user/add_bank_card";
    private Params _params;

    private AddBankCardRequest() {
        super(API_PATH);
    }

    public static AddBankCardRequest create() {
        return new AddBankCardRequest();
    }

    @Override
    protected Object buildParams() {
        // Returns null when setParams has not been called.
        return _params;
    }

    @Override
    protected boolean isParamsEncrypt() {
        return true;
    }

    public AddBankCardRequest setParams(Params params) {
        this._params = params;
        return this;
    }

    /**
     * Immutable once built: all three fields are final and set only by the constructor, and create
     * just forwards to it.
     */
    public static class Params {
        private final String name;
        private final String account;
        private final BankCardBranch subBranch;

        public Params(String name, String account, BankCardBranch subBranch) {
            this.name = name;
            this.account = account;
            this.subBranch = subBranch;
        }

        public static Params create(String name, String account, BankCardBranch subBranch) {
            return new Params(name, account, subBranch);
        }

        public String getAccount() {
            return account;
        }

        public String getName() {
            return name;
        }

        public BankCardBranch getSubBranch() {
            return subBranch;
        }
    }
}
