/*
 * Holds one serializable snapshot of a user's account data with no logic of its own. It covers
 * ids, contact and linker details, bank fields, password strings, several zjmx_ amounts and the
 * same money fields as the login beans. Every field is a String, so unset values read null and
 * amounts are stored without parsing. Accessors are plain pairs that can be called in any order.
 */
package com.talvonor.model;

import java.io.Serializable;

/**
 * Like the login beans, it declares no serialVersionUID. Any field change alters the derived value
 * and makes earlier serialized instances unreadable.
 */
public class MDL_MineDate_CG implements Serializable {

    /**
     * Accessed as getEcardNo, so introspection names the property ecardNo. MDL_Login_CG uses
     * ECardNo for the same-looking field, and that name maps to a different property.
     */
    private String EcardNo;

    /**
     * Each zjmx_ value is a raw String passed through unchanged. Introspection keeps the
     * underscore, naming the property zjmx_tyky.
     */
    private String zjmx_tyky;

    /**
     * Not transient, so the value is written out whenever this object is serialized.
     */
    private String userPwd;
    /**
     * The setter parameter funcId differs in case from FuncId, so its bare assignment writes the
     * field.
     */
    private String FuncId;

    private String canOutMoney;

    public String getEcardNo() {
        return EcardNo;
    }

    public void setEcardNo(String ecardNo) {
        EcardNo = ecardNo;
    }

    public String getZjmx_tyky() {
        return zjmx_tyky;
    }

    public void setZjmx_tyky(String zjmx_tyky) {
        this.zjmx_tyky = zjmx_tyky;
    }

    public String getCanOutMoney() {
        return canOutMoney;
    }

    public void setCanOutMoney(String canOutMoney) {
        this.canOutMoney = canOutMoney;
    }

    public String getFuncId() {
        return FuncId;
    }

    public void setFuncId(String funcId) {
        FuncId = funcId;
    }

    public String getUserPwd() {
        return userPwd;
    }

    public void setUserPwd(String userPwd) {
        this.userPwd = userPwd;
    }

    public String getBankMobile() {
        return bankMobile;
    }

    public void setBankMobile(String bankMobile) {
        this.bankMobile = bankMobile;
    }

    private String bankMobile;

    private String zjmx_dssy;

    private String bankName;

    public String getZjmx_dssy() {
        return zjmx_dssy;
    }

