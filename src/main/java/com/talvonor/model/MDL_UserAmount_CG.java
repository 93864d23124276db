/*
 * Carries the ktMoney and txMoney values with the FuncId, ErrorId and ErrorMsg status fields. All
 * five are strings with plain accessors and no checks or conversion, and the class is
 * Serializable, so it can go through Java serialization whole.
 */
package com.talvonor.model;

import java.io.Serializable;

public class MDL_UserAmount_CG implements Serializable {

    private String FuncId;
    private String ErrorId;
    private String ErrorMsg;
    /**
     * Both money fields are text, so parse them before doing arithmetic.
     */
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
