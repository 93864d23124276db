package com.talvonor.model;

import com.google.gson.annotations.SerializedName;

/**
 * 同联系统接口返回数据统一外置层（兼容nErrorId/strErrorMsg字段）
 */
public class HttpResult_n_str {
    private String FuncId;// 请求连接的接口id.
    /**
     * Filled from "nErrorId" only; "ErrorId" goes to the plain ErrorId field below.
     */
    @SerializedName("nErrorId")
    private String nErrorId;// 返回状态码

    /**
     * Filled from "strErrorMsg" only; "ErrorMsg" goes to the plain ErrorMsg field below.
     */
    @SerializedName("strErrorMsg")
    private String strErrorMsg;// 返回提示错误给用户的信息
    private String ErrorId;// 返回状态码
    private String ErrorMsg;// 返回提示错误给用户的信息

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
    public String getStrErrorMsg() {
        return strErrorMsg;
    }
    public void setStrErrorMsg(String strErrorMsg) {
        this.strErrorMsg = strErrorMsg;
    }
    /**
     * Getter named getNErrorId rather than getnErrorId; bean tools that derive property names may
     * expect the other form.
     */
    public String getNErrorId() {
        return nErrorId;
    }
    public void setNErrorId(String nErrorId) {
        this.nErrorId = nErrorId;
    }
}
