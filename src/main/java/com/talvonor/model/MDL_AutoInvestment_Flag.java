/*
 * Holds an auto-investment flag reply: a status code, an interface id, a user message, two
 * top-level flags and a list of flag/type pairs. Gson fills it by reflection, matching each
 * private field name, so renaming a field changes which JSON key it reads.
 */
package com.talvonor.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MDL_AutoInvestment_Flag {

    private String ErrorId;
    /**
     * Accepts absFlag or AbsFlag when reading and writes absFlag.
     */
    @SerializedName(value = "absFlag",alternate ="AbsFlag")
    private String absFlag;
    private String zrFlag;
    private String FuncId;
    private String ErrorMsg;
    /**
     * Left null when the reply has no list key, so check for null before iterating.
     */
    private List<ListBean> list;

    public String getErrorId() {
        return ErrorId;
    }

    public void setErrorId(String errorId) {
        ErrorId = errorId;
    }

    public String getAbsFlag() {
        return absFlag;
    }

    public void setAbsFlag(String absFlag) {
        this.absFlag = absFlag;
    }

    public String getZrFlag() {
        return zrFlag;
    }

    public void setZrFlag(String zrFlag) {
        this.zrFlag = zrFlag;
    }

    public String getFuncId() {
        return FuncId;
    }

    public void setFuncId(String FuncId) {
        this.FuncId = FuncId;
    }

    public String getErrorMsg() {
        return ErrorMsg;
    }

    public void setErrorMsg(String ErrorMsg) {
        this.ErrorMsg = ErrorMsg;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Unlike the top-level absFlag, this absFlag has no alternate name, so only the key absFlag
     * fills it.
     */
    public static class ListBean {

        private String absFlag;
        private String absType;

        public String getAbsFlag() {
            return absFlag;
        }

        public void setAbsFlag(String absFlag) {
            this.absFlag = absFlag;
        }

        public String getAbsType() {
            return absType;
        }

        public void setAbsType(String absType) {
            this.absType = absType;
        }
    }
}
