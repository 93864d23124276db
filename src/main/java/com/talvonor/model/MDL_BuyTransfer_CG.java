/*
 * Serializable bill for a debt-transfer purchase without a red packet. It matches MDL_BuyDirect_CG
 * field for field and MDL_BuyThransfer_General minus its two red-packet fields. Values are Strings
 * taken as given from the reply or the setters.
 */
package com.talvonor.model;

import java.io.Serializable;

/**
 * 同联交易--（场购：债转无红包）同联购买项目账单类！
 */
public class MDL_BuyTransfer_CG implements Serializable {

    private String investmentId;// 项目投资ID
    private String buyTime;// 认购时间
    private String buyRecordId;// 认购记录流水号
    private String FuncId;
    private String ErrorId;
    private String ErrorMsg;
    /**
     * Filled only from the key ktAcount, spelled exactly so.
     */
    private String ktAcount;// 开投账号

    /**
     * Amount kept as text; parse it before comparing, since as Strings "900" sorts after "1000".
     */
    private String buyAmount;// 购买价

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
