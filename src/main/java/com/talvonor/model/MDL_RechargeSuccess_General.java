/*
 * Carries the reply to a payment-result query: status and message strings plus the spendable
 * amount, all stored as given without parsing.
 */
package com.talvonor.model;

import java.io.Serializable;

public class MDL_RechargeSuccess_General implements Serializable {
	/**
	 * FuncId : 200 ErrorId : 0 ErrorMsg : canUseMoney : 256此接口用于查询支付结果
	 */

	private String FuncId;
	private String ErrorId;
	private String ErrorMsg;
	/**
	 * Kept as a string. The sample shows 256, so any arithmetic on it needs the caller to parse it
	 * first.
	 */
	private String canUseMoney;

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

	public String getCanUseMoney() {
		return canUseMoney;
	}

	public void setCanUseMoney(String canUseMoney) {
		this.canUseMoney = canUseMoney;
	}
}
