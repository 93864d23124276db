/*
 * Carries a response holding an ErrorId and a list of PbcListBean entries, each with just a name
 * string. Both classes are Serializable, and unset fields, including the list, read as null.
 */
package com.talvonor.model;

import java.io.Serializable;
import java.util.List;

public class MDL_OpenBandAddress implements Serializable{

    /**
     * Unlike the other models, this one has only ErrorId, with no FuncId or ErrorMsg field. Keys
     * by those names have nothing to bind to here.
     */
    private String ErrorId;
    /**
     * The list reference is stored and returned unchanged, so edits made through either reference
     * are shared.
     */
    private List<PbcListBean> pbcList;

    public String getErrorId() {
        return ErrorId;
    }

    public void setErrorId(String errorId) {
        ErrorId = errorId;
    }

    public List<PbcListBean> getPbcList() {
        return pbcList;
    }

    public void setPbcList(List<PbcListBean> pbcList) {
        this.pbcList = pbcList;
    }

    /**
     * Being static, each entry is independent of the outer response and serializes on its own.
     */
    public  static  class  PbcListBean  implements Serializable {

        private  String  pbcName;

        public String getPbcName() {
            return pbcName;
        }

        public void setPbcName(String pbcName) {
            this.pbcName = pbcName;
        }
    }

}
