/*
 * Carries a transfer-list response: the status triple plus a list of ZhuanrangListBean rows. Each
 * row holds String fields for selling (sell price, amount, sell begin/end and sold times),
 * transfer state (assignmentId, assignmentStatus, assignmentValue) and the underlying purchase
 * (buyRecordId, investmentId and the buy and return times). Flags such as kzrFlag and isShouYe are
 * text, not booleans, so checks on them compare strings. Nothing is initialized, so unset fields
 * and an absent list read as null. Both classes are Serializable.
 */
package com.talvonor.model;

import java.io.Serializable;
import java.util.List;

public class MDL_MineTransferList_CG implements Serializable{


    private String ErrorId;
    private String FuncId;
    private String ErrorMsg;
    /**
     * The list reference is stored and returned as is, so changes made through either reference
     * are shared. An unset list reads as null.
     */
    private List<ZhuanrangListBean> zhuanrangList;

    public String getErrorId() {
        return ErrorId;
    }

    public void setErrorId(String errorId) {
        ErrorId = errorId;
    }

    public String getFuncId() {
        return FuncId;
    }

    public void setFuncId(String funcId) {
        FuncId = funcId;
    }

    public String getErrorMsg() {
        return ErrorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        ErrorMsg = errorMsg;
    }

    public List<ZhuanrangListBean> getZhuanrangList() {
        return zhuanrangList;
    }

    public void setZhuanrangList(List<ZhuanrangListBean> zhuanrangList) {
        this.zhuanrangList = zhuanrangList;
    }

    /**
     * The class is static, so a row can be handed around or serialized on its own, without an
     * outer response object.
     */
    public static class ZhuanrangListBean implements Serializable{

        //是否收益中
        private String kzrFlag;

        /**
         * projectType is the same String field found in the MDL_MineLend rows.
         */
        private String  projectType;

        //标的物周期
        private String investmentLifeTime;

        /**
         * sellEndTime is declared here, but its accessors sit lower in the class. Their order has
         * no effect on behavior.
         */
        private String sellEndTime;

        /**
         * Sold time is kept as raw text, separate from sellBeginTime and sellEndTime. No code here
         * checks that it falls between them.
         */
        private String selledTime;

        /**
         * The remaining-return figure is text. Arithmetic on it needs parsing, and a null when
         * unset has to be handled first.
         */
        private String investmentRemainReturnTime;
        /**
         * The field keeps the "totalAmonut" spelling used in the other models, so all of them bind
         * to the same key.
         */
        private String totalAmonut;
        private String sellPrice;

        //收益期限开始时间
        private String returnAllTime;
        /**
         * returnStartTime and returnAllTime are independent fields. Setting one leaves the other
         * untouched.
         */
        private String returnStartTime;

        //挂售开始时间
        private String sellBeginTime;

        //出售时间
        private String buyEndTime;

        //购买金额限制
        private String buyMinLimit;
        /**
         * buyRecordId is the same field name the lend list, detail and repayment-plan models use.
         */
        private String buyRecordId;
        /**
         * assignmentStatus and investmentStatus are two separate status strings. No code in the
         * class keeps them consistent.
         */
        private String assignmentStatus;
        private String investmentStatus;
        private String userId;
        private String assignmentId;
        private String investmentName;
        private String sellAmount;
        private String investmentId;
        /**
         * assignmentValue, sellPrice and sellAmount are stored separately, and no code here
         * computes any of them from the others.
         */
        private String assignmentValue;
        /**
         * buyType is free text, stored and returned unchanged.
         */
        private String buyType;

        //是否可取消挂售
        private String isShouYe;

        /**
         * buyStartTime is declared after buyEndTime but has no ordering check against it.
         */
        private String buyStartTime;


        //收益期限结束时间

        private String returnEndTime;
        /**
         * returnType stands alone here, with no description field paired with it as in the detail
         * model.
         */
        private String returnType;

        /**
         * The getPTA/setPTA pair keeps the introspected property name as "PTA".
         */
        private String PTA;
        /**
         * totalBuyAmount is kept next to totalAmonut as a separate value. Nothing sums or compares
         * the two.
         */
        private String totalBuyAmount;

        /**
         * The flag is a String, so a yes/no test has to compare text. Calling equals on the
         * returned value throws NullPointerException when the field was never set.
         */
        public String getKzrFlag() {
            return kzrFlag;
        }

        public void setKzrFlag(String kzrFlag) {
            this.kzrFlag = kzrFlag;
        }

        public String getProjectType() {
            return projectType;
        }

        public void setProjectType(String projectType) {
            this.projectType = projectType;
        }

