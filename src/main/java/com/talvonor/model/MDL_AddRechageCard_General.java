/*
 * Plain holder for the reply to a recharge-card submission: a status code, a user message and a
 * request serial number. Each is a String that passes unchanged through its getter and setter.
 */
package com.talvonor.model;

/**
 * 提交充值卡信息后的响应储存类
 */
public class MDL_AddRechageCard_General {
    private String ErrorId;
    private String ErrorMsg;
    /**
     * Uses the lower-case key tonglianReqSN, unlike TonglianReqSN in the bind-card reply class.
     */
    private String tonglianReqSN;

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
    public String getTonglianReqSN() {
        return tonglianReqSN;
    }
    public void setTonglianReqSN(String tonglianReqSN) {
        this.tonglianReqSN = tonglianReqSN;
    }
}
