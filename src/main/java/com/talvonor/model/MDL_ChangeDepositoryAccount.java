/*
 * Serializable holder for the reply to an account switch: a result value, a status code, a user
 * message and an extra message. It has no FuncId field, so Gson skips a FuncId key in the reply by
 * default.
 */
package com.talvonor.model;

import java.io.Serializable;

/**
 * 转换开投账号
 */
public class MDL_ChangeDepositoryAccount implements Serializable {

    private String result;
    private String ErrorId;
    private String ErrorMsg;
    /**
     * Separate from ErrorMsg; either, both or neither may be null after parsing.
     */
    private String message;// 额外提示信息

    public String getResult() {
        return result;
    }
    public void setResult(String result) {
        this.result = result;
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
    public String getMessage() {
        return message;
    }
    public void setMessage(String message) {
        this.message = message;
    }
}
