/*
 * Carries only the three status strings of a reply, FuncId, ErrorId and ErrorMsg, with no payload.
 * The setter parameters share their fields' exact names, so each assignment needs this to reach
 * the field.
 */
package com.talvonor.model;

import java.io.Serializable;

public class MDL_ISRegister_CG implements Serializable{

    private String FuncId;
    private String ErrorId;
    private String ErrorMsg;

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
}
