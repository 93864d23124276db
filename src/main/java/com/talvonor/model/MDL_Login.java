/*
 * Holds the result of a login call as a serializable data holder with no logic of its own: every
 * method only reads or writes one field. The outer object keeps a token, error fields, a FuncId
 * and user identity strings. It also holds two nested beans, commonMap and cunguanMap, which carry
 * a wider set of account and balance strings. The nested beans repeat several outer names (token,
 * ErrorId, ErrorMsg, userName, userId, userIDCard), but each is separate storage and nothing
 * copies values between levels. Callers fill the object through setters and read it back through
 * getters in any order.
 */
package com.talvonor.model;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class structure. Adding, removing
 * or retyping a field here or in either nested class changes that value, and then previously
 * serialized instances no longer deserialize.
 */
public class MDL_Login implements Serializable {
    /**
     * Separate from commonMap's own token. Setting one leaves the other unchanged, so a reader
     * must know which level the producer filled.
     */
    private String token;
    /**
     * Null until setCommonMap is called. getCommonMap returns that null as-is, so chained calls
     * such as getCommonMap().getToken() need a null check first.
     */
    private CommonMapBean commonMap;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public CommonMapBean getCommonMap() {
        return commonMap;
    }

    public void setCommonMap(CommonMapBean commonMap) {
        this.commonMap = commonMap;
    }

    /**
     * The field name starts with a capital, and the setter parameter (errorId) differs in case, so
     * the plain assignment in setErrorId reaches the field without this. JavaBeans introspection
     * names the property errorId from the accessor, while field-based reflection sees ErrorId.
     */
    private String ErrorId;

    public String getErrorId() {
        return ErrorId;
    }

    public void setErrorId(String errorId) {
        ErrorId = errorId;
    }

    /**
     * Null until set, like commonMap. Its userName and userIDCard are typed String, whereas the
     * same names in CommonMapBean are Object.
     */
    private CunguanMapBean cunguanMap;

    public CunguanMapBean getCunguanMap() {
        return cunguanMap;
    }

    public void setCunguanMap(CunguanMapBean cunguanMap) {
        this.cunguanMap = cunguanMap;
    }

    /**
     * Only the outer object carries FuncId; neither nested bean has one.
     */
    private String FuncId;

    public String getFuncId() {
        return FuncId;
    }

    public void setFuncId(String funcId) {
        FuncId = funcId;
    }

    /**
     * Independent of the ErrorMsg inside commonMap and cunguanMap. An error may sit at either
     * level, and reading only one level can miss it.
     */
    private String ErrorMsg;

    public String getErrorMsg() {
        return ErrorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        ErrorMsg = errorMsg;
    }

    private String userName;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    private String userId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    private String userIDCard;

    public String getUserIDCard() {
        return userIDCard;
    }

    public void setUserIDCard(String userIDCard) {
        this.userIDCard = userIDCard;
    }

    /**
     * It must be Serializable because the outer object holds a reference to it. Otherwise
     * serializing MDL_Login would throw NotSerializableException whenever commonMap is non-null.
     * Amounts such as canUseMoney, txMoney and totalMoney are plain Strings that are stored and
     * returned unparsed, so any numeric checks are left to the caller.
     */
    public static class CommonMapBean implements Serializable {
        private String canUseMoney;

        private String ErrorId;

        private String txMoney;

        private String token;

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        /**
         * Typed Object, so the getter can return any type the producer stored. Callers must test
         * the type before casting to String.
         */
        private Object userName;

        private String userId;

        /**
         * Also Object, unlike the String userIDCard on the outer class and in CunguanMapBean, so
         * values cannot be assigned across levels without a conversion.
         */
        private Object userIDCard;

        private String winMoney0;

        private String winMoney1;

        public String getWinMoney1() {
            return winMoney1;
        }

        public void setWinMoney1(String winMoney1) {
            this.winMoney1 = winMoney1;
        }

        public String getBankAccount() {
            return bankAccount;
        }

        public void setBankAccount(String bankAccount) {
            this.bankAccount = bankAccount;
        }

        /**
         * Declared after its accessors. Field position has no effect in Java, so these accessors
         * compile wherever the field sits.
         */
        private String bankAccount;


        private String bankCode;

        /**
         * A primitive int, so it reads 0 when never set and cannot show an absent value the way
         * the String fields show null.
         */
        private int userFlag;

        public int getUserFlag() {
            return userFlag;
        }

        public void setUserFlag(int userFlag) {
            this.userFlag = userFlag;
        }


        public String getWinMoney0() {
            return winMoney0;
        }

        public void setWinMoney0(String winMoney0) {
            this.winMoney0 = winMoney0;
        }

        public String getBankCode() {
            return bankCode;
        }

        public void setBankCode(String bankCode) {
            this.bankCode = bankCode;
        }

        /**
         * Same as userFlag: it defaults to 0 and a missing value cannot be told apart from an
         * explicit 0.
         */
        private int userStatus;

        public int getUserStatus() {
            return userStatus;
        }

        public void setUserStatus(int userStatus) {
            this.userStatus = userStatus;
        }

        private String ErrorMsg;

        public String getErrorMsg() {
            return ErrorMsg;
        }

        public void setErrorMsg(String errorMsg) {
            ErrorMsg = errorMsg;
        }

        private String totalMoney;

        public String getTotalMoney() {
            return totalMoney;
        }

        public void setTotalMoney(String totalMoney) {
            this.totalMoney = totalMoney;
        }

        private String bankMobile;

        public String getBankMobile() {
            return bankMobile;
        }

