/*
 * Response model for depository account change records, each with a request time, bank name, card
 * id and status. All values are kept as strings, and nothing in this class assigns them.
 */
package com.talvonor.model;

import java.util.List;

/**
 * 存管账户变更记录
 */
public class MDL_ChangeDepositoryRecord extends HttpResult_CG {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String reqTime;// epoch seconds
        private String bankName;
        private String bankcardId;
        private String status;// 1受理中 2成功 3失败

        public String getReqTime() {
            return reqTime;
        }
        public String getBankName() {
            return bankName;
        }
        public String getBankcardId() {
            return bankcardId;
        }
        /**
         * Compared as text: "1", "2" or "3", as listed beside the field.
         */
        public String getStatus() {
            return status;
        }
    }
}