        public String getInvestmentLifeTime() {
            return investmentLifeTime;
        }

        public void setInvestmentLifeTime(String investmentLifeTime) {
            this.investmentLifeTime = investmentLifeTime;
        }

        public String getSelledTime() {
            return selledTime;
        }

        public void setSelledTime(String selledTime) {
            this.selledTime = selledTime;
        }

        public String getInvestmentRemainReturnTime() {
            return investmentRemainReturnTime;
        }

        public void setInvestmentRemainReturnTime(String investmentRemainReturnTime) {
            this.investmentRemainReturnTime = investmentRemainReturnTime;
        }

        public String getTotalAmonut() {
            return totalAmonut;
        }

        public void setTotalAmonut(String totalAmonut) {
            this.totalAmonut = totalAmonut;
        }

        public String getSellPrice() {
            return sellPrice;
        }

        public void setSellPrice(String sellPrice) {
            this.sellPrice = sellPrice;
        }

        public String getReturnAllTime() {
            return returnAllTime;
        }

        public void setReturnAllTime(String returnAllTime) {
            this.returnAllTime = returnAllTime;
        }

        public String getReturnStartTime() {
            return returnStartTime;
        }

        public void setReturnStartTime(String returnStartTime) {
            this.returnStartTime = returnStartTime;
        }

        public String getSellBeginTime() {
            return sellBeginTime;
        }

        public void setSellBeginTime(String sellBeginTime) {
            this.sellBeginTime = sellBeginTime;
        }

        public String getBuyEndTime() {
            return buyEndTime;
        }

        public void setBuyEndTime(String buyEndTime) {
            this.buyEndTime = buyEndTime;
        }

        public String getBuyMinLimit() {
            return buyMinLimit;
        }

        public void setBuyMinLimit(String buyMinLimit) {
            this.buyMinLimit = buyMinLimit;
        }

        public String getBuyRecordId() {
            return buyRecordId;
        }

        public void setBuyRecordId(String buyRecordId) {
            this.buyRecordId = buyRecordId;
        }

        public String getAssignmentStatus() {
            return assignmentStatus;
        }

        public void setAssignmentStatus(String assignmentStatus) {
            this.assignmentStatus = assignmentStatus;
        }

        public String getInvestmentStatus() {
            return investmentStatus;
        }

        public void setInvestmentStatus(String investmentStatus) {
            this.investmentStatus = investmentStatus;
        }

        public String getSellEndTime() {
            return sellEndTime;
        }

        public void setSellEndTime(String sellEndTime) {
            this.sellEndTime = sellEndTime;
        }

        /**
         * Because the field is a String, the "is" getter prefix rule for booleans does not apply.
         * Introspection finds this property through getIsShouYe and names it "isShouYe", not
         * "shouYe".
         */
        public String getIsShouYe() {
            return isShouYe;
        }

        public void setIsShouYe(String isShouYe) {
            this.isShouYe = isShouYe;
        }

        public String getTotalBuyAmount() {
            return totalBuyAmount;
        }

        public void setTotalBuyAmount(String totalBuyAmount) {
            this.totalBuyAmount = totalBuyAmount;
        }

        public String getBuyStartTime() {
            return buyStartTime;
        }

        public void setBuyStartTime(String buyStartTime) {
            this.buyStartTime = buyStartTime;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getAssignmentId() {
            return assignmentId;
        }

        public void setAssignmentId(String assignmentId) {
            this.assignmentId = assignmentId;
        }

        public String getInvestmentName() {
            return investmentName;
        }

        public void setInvestmentName(String investmentName) {
            this.investmentName = investmentName;
        }

        public String getSellAmount() {
            return sellAmount;
        }

        public void setSellAmount(String sellAmount) {
            this.sellAmount = sellAmount;
        }

        public String getInvestmentId() {
            return investmentId;
        }

        public void setInvestmentId(String investmentId) {
            this.investmentId = investmentId;
        }

        public String getAssignmentValue() {
            return assignmentValue;
        }

        public void setAssignmentValue(String assignmentValue) {
            this.assignmentValue = assignmentValue;
        }

        public String getBuyType() {
            return buyType;
        }

        public void setBuyType(String buyType) {
            this.buyType = buyType;
        }

        public String getPTA() {
            return PTA;
        }

        public void setPTA(String PTA) {
            this.PTA = PTA;
        }

        public String getReturnType() {
            return returnType;
        }

        public void setReturnType(String returnType) {
            this.returnType = returnType;
        }

        public String getReturnEndTime() {
            return returnEndTime;
        }

        public void setReturnEndTime(String returnEndTime) {
            this.returnEndTime = returnEndTime;
        }
    }
}
