/*
 * Holds the status fields plus remainTXmoney, tixianMoney and userId as strings, with plain
 * accessors. No arithmetic links the two money fields, so nothing here makes them agree.
 */
package com.talvonor.model;

/**
 * This class does not implement Serializable, so Java serialization of an instance fails with
 * NotSerializableException.
 */
public class MDL_Withdrawals_Second_General {
    private String FuncId;
    private String ErrorId;
    private String ErrorMsg;
    private String remainTXmoney;
    private String tixianMoney;
    private String userId;

    public String getRemainTXmoney() {
        return remainTXmoney;
    }

    public void setRemainTXmoney(String remainTXmoney) {
        this.remainTXmoney = remainTXmoney;
    }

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

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getTixianMoney() {
        return tixianMoney;
    }

    public void setTixianMoney(String tixianMoney) {
        this.tixianMoney = tixianMoney;
    }
}
