/*
 * Builds a no-body request that updates an existing bank card. Params adds the card's int id to
 * the name, account and branch that adding a card uses, is attached with setParams, and is
 * returned as the payload. The request answers true to the base class's params-encryption hook.
 */
package com.star.lottery.o2o.member.requests;

import com.star.lottery.o2o.core.models.BankCardInfo.BankCardBranch;
import com.star.lottery.o2o.core.requests.VoidBodyLotteryRequest;

public class EditBankCardRequest extends VoidBodyLotteryRequest {

    private static final String API_PATH = "user/update_bank_card";
    private Params _params;

    private EditBankCardRequest() {
        super(API_PATH);
    }

    public static EditBankCardRequest create() {
        return new EditBankCardRequest();
    }

    @Override
    protected Object buildParams() {
        return _params;
    }

    @Override
    protected boolean isParamsEncrypt() {
        return true;
    }

    public EditBankCardRequest setParams(Params params) {
        this._params = params;
        return this;
    }

    /**
     * Immutable: the fields are final and set only in the constructor, and the getters expose them
     * read-only; create passes its branch argument into the subBranch field.
     */
    public static class Params {

        private final int id;
        private final String name;
        private final String account;
        private final BankCardBranch subBranch;

        public Params(int id, String name, String account, BankCardBranch subBranch) {
            this.id = id;
            this.name = name;
            this.account = account;
            this.subBranch = subBranch;
        }

        public static Params create(int id, String name, String account, BankCardBranch branch) {
            return new Params(id, name, account, branch);
        }

        public String getAccount() {
            return account;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public BankCardBranch getSubBranch() {
            return subBranch;
        }
    }
}
