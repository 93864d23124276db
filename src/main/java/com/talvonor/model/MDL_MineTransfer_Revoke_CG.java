/*
 * Carries the result of a revoke call: the status triple plus the investmentId and assignmentId it
 * concerns. All fields are Strings that start as null, with plain accessors. The class is
 * Serializable.
 */
package com.talvonor.model;

import java.io.Serializable;

/**
 * 撤销转让
 */

public class MDL_MineTransfer_Revoke_CG implements Serializable{


    private String FuncId;
    private String ErrorId;
    private String ErrorMsg;
    /**
     * The id is stored exactly as received, with no check that it matches any row in the transfer
     * list.
     */
    private String investmentId;

    /**
     * The same assignmentId field name appears in the transfer and transfer-list models.
     */
    private String assignmentId;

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

    public String getInvestmentId() {
        return investmentId;
    }

    public void setInvestmentId(String investmentId) {
        this.investmentId = investmentId;
    }

    public String getAssignmentId() {
        return assignmentId;
    }

    public void setAssignmentId(String assignmentId) {
        this.assignmentId = assignmentId;
    }
}