    public void setZjmx_dssy(String zjmx_dssy) {
        this.zjmx_dssy = zjmx_dssy;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getVirEcardNo() {
        return virEcardNo;
    }

    public void setVirEcardNo(String virEcardNo) {
        this.virEcardNo = virEcardNo;
    }

    /**
     * Independent of EcardNo; setting one does not fill the other.
     */
    private String virEcardNo;

    public String getZjmx_ydsy() {
        return zjmx_ydsy;
    }

    public void setZjmx_ydsy(String zjmx_ydsy) {
        this.zjmx_ydsy = zjmx_ydsy;
    }

    private String zjmx_ydsy;

    public String getUserIDCard() {
        return userIDCard;
    }

    public void setUserIDCard(String userIDCard) {
        this.userIDCard = userIDCard;
    }

    private String userIDCard;

    public String getZjmx_kyye() {
        return zjmx_kyye;
    }

    public void setZjmx_kyye(String zjmx_kyye) {
        this.zjmx_kyye = zjmx_kyye;
    }

    private String zjmx_kyye;

    public String getCanUseMoney() {
        return canUseMoney;
    }

    public void setCanUseMoney(String canUseMoney) {
        this.canUseMoney = canUseMoney;
    }

    private String canUseMoney;

    public String getZjmx_zzc() {
        return zjmx_zzc;
    }

    public void setZjmx_zzc(String zjmx_zzc) {
        this.zjmx_zzc = zjmx_zzc;
    }

    private String zjmx_zzc;

    public String getGesturePwd() {
        return gesturePwd;
    }

    public void setGesturePwd(String gesturePwd) {
        this.gesturePwd = gesturePwd;
    }

    /**
     * Like userPwd, it is not transient and is included in the serialized form.
     */
    private String gesturePwd;

    public String getUserAlias() {
        return userAlias;
    }

    public void setUserAlias(String userAlias) {
        this.userAlias = userAlias;
    }

    private String userAlias;

    public String getZjmx_zrsy() {
        return zjmx_zrsy;
    }

    public void setZjmx_zrsy(String zjmx_zrsy) {
        this.zjmx_zrsy = zjmx_zrsy;
    }

    private String zjmx_zrsy;

    public String getUserEmail() {
        return userEmail;
    }

    public void setUserEmail(String userEmail) {
        this.userEmail = userEmail;
    }

    private String userEmail;

    public String getZjmx_ljsy() {
        return zjmx_ljsy;
    }

    public void setZjmx_ljsy(String zjmx_ljsy) {
        this.zjmx_ljsy = zjmx_ljsy;
    }

    private String zjmx_ljsy;

    public String getLinkerName() {
        return linkerName;
    }

    public void setLinkerName(String linkerName) {
        this.linkerName = linkerName;
    }

    private String linkerName;

    public String getLinkerRelationship() {
        return linkerRelationship;
    }

    public void setLinkerRelationship(String linkerRelationship) {
        this.linkerRelationship = linkerRelationship;
    }

    private String linkerRelationship;
    public String getWinMoney1() {
        return winMoney1;
    }

    public void setWinMoney1(String winMoney1) {
        this.winMoney1 = winMoney1;
    }

    private String winMoney1;

    public String getBankAccount() {
        return bankAccount;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    private String bankAccount;

    private String winMoney0;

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

    private String bankCode;


    public String getHongbaoMoney() {
        return hongbaoMoney;
    }

    public void setHongbaoMoney(String hongbaoMoney) {
        this.hongbaoMoney = hongbaoMoney;
    }

    private String hongbaoMoney;

    public String getErrorMsg() {
        return ErrorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        ErrorMsg = errorMsg;
    }

    private String ErrorMsg;

    public String getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(String totalMoney) {
        this.totalMoney = totalMoney;
    }

    private String totalMoney;

    public String getUserkey02() {
        return userkey02;
    }

    public void setUserkey02(String userkey02) {
        this.userkey02 = userkey02;
    }

    private String userkey02;

    public String getUserkey01() {
        return userkey01;
    }

    public void setUserkey01(String userkey01) {
        this.userkey01 = userkey01;
    }

    private String userkey01;

    public String getBankName2() {
        return bankName2;
    }

    public void setBankName2(String bankName2) {
        this.bankName2 = bankName2;
    }

    private String bankName2;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    private String userName;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    private String userId;

    public String getErrorId() {
        return ErrorId;
    }

    public void setErrorId(String errorId) {
        ErrorId = errorId;
    }

    private String ErrorId;

    public String getIsGesturePwd() {
        return isGesturePwd;
    }

    public void setIsGesturePwd(String isGesturePwd) {
        this.isGesturePwd = isGesturePwd;
    }

    /**
     * A String, not a boolean, so its getter is getIsGesturePwd and introspection names the
     * property isGesturePwd. It can hold any text, and null when unset.
     */
    private String isGesturePwd;

    public String getZjmx_djje() {
        return zjmx_djje;
    }

    public void setZjmx_djje(String zjmx_djje) {
        this.zjmx_djje = zjmx_djje;
    }

    private String zjmx_djje;

    public String getLinkerTel() {
        return linkerTel;
    }

    public void setLinkerTel(String linkerTel) {
        this.linkerTel = linkerTel;
    }

    /**
     * Stored as a plain String, with no format check on the number.
     */
    private String linkerTel;

    public String getUserAccount() {
        return userAccount;
    }

    public void setUserAccount(String userAccount) {
        this.userAccount = userAccount;
    }

    private String userAccount;

    public String getZjmx_tykzy() {
        return zjmx_tykzy;
    }

    public void setZjmx_tykzy(String zjmx_tykzy) {
        this.zjmx_tykzy = zjmx_tykzy;
    }

    private String zjmx_tykzy;

    public String getTotalWinMoney() {
        return totalWinMoney;
    }

    public void setTotalWinMoney(String totalWinMoney) {
        this.totalWinMoney = totalWinMoney;
    }

    private String totalWinMoney;

    public String getZjmx_ztbj() {
        return zjmx_ztbj;
    }

    public void setZjmx_ztbj(String zjmx_ztbj) {
        this.zjmx_ztbj = zjmx_ztbj;
    }

    private String zjmx_ztbj;


    public String getLinkerAddress() {
        return linkerAddress;
    }

    public void setLinkerAddress(String linkerAddress) {
        this.linkerAddress = linkerAddress;
    }

    private String linkerAddress;

    public String getZjmx_tyktx() {
        return zjmx_tyktx;
    }

    public void setZjmx_tyktx(String zjmx_tyktx) {
        this.zjmx_tyktx = zjmx_tyktx;
    }

    /**
     * Declared after its accessors, as most fields here are. Declaration order does not affect
     * compilation or Java serialization.
     */
    private String zjmx_tyktx;
}
