/*
 * Serializable bill for a debt-transfer purchase that can use a red packet. Field for field it
 * matches MDL_BuyDirect_General, but the two classes share no code, so a field added to one is not
 * present in the other. MDL_BuyTransfer_CG is this shape without hbAmount and hbType.
 */
package com.talvonor.model;

import java.io.Serializable;

/**
 * 同联交易--（场购：债转有红包）同联购买项目账单类！
 */
public class MDL_BuyThransfer_General implements Serializable {

    private String investmentId;// 项目投资ID
    private String buyTime;// 认购时间
    private String buyRecordId;// 认购记录流水号
    private String FuncId;
    private String ErrorId;
    private String ErrorMsg;
    private String ktAcount;// 开投账号
    /**
     * Red-packet amount as text; null when the reply has no hbAmount key.
     */
    private String hbAmount;// 购买红包金额
    private String hbType;// 购买红包类型

    /**
     * Purchase amount as text, separate from the red-packet amount. Parse both before arithmetic:
     * with BigDecimal, "1000" and "20" sum to 1020, whereas String joining gives "100020".
     */
    private String buyAmount;// 购买价

    public String getHbType() {
        return hbType;
    }
    public void setHbType(String hbType) {
        this.hbType = hbType;
    }
    public String getHbAmount() {
        return hbAmount;
    }
    public void setHbAmount(String hbAmount) {
        this.hbAmount = hbAmount;
    }
    public String getKtAcount() {
        return ktAcount;
    }
    public void setKtAcount(String ktAcount) {
        this.ktAcount = ktAcount;
    }
    public String getFuncId() {
        return FuncId;
    }
    public void setFuncId(String FuncId) {
        this.FuncId = FuncId;
    }
    public String getErrorId() {
        return ErrorId;
    }
    public void setErrorId(String ErrorId) {
        this.ErrorId = ErrorId;
    }
    public String getErrorMsg() {
        return ErrorMsg;
    }
    public void setErrorMsg(String ErrorMsg) {
        this.ErrorMsg = ErrorMsg;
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
    public String getBuyTime() {
        return buyTime;
    }
    public void setBuyTime(String buyTime) {
        this.buyTime = buyTime;
    }
    public String getBuyRecordId() {
        return buyRecordId;
    }
    public void setBuyRecordId(String buyRecordId) {
        this.buyRecordId = buyRecordId;
    }
}
