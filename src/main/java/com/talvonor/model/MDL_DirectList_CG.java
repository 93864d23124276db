/*
 * Holds one list response, with error and function identifiers and sysTime at the top and an
 * investmentList of InvestmentListBean rows. All state is plain fields read and written through
 * matching getters and setters with no validation, so each getter returns what the last setter
 * stored, or null before that. Every value in the bean is text except countTime, which is a boxed
 * Long.
 */
package com.talvonor.model;

import java.io.Serializable;
import java.util.List;

/**
 * Without a declared serialVersionUID, any field change alters the computed one and stops older
 * serialized instances from loading.
 */
public class MDL_DirectList_CG implements Serializable {

    private String FuncId;
    private String ErrorId;
    private String ErrorMsg;
    private String sysTime;

    public String getSysTime() {
        return sysTime;
    }

    public void setSysTime(String sysTime) {
        this.sysTime = sysTime;
    }

    public String getErrorId() {
        return ErrorId;
    }

    public void setErrorId(String ErrorId) {
        this.ErrorId = ErrorId;
    }

    public String getFuncId() {
        return FuncId;
    }

    public void setFuncId(String FuncId) {
        this.FuncId = FuncId;
    }

    public String getErrorMsg() {
        return ErrorMsg;
    }

    public void setErrorMsg(String ErrorMsg) {
        this.ErrorMsg = ErrorMsg;
    }



    /**
     * Its position after the accessors has no effect. Whatever List class is stored must be
     * Serializable for this object to serialize.
     */
    private List<InvestmentListBean> investmentList;


    /**
     * Returns the live list, not a copy.
     */
    public List<InvestmentListBean> getInvestmentList() {
        return investmentList;
    }

    /**
     * Stores the caller's list reference, so later edits to that list appear here; null is
     * accepted.
     */
    public void setInvestmentList(List<InvestmentListBean> investmentList) {
        this.investmentList = investmentList;
    }

    /**
     * A static nested class with no link to an outer instance. It shares its simple name with the
     * bean in MDL_DirectGatherChild, so the import or qualified name decides which one a caller
     * gets.
     */
    public static class InvestmentListBean implements Serializable {
        private String totalBuyAmount;
        /**
         * Kept as text, so any numeric comparison needs parsing first; it is null when unset
         * rather than 0.
         */
        private String purchaseNum;
        private String projectType;       //项目类型
        private String investmentLifeTime;
        private String isShouYe;        //是否首页
        private String investmentName;  //投资项目名称
        private String buyMinLimit;     //起购
        private String investmentStatus;//项目状态
        private String productType;
        private String buyEndTime;
        private String buyStartTime;
        private String returnType;      //返还类型
        private String returnAllTime;
        private String returnStartTime;
        private String returnEndTime;
        private String totalAmonut;     //投资总额
        private String inverstmentId;   //项目id
        private String PTA;             //利率
        /**
         * Text here, unlike the double in MDL_DirectGatherChild's bean, so values cannot be copied
         * across without conversion.
         */
        private String hdjx;             //活动加息
        /**
         * Boxed, so it is null until set; unboxing that null into a long, as in long t =
         * bean.getCountTime(), throws NullPointerException.
         */
        private Long countTime;             //倒计时
        private String time;                //系统时间

        public String getProductType() {
            return productType;
        }

        public void setProductType(String productType) {
            this.productType = productType;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public Long getCountTime() {
            return countTime;
        }

        /**
         * Accepts null, which returns the value to unset.
         */
        public void setCountTime(Long countTime) {
            this.countTime = countTime;
        }

        public String getPurchaseNum() {
            return purchaseNum;
        }

        public void setPurchaseNum(String purchaseNum) {
            this.purchaseNum = purchaseNum;
        }

        public String getHdjx() {
            return hdjx;
        }

        public void setHdjx(String hdjx) {
            this.hdjx = hdjx;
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

        public String getTotalAmonut() {
            return totalAmonut;
        }

        public void setTotalAmonut(String totalAmonut) {
            this.totalAmonut = totalAmonut;
        }

        public String getTotalBuyAmount() {
            return totalBuyAmount;
        }

        public void setTotalBuyAmount(String totalBuyAmount) {
            this.totalBuyAmount = totalBuyAmount;
        }

        public String getInvestmentStatus() {
            return investmentStatus;
        }

        public void setInvestmentStatus(String investmentStatus) {
            this.investmentStatus = investmentStatus;
        }

        public String getIsShouYe() {
            return isShouYe;
        }

        public void setIsShouYe(String isShouYe) {
            this.isShouYe = isShouYe;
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

        public String getInvestmentName() {
            return investmentName;
        }

        public void setInvestmentName(String investmentName) {
            this.investmentName = investmentName;
        }

        public String getInverstmentId() {
            return inverstmentId;
        }

        public void setInverstmentId(String inverstmentId) {
            this.inverstmentId = inverstmentId;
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
