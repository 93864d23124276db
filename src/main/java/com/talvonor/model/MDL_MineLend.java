/*
 * Carries one list-style response: a status triple (ErrorId, FuncId, ErrorMsg), a sysTime string
 * and a list of InvestmentListBean rows describing bought items. The classes hold state and
 * nothing else, and no field has a starting value, so anything never set reads back as null, the
 * list included. Amounts, prices, day counts, statuses and times are all kept as unparsed String
 * text, so any sum, comparison or date check has to parse them where they are used. The outer
 * class and its nested row class are both Serializable, so a filled instance can travel as one
 * object graph through Java serialization.
 */
package com.talvonor.model;

import java.io.Serializable;
import java.util.List;

public class MDL_MineLend implements Serializable{


    /**
     * The field name is capitalized but the accessors are getErrorId and setErrorId, so java.beans
     * introspection reports the property as "errorId" while a mapper that reads field names sees
     * "ErrorId". Renaming either side changes which key binds. FuncId and ErrorMsg follow the same
     * pattern.
     */
    private String ErrorId;
    private String FuncId;
    private String ErrorMsg;
    /**
     * The setter stores the caller's list reference and the getter hands back that same object, so
     * adding or removing rows through either reference changes what this model holds. When nothing
     * was set, the getter returns null rather than an empty list.
     */
    private List<InvestmentListBean> investmentList;
    /**
     * This is plain text with no format enforced here. Ordering it against the time fields in the
     * rows only works after both sides are parsed with the same pattern.
     */
    private String sysTime;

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

    public List<InvestmentListBean> getInvestmentList() {
        return investmentList;
    }

    public void setInvestmentList(List<InvestmentListBean> investmentList) {
        this.investmentList = investmentList;
    }

    public String getSysTime() {
        return sysTime;
    }

    public void setSysTime(String sysTime) {
        this.sysTime = sysTime;
    }

    /**
     * Because the class is static, a row holds no hidden reference to an enclosing MDL_MineLend.
     * It can be built, kept and serialized on its own, for example when a single row is handed to
     * another screen.
     */
    public static class InvestmentListBean implements Serializable{

        //所买项目产品持有状态
        private String productType;

        //剩余天数
        private String remainDay;

        //标的物项目类型
        private String projectType;

        //购买单价
        private String buyPrice;

        //标的物周期
        private String investmentLifeTime;

        //标的物来源
        private String buySource;

        //可转让金额
        private String totalAmonut;

        //用户持有此标的物状态
        private String investmentStatus;

        //购买时间
        private String buyTime;

        //购买总金额
        private String totalBuyAmount;

        //收益期限开始时间
        private String returnAllTime;

        //认购开始时间
        private String buyStartTime;

        //开始收益
        private String returnStartTime;

        private String userId;
        /**
         * The transfer-list rows, the revoke model and the transfer model also declare an
         * assignmentId String field under this exact name.
         */
        private String assignmentId;
        private String investmentName;
        private String buyAmount;
        private String investmentId;




        private String returnEndTime;
        private String returnType;
        /**
         * The detail, repayment-plan and transfer-list models declare a buyRecordId String field
         * with the same name.
         */
        private String buyRecordId;
        private String buyMinLimit;
        private String buyEndTime;
        /**
         * The getter is getPTA, and java.beans introspection keeps a name whose first two letters
         * are uppercase as it is. The property therefore stays "PTA", not "pTA".
         */
        private String PTA;

        public String getProductType() {
            return productType;
        }

        public void setProductType(String productType) {
            this.productType = productType;
        }

        public String getRemainDay() {
            return remainDay;
        }

        public void setRemainDay(String remainDay) {
            this.remainDay = remainDay;
        }

        public String getProjectType() {
            return projectType;
        }

        public void setProjectType(String projectType) {
            this.projectType = projectType;
        }

        public String getBuyPrice() {
            return buyPrice;
        }

        public void setBuyPrice(String buyPrice) {
            this.buyPrice = buyPrice;
        }

        public String getInvestmentLifeTime() {
            return investmentLifeTime;
        }

        public void setInvestmentLifeTime(String investmentLifeTime) {
            this.investmentLifeTime = investmentLifeTime;
        }

        public String getBuySource() {
            return buySource;
        }

        public void setBuySource(String buySource) {
            this.buySource = buySource;
        }

        /**
         * The accessor keeps the field's spelling, so the bean property is exactly "totalAmonut".
         * A key spelled any other way will not bind to it.
         */
        public String getTotalAmonut() {
            return totalAmonut;
        }

        /**
         * This one-line setter behaves like the multi-line ones. It stores the value as given,
         * with no trimming or null check.
         */
        public void setTotalAmonut(String totalAmonut) { this.totalAmonut = totalAmonut; }

        public String getInvestmentStatus() { return investmentStatus; }

        public void setInvestmentStatus(String investmentStatus) { this.investmentStatus = investmentStatus; }

        public String getBuyTime() {
            return buyTime;
        }

        public void setBuyTime(String buyTime) {
            this.buyTime = buyTime;
        }

        public String getTotalBuyAmount() {
            return totalBuyAmount;
        }

        public void setTotalBuyAmount(String totalBuyAmount) {
            this.totalBuyAmount = totalBuyAmount;
        }

        public String getReturnAllTime() {
            return returnAllTime;
        }

        public void setReturnAllTime(String returnAllTime) {
            this.returnAllTime = returnAllTime;
        }

        public String getBuyStartTime() {
            return buyStartTime;
        }

        public void setBuyStartTime(String buyStartTime) {
            this.buyStartTime = buyStartTime;
        }

        public String getReturnStartTime() {
            return returnStartTime;
        }

        public void setReturnStartTime(String returnStartTime) {
            this.returnStartTime = returnStartTime;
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

        public String getBuyAmount() {
            return buyAmount;
        }

        public void setBuyAmount(String buyAmount) {
            this.buyAmount = buyAmount;
        }

        public String getInvestmentId() {
            return investmentId;
        }

        public void setInvestmentId(String investmentId) {
            this.investmentId = investmentId;
        }

        public String getPTA() {
            return PTA;
        }

        public void setPTA(String PTA) {
            this.PTA = PTA;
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
