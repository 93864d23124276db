/*
 * A flat serializable bean for one account record. It holds the same String fields as
 * MDL_Login.CunguanMapBean except userIDCard, plus FuncId. Each accessor only reads or writes its
 * own field, with no parsing or checks. Unset fields stay null.
 */
package com.talvonor.model;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so changing the field set changes the derived value and breaks
 * reading back earlier serialized copies.
 */
public class MDL_Login_CG implements Serializable {
    private String canUseMoney;

    private String ErrorId;

    private String txMoney;

    public String getBankAccount() {
        return bankAccount;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    private String bankAccount;

    private String totalWinMoney;

    public String getTotalWinMoney() {
        return totalWinMoney;
    }

    public void setTotalWinMoney(String totalWinMoney) {
        this.totalWinMoney = totalWinMoney;
    }

    public String getUserAccount() {
        return userAccount;
    }

    public void setUserAccount(String userAccount) {
        this.userAccount = userAccount;
    }

    private String userAccount;

    public String getECardNo() {
        return ECardNo;
    }

    /**
     * The parameter has the same name as the field, so this. is required. A bare ECardNo = ECardNo
     * would assign the parameter to itself and leave the field null.
     */
    public void setECardNo(String ECardNo) {
        this.ECardNo = ECardNo;
    }

    private String ECardNo;


    public String getFuncId() {
        return FuncId;
    }

    /**
     * Same case as setECardNo: the parameter shadows the field, and only the this. qualifier makes
     * the write reach the object.
     */
    public void setFuncId(String FuncId) {
        this.FuncId = FuncId;
    }

    private String FuncId;

    private String ErrorMsg;

    private String totalMoney;

    private String userName;

    private String userId;

    private String winMoney1;

    public String getWinMoney1() {
        return winMoney1;
    }

    public void setWinMoney1(String winMoney1) {
        this.winMoney1 = winMoney1;
    }

    private String bankName;

    private String bankName2;

    private String bankMobile;

    private String userkey02;

    private String userkey01;

    private String winMoney0;

    public String getWinMoney0() {
        return winMoney0;
    }

    public void setWinMoney0(String winMoney0) {
        this.winMoney0 = winMoney0;
    }

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    private String bankCode;

    public String getErrorMsg() {
        return ErrorMsg;
    }

    /**
     * Here the parameter is errorMsg, which differs in case from the field, so a bare assignment
     * is enough.
     */
    public void setErrorMsg(String errorMsg) {
        ErrorMsg = errorMsg;
    }

    public String getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(String totalMoney) {
        this.totalMoney = totalMoney;
    }

    public String getBankMobile() {
        return bankMobile;
    }

    public void setBankMobile(String bankMobile) {
        this.bankMobile = bankMobile;
    }

    public String getUserkey02() {
        return userkey02;
    }

    public void setUserkey02(String userkey02) {
        this.userkey02 = userkey02;
    }

    public String getUserkey01() {
        return userkey01;
    }

    public void setUserkey01(String userkey01) {
        this.userkey01 = userkey01;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankName2() {
        return bankName2;
    }

    public void setBankName2(String bankName2) {
        this.bankName2 = bankName2;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getCanUseMoney() {
        return canUseMoney;
    }

    public void setCanUseMoney(String canUseMoney) {
        this.canUseMoney = canUseMoney;
    }

    public String getErrorId() {
        return ErrorId;
    }

    public void setErrorId(String errorId) {
        ErrorId = errorId;
    }

    public String getTxMoney() {
        return txMoney;
    }

    public void setTxMoney(String txMoney) {
        this.txMoney = txMoney;
    }
}
