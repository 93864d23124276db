/*
 * Carries a repayment-plan response: the usual status triple plus a list of My_lend_RepaymentList
 * rows. Each row holds String fields for an amount, a type, a status, a time, a begin/end window
 * and the ids that tie it to a purchase. No field starts with a value, so unset values and an
 * absent list read as null. Both classes are Serializable, and the rows hold no reference back to
 * the outer object.
 */
package com.talvonor.model;

import java.io.Serializable;
import java.util.List;

public class MDL_MineLend_ReturnPlan_CG implements Serializable{


    private String FuncId;
    private String ErrorId;
    private String ErrorMsg;

    /**
     * The setter keeps the caller's list reference and the getter returns it unchanged, so edits
     * through either reference are shared. A null here means no list was set, which is different
     * from an empty one.
     */
    private List<My_lend_RepaymentList> repaymentList;

    public String getFuncId() {
        return FuncId;
    }

    public void setFuncId(String funcId) {
        FuncId = funcId;
    }

    public String getErrorId() {
        return ErrorId;
    }

    public void setErrorId(String errorId) {
        ErrorId = errorId;
    }

    public String getErrorMsg() {
        return ErrorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        ErrorMsg = errorMsg;
    }

    public List<My_lend_RepaymentList> getRepaymentList() {
        return repaymentList;
    }

    public void setRepaymentList(List<My_lend_RepaymentList> repaymentList) {
        this.repaymentList = repaymentList;
    }

    /**
     * Being static, the row can exist and be serialized without an enclosing response object.
     */
    public static class My_lend_RepaymentList implements Serializable{

        private String repaymentAmount;
        /**
         * This row names its start field returnBeginTime, while the other models use
         * returnStartTime. A name-based mapper will not fill this field from a returnStartTime
         * key.
         */
        private String returnBeginTime;
        private String investmentId;
        private String returnEndTime;
        private String userId;
        private String stageId;
        private String buyRecordId;
        private String repaymentType;
        private String repaymentStatus;
        private String repaymentTime;
        /**
         * desc is free text stored as given, with no link to repaymentType or repaymentStatus.
         */
        private String desc;

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getBuyRecordId() {
            return buyRecordId;
        }

        public void setBuyRecordId(String buyRecordId) {
            this.buyRecordId = buyRecordId;
        }

        /**
         * This accessor pair comes before its field, which is declared further down. Java lets
         * methods use a field declared later in the class, so the textual order has no effect.
         */
        public String getPlanRecordId() {
            return planRecordId;
        }

        public void setPlanRecordId(String planRecordId) {
            this.planRecordId = planRecordId;
        }

        /**
         * The planRecordId field is declared here, after its accessors, and like every other field
         * it starts as null.
         */
        private String planRecordId;


        public String getInvestmentId() {
            return investmentId;
        }

        public void setInvestmentId(String investmentId) {
            this.investmentId = investmentId;
        }

        public String getStageId() {
            return stageId;
        }

        public void setStageId(String stageId) {
            this.stageId = stageId;
        }

        public String getReturnBeginTime() {
            return returnBeginTime;
        }

        public void setReturnBeginTime(String returnBeginTime) {
            this.returnBeginTime = returnBeginTime;
        }

        public String getReturnEndTime() {
            return returnEndTime;
        }

        public void setReturnEndTime(String returnEndTime) {
            this.returnEndTime = returnEndTime;
        }

        public String getRepaymentAmount() {
            return repaymentAmount;
        }

        public void setRepaymentAmount(String repaymentAmount) {
            this.repaymentAmount = repaymentAmount;
        }

        public String getRepaymentType() {
            return repaymentType;
        }

        public void setRepaymentType(String repaymentType) {
            this.repaymentType = repaymentType;
        }

        public String getRepaymentStatus() {
            return repaymentStatus;
        }

        public void setRepaymentStatus(String repaymentStatus) {
            this.repaymentStatus = repaymentStatus;
        }

        public String getRepaymentTime() {
            return repaymentTime;
        }

        public void setRepaymentTime(String repaymentTime) {
            this.repaymentTime = repaymentTime;
        }
    }

}
