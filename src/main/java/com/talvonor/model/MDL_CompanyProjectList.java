/*
 * Serializable reply for an institution's project list: the common interface id, status code and
 * user message, plus a list of ItemListBean entries. ItemListBean implements Serializable as well,
 * which Java serialization of the outer object needs for the list's elements. Amounts, status
 * values and the rate are all kept as Strings.
 */
package com.talvonor.model;

import java.io.Serializable;
import java.util.List;

/**
 * 机构项目列表
 */
public class MDL_CompanyProjectList implements Serializable {

    private String ErrorId;
    private String FuncId;
    private String ErrorMsg;
    /**
     * Null when the reply omits itemList; an empty JSON array gives an empty list instead.
     */
    private List<ItemListBean> itemList;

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
    public List<ItemListBean> getItemList() {
        return itemList;
    }
    public void setItemList(List<ItemListBean> itemList) {
        this.itemList = itemList;
    }

    /**
     * Fields map to JSON keys by their exact names, including totalAmonut and the upper-case PTA.
     * A field renamed to another spelling would no longer be filled from those keys.
     */
    public static class ItemListBean implements Serializable {

        private String investmentLifeTime;
        private String itemId;
        private String companyId;
        private String itemType;
        private String itemName;
        /**
         * Stored as text. Parse this and totalBuyAmount before comparing them, since String order
         * is lexical: "9000" sorts after "10000".
         */
        private String totalAmonut;// 需要投资额度
        private String itemStatus;
        private String investmentStatus;
        private String totalBuyAmount;// 已购买额度
        /**
         * Kept as a String; parse it to a number before any arithmetic.
         */
        private String PTA;// 项目最终年化利率%

        public String getInvestmentLifeTime() {
            return investmentLifeTime;
        }
        public void setInvestmentLifeTime(String investmentLifeTime) {
            this.investmentLifeTime = investmentLifeTime;
        }
        public String getItemId() {
            return itemId;
        }
        public void setItemId(String itemId) {
            this.itemId = itemId;
        }
        public String getCompanyId() {
            return companyId;
        }
        public void setCompanyId(String companyId) {
            this.companyId = companyId;
        }
        public String getItemType() {
            return itemType;
        }
        public void setItemType(String itemType) {
            this.itemType = itemType;
        }
        public String getItemName() {
            return itemName;
        }
        public void setItemName(String itemName) {
            this.itemName = itemName;
        }
        public String getTotalAmonut() {
            return totalAmonut;
        }
        public void setTotalAmonut(String totalAmonut) {
            this.totalAmonut = totalAmonut;
        }
        public String getItemStatus() {
            return itemStatus;
        }
        public void setItemStatus(String itemStatus) {
            this.itemStatus = itemStatus;
        }
        public String getInvestmentStatus() {
            return investmentStatus;
        }
        public void setInvestmentStatus(String investmentStatus) {
            this.investmentStatus = investmentStatus;
        }
        public String getTotalBuyAmount() {
            return totalBuyAmount;
        }
        public void setTotalBuyAmount(String totalBuyAmount) {
            this.totalBuyAmount = totalBuyAmount;
        }
        public String getPTA() {
            return PTA;
        }
        public void setPTA(String PTA) {
            this.PTA = PTA;
        }
    }
}
