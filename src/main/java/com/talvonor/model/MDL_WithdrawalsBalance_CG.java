/*
 * Holds a balance reply: the status fields, a userId and nine values whose names start with zjmx_.
 * All of them are strings with plain accessors and no arithmetic between them, so any total a
 * caller expects is neither computed nor checked here. The class is Serializable without a
 * declared serialVersionUID, so adding, removing or renaming a field changes the computed
 * identifier, and older serialized copies will no longer read back.
 */
package com.talvonor.model;

import java.io.Serializable;

public class MDL_WithdrawalsBalance_CG implements Serializable {
    private String FuncId;
    private String ErrorId;
    private String ErrorMsg;
    /**
     * The accessor methods below are in a different order from these fields. Java ties no behavior
     * to either order, so reordering either one is harmless.
     */
    private String zjmx_ydsy;
    private String zjmx_dssy;
    private String zjmx_kyye;
    private String zjmx_zzc;
    private String zjmx_djje;
    private String zjmx_ljsy;
    private String zjmx_zrsy;
    /**
     * userId sits among the zjmx_ fields but is separate from them. Like the rest, it is text and
     * may be null.
     */
    private String userId;
    private String zjmx_ztbj;
    private String zjmx_ktxje;

    public String getFuncId() {
        return FuncId;
    }

    public void setFuncId(String funcId) {
        FuncId = funcId;
    }

    public String getErrorMsg() {
        return ErrorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        ErrorMsg = errorMsg;
    }

    public String getZjmx_dssy() {
        return zjmx_dssy;
    }

    public void setZjmx_dssy(String zjmx_dssy) {
        this.zjmx_dssy = zjmx_dssy;
    }

    public String getZjmx_ydsy() {
        return zjmx_ydsy;
    }

    public void setZjmx_ydsy(String zjmx_ydsy) {
        this.zjmx_ydsy = zjmx_ydsy;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getZjmx_kyye() {
        return zjmx_kyye;
    }

    public void setZjmx_kyye(String zjmx_kyye) {
        this.zjmx_kyye = zjmx_kyye;
    }

    public String getErrorId() {
        return ErrorId;
    }

    public void setErrorId(String errorId) {
        ErrorId = errorId;
    }

    public String getZjmx_zzc() {
        return zjmx_zzc;
    }

    public void setZjmx_zzc(String zjmx_zzc) {
        this.zjmx_zzc = zjmx_zzc;
    }

    public String getZjmx_djje() {
        return zjmx_djje;
    }

    public void setZjmx_djje(String zjmx_djje) {
        this.zjmx_djje = zjmx_djje;
    }

    public String getZjmx_zrsy() {
        return zjmx_zrsy;
    }

    public void setZjmx_zrsy(String zjmx_zrsy) {
        this.zjmx_zrsy = zjmx_zrsy;
    }

    public String getZjmx_ljsy() {
        return zjmx_ljsy;
    }

    public void setZjmx_ljsy(String zjmx_ljsy) {
        this.zjmx_ljsy = zjmx_ljsy;
    }

    public String getZjmx_ztbj() {
        return zjmx_ztbj;
    }

    public void setZjmx_ztbj(String zjmx_ztbj) {
        this.zjmx_ztbj = zjmx_ztbj;
    }

    public String getZjmx_ktxje() {
        return zjmx_ktxje;
    }

    public void setZjmx_ktxje(String zjmx_ktxje) {
        this.zjmx_ktxje = zjmx_ktxje;
    }
}
