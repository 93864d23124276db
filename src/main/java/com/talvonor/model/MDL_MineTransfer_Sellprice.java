/*
 * Carries the result of a sell-price change: the status triple plus a single sellPrice String.
 * Every field starts as null and has only a plain getter and setter, and the class is
 * Serializable.
 */
package com.talvonor.model;

import java.io.Serializable;

/**
 * 修改售价
 */

public class MDL_MineTransfer_Sellprice implements Serializable{


    private String FuncId;
    private String ErrorId;
    private String ErrorMsg;
    /**
     * The price is kept as text, so comparing it with a list row's sellPrice is a string
     * comparison unless both are parsed.
     */
    private String sellPrice;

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

    public String getSellPrice() {
        return sellPrice;
    }

    public void setSellPrice(String sellPrice) {
        this.sellPrice = sellPrice;
    }
}