        public void setBankMobile(String bankMobile) {
            this.bankMobile = bankMobile;
        }

        private String userkey02;

        public String getUserkey02() {
            return userkey02;
        }

        public void setUserkey02(String userkey02) {
            this.userkey02 = userkey02;
        }

        private String userkey01;

        public String getUserkey01() {
            return userkey01;
        }

        public void setUserkey01(String userkey01) {
            this.userkey01 = userkey01;
        }

        private String bankName;

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }


        private String bankName2;

        public String getBankName2() {
            return bankName2;
        }

        public void setBankName2(String bankName2) {
            this.bankName2 = bankName2;
        }


        /**
         * Returns Object, while MDL_Login.getUserName returns String, so the two accessors are not
         * interchangeable.
         */
        public Object getUserName() {
            return userName;
        }

        public void setUserName(Object userName) {
            this.userName = userName;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public Object getUserIDCard() {
            return userIDCard;
        }

        public void setUserIDCard(Object userIDCard) {
            this.userIDCard = userIDCard;
        }

        public String getCanUseMoney() {
            return canUseMoney;
        }

        public void setCanUseMoney(String canUseMoney) {
            this.canUseMoney = canUseMoney;
        }

        public String getErrorId() {
            return ErrorId;
        }

        public void setErrorId(String errorId) {
            ErrorId = errorId;
        }

        public String getTxMoney() {
            return txMoney;
        }

        public void setTxMoney(String txMoney) {
            this.txMoney = txMoney;
        }

        public String getUserAccount() {
            return userAccount;
        }

        public void setUserAccount(String userAccount) {
            this.userAccount = userAccount;
        }

        private String userAccount;

        private String totalWinMoney;

        public String getTotalWinMoney() {
            return totalWinMoney;
        }

        public void setTotalWinMoney(String totalWinMoney) {
            this.totalWinMoney = totalWinMoney;
        }
    }


    /**
     * Carries the same strings as CommonMapBean except token, userFlag and userStatus, and adds
     * ECardNo. Every field here is a String, including userName and userIDCard. It is Serializable
     * for the same reason as CommonMapBean.
     */
    public static class CunguanMapBean implements Serializable {

        public String getWinMoney1() {
            return winMoney1;
        }

        public void setWinMoney1(String winMoney1) {
            this.winMoney1 = winMoney1;
        }

        private String bankAccount;


        private String winMoney0;

        private String canUseMoney;

        private String ErrorId;

        private String txMoney;

        private String userAccount;

        /**
         * With two leading capitals, JavaBeans introspection keeps the property name as ECardNo
         * rather than lowercasing it.
         */
        private String ECardNo;

        private String totalWinMoney;

        public String getTotalWinMoney() {
            return totalWinMoney;
        }

        public void setTotalWinMoney(String totalWinMoney) {
            this.totalWinMoney = totalWinMoney;
        }

        public String getBankAccount() {
            return bankAccount;
        }

        public void setBankAccount(String bankAccount) {
            this.bankAccount = bankAccount;
        }

        public String getWinMoney0() {
            return winMoney0;
        }

        public void setWinMoney0(String winMoney0) {
            this.winMoney0 = winMoney0;
        }

        private String bankCode;

        public String getBankCode() {
            return bankCode;
        }

        public void setBankCode(String bankCode) {
            this.bankCode = bankCode;
        }

        private String ErrorMsg;

        private String winMoney1;


        public String getErrorMsg() {
            return ErrorMsg;
        }

        public void setErrorMsg(String errorMsg) {
            ErrorMsg = errorMsg;
        }

        private String totalMoney;

        private String userName;

        private String userId;

        private String userIDCard;

        private String bankName;

        private String bankName2;

        private String bankMobile;

        private String userkey02;

        private String userkey01;

        public String getTotalMoney() {
            return totalMoney;
        }

        public void setTotalMoney(String totalMoney) {
            this.totalMoney = totalMoney;
        }

        public String getBankMobile() {
            return bankMobile;
        }

        public void setBankMobile(String bankMobile) {
            this.bankMobile = bankMobile;
        }

        public String getUserkey02() {
            return userkey02;
        }

        public void setUserkey02(String userkey02) {
            this.userkey02 = userkey02;
        }

        public String getUserkey01() {
            return userkey01;
        }

        public void setUserkey01(String userkey01) {
            this.userkey01 = userkey01;
        }

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public String getBankName2() {
            return bankName2;
        }

        public void setBankName2(String bankName2) {
            this.bankName2 = bankName2;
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

        public String getUserIDCard() {
            return userIDCard;
        }

        public void setUserIDCard(String userIDCard) {
            this.userIDCard = userIDCard;
        }

        public String getCanUseMoney() {
            return canUseMoney;
        }

        public void setCanUseMoney(String canUseMoney) {
            this.canUseMoney = canUseMoney;
        }

        public String getErrorId() {
            return ErrorId;
        }

        public void setErrorId(String errorId) {
            ErrorId = errorId;
        }

        public String getTxMoney() {
            return txMoney;
        }

        public void setTxMoney(String txMoney) {
            this.txMoney = txMoney;
        }

        public String getUserAccount() {
            return userAccount;
        }

        public void setUserAccount(String userAccount) {
            this.userAccount = userAccount;
        }

        public String getECardNo() {
            return ECardNo;
        }

        /**
         * The parameter eCardNo differs in case from the field ECardNo, so the bare assignment
         * writes the field.
         */
        public void setECardNo(String eCardNo) {
            ECardNo = eCardNo;
        }
    }
}
