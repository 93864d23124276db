/*
 * Holds one detail response as plain mutable state, where every field is set and read only through
 * its paired setter and getter, with no validation, parsing or defaults beyond Java's own (null
 * for strings and the list, 0 for cuntTime). The nested RecordListBean carries per-record rows in
 * recordList, and both classes are Serializable, so a filled instance can be written out whole. No
 * call order is required: any getter may run before its setter and then returns the default.
 */
package com.talvonor.model;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java computes one from the class structure; adding, removing
 * or retyping any field changes it, and instances serialized before the change then fail to
 * deserialize.
 */
public class MDL_DirectDetails_CG implements Serializable {

    /**
     * Capitalised like ErrorMsg and ErrorId. JavaBeans introspection names the property behind
     * getFuncId as funcId, so tools that map by field name and tools that map by accessor see
     * different names for the same value.
     */
    private String FuncId;
    private String ErrorMsg;
    /**
     * Introspection keeps this property name as PTA2, since its first two letters are both
     * capitals, whereas FuncId becomes funcId.
     */
    private String PTA2;
    private String investmentDetailUrl;
    private String PTA;
    private String returnType;
    /**
     * Kept as a String here, while MDL_DirectGatherChild stores its sysTime as a long, so values
     * cannot move between the two without conversion.
     */
    private String sysTime;
    private String hdjx;
    private String buyStartTime;
    private String ErrorId;
    private String investmentImages;
    private String investmentStatus;
    private String ctSampleName;
    /**
     * Amounts and limits such as this one, totalAmonut and buyMinLimit are held as text and no
     * arithmetic happens here, so callers parse them and must handle null when a field was never
     * set.
     */
    private String totalBuyAmount;
    private String buyEndTime;
    private String investmentDetail2;
    private String returnTypeDesc;
    /**
     * This exact name is used by the accessors and by default serialization, so changing it alters
     * both the bean property and the serialized field name.
     */
    private String inverstmentId;
    private String ctSampleUrl;
    private String returnStartTime;
    /**
     * Text here, while the bean in MDL_DirectGatherChild holds a field of the same name as an int,
     * so checks written for one do not carry over.
     */
    private String isShouYe;
    private String investmentName;
    private String totalAmonut;
    private String management;
    private String buyMinLimit;
    private String returnEndTime;
    private String investmentLifeTime;
    private String returnAllTime;
    private String projectType;
    private String type;
    private String productType;
    /**
     * A primitive long, so an unset value reads as 0 and cannot be told apart from an explicit 0;
     * the bean in MDL_DirectList_CG uses a nullable Long countTime instead.
     */
    private long cuntTime;
    private String time;

    /**
     * The element type is the nested RecordListBean below. The List class actually stored must
     * itself be Serializable (ArrayList is), or writing this object throws
     * NotSerializableException; a null list writes without error.
     */
    private List<RecordListBean> recordList;

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public String getSysTime() {
        return sysTime;
    }

