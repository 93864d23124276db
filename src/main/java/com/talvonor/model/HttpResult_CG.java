/*
 * Holds the status fields that the interface's JSON replies share: an interface id, a status code
 * and a message for the user. The code and the message can be read under either capitalization of
 * their key.
 */
package com.talvonor.model;

import com.google.gson.annotations.SerializedName;

/**
 * 同联系统接口返回数据统一外置层
 */
public class HttpResult_CG {
    /**
     * Gson fills this from ErrorId or errorId and writes ErrorId. If both keys appear, the one
     * read last wins. ErrorMsg below behaves the same way.
     */
    @SerializedName(alternate = "errorId", value = "ErrorId")
    private String ErrorId;
    private String FuncId;// 请求连接的接口id.
    @SerializedName(alternate = "errorMsg", value = "ErrorMsg")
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
}
