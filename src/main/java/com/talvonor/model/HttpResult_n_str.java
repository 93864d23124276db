package com.talvonor.model;

import com.google.gson.annotations.SerializedName;

/**
 * 同联系统接口返回数据统一外置层（兼容nErrorId/strErrorMsg字段）
 */
public class HttpResult_n_str {
    private String FuncId;// 请求连接的接口id.
    /**
     * Filled from "nErrorId", or from "ErrorId" when only that key is present; the plain ErrorId
     * field below then stays null for that key.
     */
    @SerializedName(alternate = "ErrorId", value = "nErrorId")
    private String nErrorId;// 返回状态码

    /**
     * Filled from "strErrorMsg" or, as an alternate, "ErrorMsg"; callers reading getErrorMsg()
     * will not see a value claimed by this field.
     */
    @SerializedName(alternate = "ErrorMsg", value = "strErrorMsg")
    private String strErrorMsg;// 返回提示错误给用户的信息
    /**
     * Maps only a key literally named "ErrorId" when no alternate above has consumed it, so read
     * both getters when the response format is unknown.
     */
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
