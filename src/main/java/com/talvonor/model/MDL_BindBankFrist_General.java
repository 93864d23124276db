/*
 * Serializable holder for the reply after a bind-card verification code is submitted. It carries
 * the interface id, the status code, the user message and a request serial number.
 */
package com.talvonor.model;

import java.io.Serializable;

/**
 * 绑卡提交验证码响应类
 */
public class MDL_BindBankFrist_General implements Serializable {
    private String ErrorId;
    private String ErrorMsg;
    /**
     * Read from the key TonglianReqSN with a capital T. The lower-case spelling used in the
     * recharge-card reply would not fill it by default.
     */
    private String TonglianReqSN;
    private String FuncId;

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
    public String getTonglianReqSN() {
        return TonglianReqSN;
    }
    public void setTonglianReqSN(String tonglianReqSN) {
        TonglianReqSN = tonglianReqSN;
    }
}
