/*
 * Response model for the recharge bank card list, adding the list to the fields of HttpResult_CG.
 * Only getters are declared, and nothing in this class assigns the fields. Each card holds a
 * record id, a card id, a bank code and a card type, all as strings.
 */
package com.talvonor.model;

import java.io.Serializable;
import java.util.List;

/**
 * 充值银行卡列表（普通版）
 */
public class MDL_AddRechargeBankCard_General extends HttpResult_CG {

    private List<UserPayBankCard_SI> bankcardList;

    public List<UserPayBankCard_SI> getBankcardList() {
        // Returned as stored, with no copy or null check; it is null if it was never filled.
        return bankcardList;
    }

    /**
     * Serializable because the list is passed between screens in an Intent.
     */
    public static class UserPayBankCard_SI implements Serializable {
        private String recordId;
        private String bankCardId;
        private String bankCode;
        private String cardType;

        public String getRecordId() {
            return recordId;
        }
        public String getBankCardId() {
            return bankCardId;
        }
        public String getBankCode() {
            return bankCode;
        }
        public String getCardType() {
            return cardType;
        }
    }
}
