/*
 * Holds the same five string fields as MDL_UserAmount_CG, the status fields plus ktMoney and
 * txMoney, as a separate Serializable type. The two classes share no supertype, so a value of one
 * cannot be passed where the other is expected.
 */
package com.talvonor.model;

import java.io.Serializable;

public class MDL_User_UpdateMoney_General implements Serializable{
    private String FuncId;
    private String ErrorId;
    private String ErrorMsg;
    private String ktMoney;
    private String txMoney;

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

    public String getKtMoney() {
        return ktMoney;
    }

    public void setKtMoney(String ktMoney) {
        this.ktMoney = ktMoney;
    }

    public String getTxMoney() {
        return txMoney;
    }

    public void setTxMoney(String txMoney) {
        this.txMoney = txMoney;
    }
}
