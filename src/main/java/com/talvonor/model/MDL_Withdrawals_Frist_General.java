/*
 * Holds the status fields plus orderId, serverURL, payMoney and userId, all strings that are set
 * and read through plain accessors with no checks.
 */
package com.talvonor.model;

/**
 * Unlike most of the other models here, this class does not implement Serializable. Writing it
 * with ObjectOutputStream, on its own or inside a Serializable holder, raises
 * NotSerializableException.
 */
public class MDL_Withdrawals_Frist_General {
    private String FuncId;
    private String ErrorId;
    private String ErrorMsg;
    private String orderId;
    private String serverURL;
    private String payMoney;
    private String userId;

    public String getErrorId() {
        return ErrorId;
    }

    public void setErrorId(String errorId) {
        ErrorId = errorId;
    }

    public String getPayMoney() {
        return payMoney;
    }

    public void setPayMoney(String payMoney) {
        this.payMoney = payMoney;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getServerURL() {
        return serverURL;
    }

    public void setServerURL(String serverURL) {
        this.serverURL = serverURL;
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
}
