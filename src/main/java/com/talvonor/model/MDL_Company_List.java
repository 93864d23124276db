/*
 * Serializable reply for an institution list: the common interface id, status code and user
 * message, plus a list of CompanyListBean entries. Each entry describes one institution with
 * counts, money totals, contact, logo and introduction fields. Gson fills every field by
 * reflection from the key with the same name. All values, counts included, stay Strings with no
 * parsing or checks.
 */
package com.talvonor.model;

import java.io.Serializable;
import java.util.List;

/**
 * 机构列表查询
 */
public class MDL_Company_List implements Serializable {

    private String ErrorId;
    private String FuncId;
    private String ErrorMsg;
    /**
     * Null when the reply has no companyList key. Nothing here swaps in an empty list, so callers
     * need to check before iterating.
     */
    private List<CompanyListBean> companyList;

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
    public List<CompanyListBean> getCompanyList() {
        return companyList;
    }
    public void setCompanyList(List<CompanyListBean> companyList) {
        this.companyList = companyList;
    }

    /**
     * Serializable so the list can travel with the outer object through Java serialization. Any
     * field added here must also be Serializable or transient for that to keep working.
     */
    public static class CompanyListBean implements Serializable {

        private String capital;
        private String address;
        private String companyType;
        private String companyName;
        /**
         * Spelled manageItemMoney, while the count below is managerItemCount. Each field reads
         * only the key with its own exact spelling.
         */
        private String manageItemMoney;
        private String linkUser;
        private String linkTel;
        private String managerItemCount;
        private String companyId;
        /**
         * Counts such as this one, managerItemCount and payedItemCount are Strings. Compare them
         * after Integer.parseInt, which throws on null or non-digit text, since as text "12" sorts
         * before "9".
         */
        private String finishedItemCount;
        private String companyLogoUrl;
        /**
         * Time fields are raw text in whatever format the reply sends; nothing here parses them.
         */
        private String createTime;
        private String introductionUrl;
        /**
         * Money totals are text as well. Integer.parseInt fails on a decimal point, as in
         * "1500.50", while BigDecimal accepts it.
         */
        private String finishedItemMoney;
        /**
         * There is no introduction1 field beside it, so only the key introduction2 fills this.
         */
        private String introduction2;
        private String coopTime;
        /**
         * The payed prefix is matched literally, so a reply using paidItemCount would leave this
         * null.
         */
        private String payedItemCount;// 已投资的项目数
        /**
         * Parse together with payedItemCount when deriving a per-project average, e.g. "3000" over
         * "3" gives 1000. Check the count for zero before dividing.
         */
        private String payedItemMoney;

        public String getPayedItemMoney() {
            return payedItemMoney;
        }
        public void setPayedItemMoney(String payedItemMoney) {
            this.payedItemMoney = payedItemMoney;
        }

        public String getPayedItemCount() {
            return payedItemCount;
        }
        public void setPayedItemCount(String payedItemCount) {
            this.payedItemCount = payedItemCount;
        }
        public String getCapital() {
            return capital;
        }
        public void setCapital(String capital) {
            this.capital = capital;
        }
        public String getAddress() {
            return address;
        }
        public void setAddress(String address) {
            this.address = address;
        }
        public String getCompanyType() {
            return companyType;
        }
        public void setCompanyType(String companyType) {
            this.companyType = companyType;
        }
        public String getCompanyName() {
            return companyName;
        }
        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }
        public String getManageItemMoney() {
            return manageItemMoney;
        }
        public void setManageItemMoney(String manageItemMoney) {
            this.manageItemMoney = manageItemMoney;
        }
        public String getLinkUser() {
            return linkUser;
        }
        public void setLinkUser(String linkUser) {
            this.linkUser = linkUser;
        }
        public String getLinkTel() {
            return linkTel;
        }
        public void setLinkTel(String linkTel) {
            this.linkTel = linkTel;
        }
        public String getManagerItemCount() {
            return managerItemCount;
        }
        public void setManagerItemCount(String managerItemCount) {
            this.managerItemCount = managerItemCount;
        }
        public String getCompanyId() {
            return companyId;
        }
        public void setCompanyId(String companyId) {
            this.companyId = companyId;
        }
        public String getFinishedItemCount() {
            return finishedItemCount;
        }
        public void setFinishedItemCount(String finishedItemCount) {
            this.finishedItemCount = finishedItemCount;
        }
        public String getCompanyLogoUrl() {
            return companyLogoUrl;
        }
        public void setCompanyLogoUrl(String companyLogoUrl) {
            this.companyLogoUrl = companyLogoUrl;
        }
        public String getCreateTime() {
            return createTime;
        }
        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
        public String getIntroductionUrl() {
            return introductionUrl;
        }
        public void setIntroductionUrl(String introductionUrl) {
            this.introductionUrl = introductionUrl;
        }
        public String getFinishedItemMoney() {
            return finishedItemMoney;
        }
        public void setFinishedItemMoney(String finishedItemMoney) {
            this.finishedItemMoney = finishedItemMoney;
        }
        public String getIntroduction2() {
            return introduction2;
        }
        public void setIntroduction2(String introduction2) {
            this.introduction2 = introduction2;
        }
        public String getCoopTime() {
            return coopTime;
        }
        public void setCoopTime(String coopTime) {
            this.coopTime = coopTime;
        }
    }
}
