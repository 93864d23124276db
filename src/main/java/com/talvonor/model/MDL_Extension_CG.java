/*
 * Carries a response with error and function identifiers plus TjURL and TjCount, each stored and
 * returned unchanged by its setter and getter.
 */
package com.talvonor.model;

import java.io.Serializable;

/**
 * 扩展类
 */
public class MDL_Extension_CG implements Serializable {
    private String ErrorId;
    private String FuncId;
    private String TjURL;
    /**
     * A primitive int, so it reads 0 until setTjCount is called.
     */
    private int TjCount;
    private String ErrorMsg;

    public String getErrorId() {
        return ErrorId;
    }
    public void setErrorId(String ErrorId) {
        this.ErrorId = ErrorId;
    }

    public String getFuncId() {
        return FuncId;
    }
    public void setFuncId(String FuncId) {
        this.FuncId = FuncId;
    }

    public String getTjURL() {
        return TjURL;
    }
    public void setTjURL(String TjURL) {
        this.TjURL = TjURL;
    }

    public int getTjCount() {
        return TjCount;
    }
    public void setTjCount(int TjCount) {
        this.TjCount = TjCount;
    }

    public String getErrorMsg() {
        return ErrorMsg;
    }

    public void setErrorMsg(String ErrorMsg) {
        this.ErrorMsg = ErrorMsg;
    }
}
