/*
 * Carries the result of one transfer action: the status triple plus an assignmentId, a createTime
 * and an assignmengStatus, all as Strings that start as null. It is a Serializable holder with
 * plain accessors and nothing else.
 */
package com.talvonor.model;

import java.io.Serializable;

public class MDL_MineTransfer_CG implements Serializable{


    private String FuncId;
    private String ErrorId;
    private String ErrorMsg;
    private String assignmentId;
    private String createTime;

    /**
     * The accessors keep the spelling "assignmengStatus", so this property does not match the
     * "assignmentStatus" name in the transfer-list rows. A name-based mapper fills it only from a
     * key spelled exactly this way.
     */
    private String assignmengStatus;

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

    public String getAssignmentId() {
        return assignmentId;
    }

    public void setAssignmentId(String assignmentId) {
        this.assignmentId = assignmentId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getAssignmengStatus() {
        return assignmengStatus;
    }

    public void setAssignmengStatus(String assignmengStatus) {
        this.assignmengStatus = assignmengStatus;
    }
}
