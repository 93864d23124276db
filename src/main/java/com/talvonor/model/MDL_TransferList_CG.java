/*
 * Holds the decoded result of a transfer-list request: the shared FuncId, ErrorId and ErrorMsg
 * status fields, a count kept as text and a list of RightAssignmentListBean rows, each a flat
 * record of string fields. Both levels are plain holders filled through setters and read through
 * getters, with no validation and no derived values, so every field is null until it is set. The
 * outer class and the nested row class both implement Serializable, so a whole instance, list
 * included, can go through Java serialization. Neither declares serialVersionUID, so the runtime
 * computes one from the class shape and any member change alters it.
 */
package com.talvonor.model;

import java.io.Serializable;
import java.util.List;

public class MDL_TransferList_CG implements Serializable {
    /**
     * The status fields start with a capital letter, so the setters below can assign them without
     * this. because the lowercase parameter names do not shadow them.
     */
    private String ErrorId;
    private String FuncId;
    private String ErrorMsg;
    /**
     * Kept as text and set on its own, apart from rightAssignmentList. Nothing here keeps it equal
     * to the list's size, and it may be null or not a number, so parse it with care.
     */
    private String itemCount;
    /**
     * Holds whatever list reference the setter was given and is null until setRightAssignmentList
     * is called, so an absent list and an empty list are different states.
     */
    private List<RightAssignmentListBean> rightAssignmentList;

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

    /**
     * Returns the stored list itself, not a copy, so any change a caller makes to it is seen by
     * every other holder of this object.
     */
    public List<RightAssignmentListBean> getRightAssignmentList() {
        return rightAssignmentList;
    }

    /**
     * Stores the caller's reference as it is, so later changes to that list show up here. For the
     * outer object to serialize, the list's runtime class must be serializable, and so must each
     * of its elements.
     */
    public void setRightAssignmentList(List<RightAssignmentListBean> rightAssignmentList) {
        this.rightAssignmentList = rightAssignmentList;
    }

    public String getItemCount() {
        return itemCount;
    }

    public void setItemCount(String itemCount) {
        this.itemCount = itemCount;
    }

    /**
     * Static nested, so a row holds no hidden reference to an enclosing MDL_TransferList_CG and
     * can be built on its own. It implements Serializable because serializing the outer object
     * writes every row, and a row that could not be serialized would raise
     * NotSerializableException.
     */
    public static class RightAssignmentListBean implements Serializable {
        /**
         * returnStartTime : 起息日
         * buyEndTime : 购买结束时间
         * buyMinLimit : 起投金额
         * assignmentStatus : 转让状态
         * buyStartTime : 购买开始时间
         * assignmentId : 债权id
         * investmentName : 标的名称
         * sellAmount : 标的金额
         * investmentId : 标的id
         * returnEndTime : 回款日
         */

        private String productType;
        /**
         * PTA2 and PTA, declared further down, are separate fields with separate accessors, and
         * setting one leaves the other unchanged.
         */
        private String PTA2;
        private String projectType;
        private String investmentLifeTime;
        private String investmentRemainReturnTime;
        /**
         * Amount and price fields such as totalAmonut, sellPrice, buyMinLimit, totalBuyAmount,
         * sellAmount and assignmentValue are text, so parse them before comparing or doing
         * arithmetic. Compared as strings, "100" sorts before "20".
         */
        private String totalAmonut;
        private String sellPrice;
        private String returnAllTime;
        /**
         * Time fields are kept as text in whatever form they arrive. Nothing here checks that a
         * start time comes before its matching end time, for example buyStartTime against
         * buyEndTime or returnStartTime against returnEndTime.
         */
        private String returnStartTime;
        private String sellBeginTime;
        private String ownerUserName;
        private String buyEndTime;
        private String buyMinLimit;
        /**
         * assignmentStatus and investmentStatus are separate string codes, and this class gives no
         * meaning to their values.
         */
        private String assignmentStatus;
        private String investmentStatus;
        private String sellEndTime;
        /**
         * A String rather than a boolean, so a check must compare its text, and it is null when it
         * has never been set.
         */
        private String isShouYe;
        private String totalBuyAmount;
        private String buyStartTime;
        /**
         * Identifiers such as assignmentId and investmentId are strings, so compare them with
         * equals, not ==.
         */
        private String assignmentId;
        private String investmentName;
        private String sellAmount;
        private String investmentId;
        private String assignmentValue;
        /**
         * ownerUserId, ownerUserAccount and ownerUserName are set separately, and nothing makes
         * them describe the same owner.
         */
        private String ownerUserId;
        private String ownerUserAccount;
        private String PTA;
        private String returnType;
        private String returnEndTime;

        public String getProductType() {
            return productType;
        }

        public void setProductType(String productType) {
            this.productType = productType;
        }

        public String getPTA2() {
            return PTA2;
        }

        public void setPTA2(String PTA2) {
            // The parameter has the same name as the field, so this. is needed. Without it the
            // parameter would be assigned to itself and the field would stay null.
            this.PTA2 = PTA2;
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

        public String getOwnerUserName() {
            return ownerUserName;
        }

        public void setOwnerUserName(String ownerUserName) {
            this.ownerUserName = ownerUserName;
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

        public String getOwnerUserId() {
            return ownerUserId;
        }

        public void setOwnerUserId(String ownerUserId) {
            this.ownerUserId = ownerUserId;
        }

        public String getOwnerUserAccount() {
            return ownerUserAccount;
        }

        public void setOwnerUserAccount(String ownerUserAccount) {
            this.ownerUserAccount = ownerUserAccount;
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
