/*
 * Holds the reply to a version check: the usual status fields, needUpdate, the new version text,
 * its description and a download address. Each is a plain string that is set and read through
 * accessors. needUpdate is a String rather than a boolean, so callers test its text, and it is
 * null until set.
 */
package com.talvonor.model;

import java.io.Serializable;

public class MDL_Version_Update implements Serializable{

    private String FuncId;
    private String ErrorId;
    private String ErrorMsg;
    private String needUpdate;
    private String newVer;
    private String newDesc;
    private String downloadUrl;

    public String getFuncId() {
        return FuncId;
    }

    /**
     * These parameters share the field names, so this. is what makes each assignment reach the
     * field.
     */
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

    public String getNeedUpdate() {
        return needUpdate;
    }

    public void setNeedUpdate(String needUpdate) {
        this.needUpdate = needUpdate;
    }

    public String getNewVer() {
        return newVer;
    }

    public void setNewVer(String newVer) {
        this.newVer = newVer;
    }

    public String getNewDesc() {
        return newDesc;
    }

    public void setNewDesc(String newDesc) {
        this.newDesc = newDesc;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }
}