    public void setSysTime(String sysTime) {
        this.sysTime = sysTime;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public long getCuntTime() {
        return cuntTime;
    }

    public void setCuntTime(long cuntTime) {
        this.cuntTime = cuntTime;
    }

    public String getProjectType() {
        return projectType;
    }

    public void setProjectType(String projectType) {
        this.projectType = projectType;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCtSampleName() {
        return ctSampleName;
    }

    public void setCtSampleName(String ctSampleName) {
        this.ctSampleName = ctSampleName;
    }

    public String getCtSampleUrl() {
        return ctSampleUrl;
    }

    public void setCtSampleUrl(String ctSampleUrl) {
        this.ctSampleUrl = ctSampleUrl;
    }

    public String getHdjx() {
        return hdjx;
    }

    public void setHdjx(String hdjx) {
        this.hdjx = hdjx;
    }

    public String getReturnTypeDesc() {
        return returnTypeDesc;
    }

    public void setReturnTypeDesc(String returnTypeDesc) {
        this.returnTypeDesc = returnTypeDesc;
    }

    public String getPTA2() {
        return PTA2;
    }

    public void setPTA2(String PTA2) {
        this.PTA2 = PTA2;
    }

    public String getManagement() {
        return management;
    }

    public void setManagement(String management) {
        this.management = management;
    }

    public String getInvestmentLifeTime() {
        return investmentLifeTime;
    }

    public void setInvestmentLifeTime(String investmentLifeTime) {
        this.investmentLifeTime = investmentLifeTime;
    }

    public String getTotalAmonut() {
        return totalAmonut;
    }

    public void setTotalAmonut(String totalAmonut) {
        this.totalAmonut = totalAmonut;
    }

    public String getInvestmentImages() {
        return investmentImages;
    }

    public void setInvestmentImages(String investmentImages) {
        this.investmentImages = investmentImages;
    }

    public String getInvestmentStatus() {
        return investmentStatus;
    }

    public void setInvestmentStatus(String investmentStatus) {
        this.investmentStatus = investmentStatus;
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

    public String getIsShouYe() {
        return isShouYe;
    }

    public void setIsShouYe(String isShouYe) {
        this.isShouYe = isShouYe;
    }

    public String getTotalBuyAmount() {
        return totalBuyAmount;
    }

    public void setTotalBuyAmount(String totalBuyAmount) {
        this.totalBuyAmount = totalBuyAmount;
    }

    public String getReturnAllTime() {
        return returnAllTime;
    }

    public void setReturnAllTime(String returnAllTime) {
        this.returnAllTime = returnAllTime;
    }

    public String getBuyStartTime() {
        return buyStartTime;
    }

    public void setBuyStartTime(String buyStartTime) {
        this.buyStartTime = buyStartTime;
    }

    public String getReturnStartTime() {
        return returnStartTime;
    }

    public void setReturnStartTime(String returnStartTime) {
        this.returnStartTime = returnStartTime;
    }

    public String getInvestmentName() {
        return investmentName;
    }

    public void setInvestmentName(String investmentName) {
        this.investmentName = investmentName;
    }

    public String getErrorId() {
        return ErrorId;
    }

    public void setErrorId(String ErrorId) {
        this.ErrorId = ErrorId;
    }

    public String getInverstmentId() {
        return inverstmentId;
    }

    public void setInverstmentId(String inverstmentId) {
        this.inverstmentId = inverstmentId;
    }

    public String getInvestmentDetailUrl() {
        return investmentDetailUrl;
    }

    public void setInvestmentDetailUrl(String investmentDetailUrl) {
        this.investmentDetailUrl = investmentDetailUrl;
    }

    public String getPTA() {
        return PTA;
    }

    public void setPTA(String PTA) {
        this.PTA = PTA;
    }

    public String getBuyEndTime() {
        return buyEndTime;
    }

    public void setBuyEndTime(String buyEndTime) {
        this.buyEndTime = buyEndTime;
    }

    public String getBuyMinLimit() {
        return buyMinLimit;
    }

    public void setBuyMinLimit(String buyMinLimit) {
        this.buyMinLimit = buyMinLimit;
    }

    public String getInvestmentDetail2() {
        return investmentDetail2;
    }

    public void setInvestmentDetail2(String investmentDetail2) {
        this.investmentDetail2 = investmentDetail2;
    }

    public String getReturnType() {
        return returnType;
    }

    public void setReturnType(String returnType) {
        this.returnType = returnType;
    }

    public String getReturnEndTime() {
        return returnEndTime;
    }

    public void setReturnEndTime(String returnEndTime) {
        this.returnEndTime = returnEndTime;
    }

    /**
     * Returns the stored reference itself, not a copy, so changes a caller makes to the returned
     * list show up in this object.
     */
    public List<RecordListBean> getRecordList() {
        return recordList;
    }

    /**
     * Keeps the caller's list as given, so later changes to that list remain visible here; passing
     * null clears the records.
     */
    public void setRecordList(List<RecordListBean> recordList) {
        this.recordList = recordList;
    }

    /**
     * A static nested class, so it needs no enclosing instance and serializes on its own. Its
     * inverstmentId is a separate field, and nothing here checks that it matches the outer
     * object's inverstmentId.
     */
    public static class RecordListBean implements Serializable {

        private String recordId;
        private String buyAmount;
        private String inverstmentId;
        private String userAccount;
        private String buyTime;
        private String userName;
        private String userId;

        public String getRecordId() {
            return recordId;
        }

        public void setRecordId(String recordId) {
            this.recordId = recordId;
        }

        public String getBuyAmount() {
            return buyAmount;
        }

        public void setBuyAmount(String buyAmount) {
            this.buyAmount = buyAmount;
        }

        public String getInverstmentId() {
            return inverstmentId;
        }

        public void setInverstmentId(String inverstmentId) {
            this.inverstmentId = inverstmentId;
        }

        public String getUserAccount() {
            return userAccount;
        }

        public void setUserAccount(String userAccount) {
            this.userAccount = userAccount;
        }

        public String getBuyTime() {
            return buyTime;
        }

        public void setBuyTime(String buyTime) {
            this.buyTime = buyTime;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }
}
