/*
 * Holds the reply to an account-opening call as five strings, read and written only through plain
 * getters and setters with no checks or conversion. Each field starts null and stays null until
 * its setter runs.
 */
package com.talvonor.model;

public class MDL_OpenDepositoryAccount {

	/**
	 * FuncId : 222 ErrorId : 0 ErrorMsg : BankAccountId : VirEcardNo :
	 * 开户成功数据模型
	 */
	private String FuncId;
	/**
	 * The sample shows ErrorId as 0, but the field is a String, so a check must use
	 * "0".equals(getErrorId()), not a numeric comparison.
	 */
	private String ErrorId;
	private String ErrorMsg;
	private String BankAccountId;
	private String VirEcardNo;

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

	public String getBankAccountId() {
		return BankAccountId;
	}

	public void setBankAccountId(String bankAccountId) {
		BankAccountId = bankAccountId;
	}

	public String getVirEcardNo() {
		return VirEcardNo;
	}

	public void setVirEcardNo(String virEcardNo) {
		VirEcardNo = virEcardNo;
	}
}
