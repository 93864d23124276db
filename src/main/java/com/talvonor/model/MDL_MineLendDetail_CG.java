/*
 * Carries one flat response for a single purchase record: the same status triple as the list
 * model, followed by one String field per detail such as amounts, dates, organisation name,
 * contract path and item name. It has no nested list. Every field starts as null and has only a
 * plain getter and setter, so there is no validation and no derived value. The class is
 * Serializable, so a filled instance can be passed whole through Java serialization.
 */
package com.talvonor.model;

import java.io.Serializable;

/**
 * 我的出借详情
 */

public class MDL_MineLendDetail_CG implements Serializable{


    /**
     * The capitalized fields FuncId, ErrorId and ErrorMsg have accessors named getFuncId and so
     * on. Introspection therefore calls these properties "funcId", "errorId" and "errorMsg", while
     * a mapper that reads field names sees the capitalized forms.
     */
    private String FuncId;
    private String ErrorId;
    private String ErrorMsg;

    /**
     * gatherId carries no comment in this file and only has a plain getter and setter, so its
     * value passes through unchanged.
     */
    private String gatherId;

    /**
     * returnTypeDesc and returnType are separate fields. Setting one never updates the other, so a
     * caller that changes returnType must set returnTypeDesc itself if the two have to agree.
     */
    private String returnTypeDesc;

    //购买记录id
    private String buyRecordId;
    //标的物id
    private String investmentId;
    //购买时间
    private String buyTime;
    //购买金额
    private String buyAmount;
    //本息合计
    private String expectedReturn;
    //标的物来源
    private String buySource;
    //标的物状态
    private String ownerStatus;
    //机构名称
    private String productOrgName;
    //合同路径
    private String loanContractUrl;
    //稳健收益率
    private String PTA;
    //标的物周期
    private String investmentLifeTime;
    //可转让金额
    private String totalAmonut;
    //用户所买总金额
    private String totalBuyAmount;
    //收益期限开始时间
    private String returnAllTime;
    //认购开始时间
    private String buyStartTime;
    //认购截止时间
    private String buyEndTime;
    //收益开始时间
    private String returnStartTime;
    //收益截止时间
    private String returnEndTime;
    //还款类型
    private String returnType;
    //标的物购买金额最小限制
    private String buyMinLimit;
    //标的物购买状态
    private String investmentStatus;
    //标的名称
    private String investmentName;
    //用户id
    private String userId;

    public String getGatherId() {
        return gatherId;
    }

    public void setGatherId(String gatherId) {
        this.gatherId = gatherId;
    }

    public String getReturnTypeDesc() {
        return returnTypeDesc;
    }

    /**
     * The value is stored as given. An empty string and null are kept distinct.
     */
    public void setReturnTypeDesc(String returnTypeDesc) {
        this.returnTypeDesc = returnTypeDesc;
    }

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

    public String getInvestmentId() {
        return investmentId;
    }

    public void setInvestmentId(String investmentId) {
        this.investmentId = investmentId;
    }

    public String getBuyTime() {
        return buyTime;
    }

    public void setBuyTime(String buyTime) {
        this.buyTime = buyTime;
    }

    public String getBuyAmount() {
        return buyAmount;
    }

    public void setBuyAmount(String buyAmount) {
        this.buyAmount = buyAmount;
    }

    public String getExpectedReturn() {
        return expectedReturn;
    }

    public void setExpectedReturn(String expectedReturn) {
        this.expectedReturn = expectedReturn;
    }

    public String getBuySource() {
        return buySource;
    }

    public void setBuySource(String buySource) {
        this.buySource = buySource;
    }

    public String getOwnerStatus() {
        return ownerStatus;
    }

    public void setOwnerStatus(String ownerStatus) {
        this.ownerStatus = ownerStatus;
    }

    public String getProductOrgName() {
        return productOrgName;
    }

    public void setProductOrgName(String productOrgName) {
        this.productOrgName = productOrgName;
    }

    public String getLoanContractUrl() {
        return loanContractUrl;
    }

    /**
     * The contract path is kept as raw text. Nothing here checks it as a URL or resolves it.
     */
    public void setLoanContractUrl(String loanContractUrl) {
        this.loanContractUrl = loanContractUrl;
    }

    /**
     * As in the list row, the getter getPTA leaves the introspected property name as "PTA".
     */
    public String getPTA() {
        return PTA;
    }

    public void setPTA(String PTA) {
        this.PTA = PTA;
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

    /**
     * The accessor keeps the "totalAmonut" spelling of the field, matching the same-named property
     * in the list and transfer-list rows.
     */
    public void setTotalAmonut(String totalAmonut) {
        this.totalAmonut = totalAmonut;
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

    public String getBuyEndTime() {
        return buyEndTime;
    }

    public void setBuyEndTime(String buyEndTime) {
        this.buyEndTime = buyEndTime;
    }

    public String getReturnStartTime() {
        return returnStartTime;
    }

    public void setReturnStartTime(String returnStartTime) {
        this.returnStartTime = returnStartTime;
    }

    public String getReturnEndTime() {
        return returnEndTime;
    }

    public void setReturnEndTime(String returnEndTime) {
        this.returnEndTime = returnEndTime;
    }

    public String getReturnType() {
        return returnType;
    }

    public void setReturnType(String returnType) {
        this.returnType = returnType;
    }

    public String getBuyMinLimit() {
        return buyMinLimit;
    }

    public void setBuyMinLimit(String buyMinLimit) {
        this.buyMinLimit = buyMinLimit;
    }

    public String getInvestmentStatus() {
        return investmentStatus;
    }

    public void setInvestmentStatus(String investmentStatus) {
        this.investmentStatus = investmentStatus;
    }

    public String getInvestmentName() {
        return investmentName;
    }

    public void setInvestmentName(String investmentName) {
        this.investmentName = investmentName;
    }
}
