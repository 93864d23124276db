/*
 * Serializable holder for the interface id, status code and user message of a reply. The fields
 * are protected, so subclasses can read and set them without going through the accessors.
 */
package com.talvonor.model;

import java.io.Serializable;

/**
 * 响应同联命令数据剥离外置层
 */
public class HttpResult_CG_ex implements Serializable {
    /**
     * With no Gson annotations, by default only keys spelled exactly FuncId, ErrorId and ErrorMsg
     * fill these three fields.
     */
    protected String FuncId;// 请求连接的接口id.
    protected String ErrorId;// 返回状态码
    protected String ErrorMsg;// 返回提示错误给用户的信息

    /**
     * 接口Id
     */
    public String getFuncId() {
        return FuncId;
    }
    public void setFuncId(String funcId) {
        FuncId = funcId;
    }

    /**
     *  状态码（不作为显示给用户看的信息）
     */
    public String getErrorId() {
        return ErrorId;
    }
    public void setErrorId(String errorId) {
        ErrorId = errorId;
    }

    /**
     * 返回给用户的提示信息
     */
    public String getErrorMsg() {
        return ErrorMsg;
    }
    public void setErrorMsg(String errorMsg) {
        ErrorMsg = errorMsg;
    }
}
