/*
 * Holds one list response whose investmentList carries InvestmentListBean rows, alongside the
 * startIndex and itemCount values that came with it. Every member is a plain field behind a getter
 * and setter with no checks, so each value is exactly what the last setter call stored. Primitive
 * fields (sysTime and itemCount here; purchaseNum, isShouYe and hdjx in the bean) start at 0 or
 * 0.0, while strings and the list start as null.
 */
package com.talvonor.model;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared here either, so any field change alters the computed one and
 * breaks reading of copies serialized earlier.
 */
public class MDL_DirectGatherChild implements Serializable {

    /**
     * A long here but a String in MDL_DirectDetails_CG and MDL_DirectList_CG. An unset value reads
     * as 0, which looks the same as a real 0.
     */
    private long sysTime;
    private String FuncId;
    private String ErrorId;
    private String ErrorMsg;
    /**
     * Stored as text while itemCount is an int; nothing here converts either one or checks them
     * against each other or against investmentList.
     */
    private String startIndex;
    /**
     * Not derived from investmentList, and setInvestmentList leaves it untouched, so it holds only
     * what setItemCount last stored, or 0.
     */
    private int itemCount;
    /**
     * InvestmentListBean implements Serializable, so its elements serialize along with this
     * object. A null or empty list also serializes without error.
     */
    private List<InvestmentListBean> investmentList;

    public String getErrorId() {
        return ErrorId;
    }

    public void setErrorId(String ErrorId) {
        this.ErrorId = ErrorId;
    }

    public String getStartIndex() {
        return startIndex;
    }

    public void setStartIndex(String startIndex) {
        this.startIndex = startIndex;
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



    public long getSysTime() {
        return sysTime;
    }

    public void setSysTime(long sysTime) {
        this.sysTime = sysTime;
    }

    public int getItemCount() {
        return itemCount;
    }

    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }

    /**
     * Hands back the stored list itself, so a caller editing it edits this object's contents.
     */
    public List<InvestmentListBean> getInvestmentList() {
        return investmentList;
    }

    /**
     * Stores the reference as passed and leaves itemCount and startIndex as they were.
     */
    public void setInvestmentList(List<InvestmentListBean> investmentList) {
        this.investmentList = investmentList;
    }

    /**
     * This bean is Serializable, like the same-named bean in MDL_DirectList_CG. Several field
     * types also differ from that bean: purchaseNum and isShouYe are int, and hdjx is double. The
     * two beans are not interchangeable.
     */
    public static class InvestmentListBean implements Serializable {

        private String productType;
        private String returnAllTime;
        private String returnStartTime;
        private String returnTypeDesc;
        /**
         * Being primitive, it reads 0 when never set, so zero and absent look the same to callers.
         */
        private int purchaseNum;
        private String PTA;
        /**
         * Held as a binary double, so decimal values such as 0.1 are stored approximately; round
         * or format the value before display or equality checks.
         */
        private double hdjx;
        private String investmentLifeTime;
        /**
         * Reads 0 when never set, while MDL_DirectDetails_CG keeps a field of this name as text,
         * so comparisons written for one do not carry over.
         */
        private int isShouYe;
        private String totalBuyAmount;
        private String buyStartTime;
        private String totalAmonut;
        private String projectType;
        private String investmentName;
        private String buyMinLimit;
        private String returnEndTime;
        private String returnType;
        private String investmentStatus;
        private String buyEndTime;
        private String inverstmentId;

        public String getInvestmentLifeTime() {
            return investmentLifeTime;
        }

        public void setInvestmentLifeTime(String investmentLifeTime) {
            this.investmentLifeTime = investmentLifeTime;
        }

        public String getReturnTypeDesc() {
            return returnTypeDesc;
        }

        public void setReturnTypeDesc(String returnTypeDesc) {
            this.returnTypeDesc = returnTypeDesc;
        }

        public String getTotalAmonut() {
            return totalAmonut;
        }

        public void setTotalAmonut(String totalAmonut) {
            this.totalAmonut = totalAmonut;
        }

        public String getInvestmentStatus() {
            return investmentStatus;
        }

        public void setInvestmentStatus(String investmentStatus) {
            this.investmentStatus = investmentStatus;
        }

        public String getProjectType() {
            return projectType;
        }

        public void setProjectType(String projectType) {
            this.projectType = projectType;
        }



        public int getIsShouYe() {
            return isShouYe;
        }

        public void setIsShouYe(int isShouYe) {
            this.isShouYe = isShouYe;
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

        public double getHdjx() {
            return hdjx;
        }

        public void setHdjx(double hdjx) {
            this.hdjx = hdjx;
        }

        public int getPurchaseNum() {
            return purchaseNum;
        }

        public void setPurchaseNum(int purchaseNum) {
            this.purchaseNum = purchaseNum;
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

        public String getProductType() {
            return productType;
        }

        public void setProductType(String productType) {
            this.productType = productType;
        }

        public String getReturnEndTime() {
            return returnEndTime;
        }

        public void setReturnEndTime(String returnEndTime) {
            this.returnEndTime = returnEndTime;
        }
    }
}
