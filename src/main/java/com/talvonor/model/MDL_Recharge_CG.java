/*
 * Holds the reply to a recharge-order request: the order id, the amount, status fields, and a
 * userId that the sample reply does not list. Every value is a string stored unchanged.
 */
package com.talvonor.model;

import java.io.Serializable;

public class MDL_Recharge_CG implements Serializable {
	/**
	 * orderId : 创建充值订单号，ErrorId : 0 payMoney : 200.00, FuncId : 143 ErrorMsg :
	 */

	private String orderId;
	/**
	 * The sample writes 200.00 with two decimals. Kept as a string, that formatting survives,
	 * whereas a double would display 200.0.
	 */
	private String payMoney;
	private String FuncId;
	private String ErrorId;
	private String ErrorMsg;
	private String userId;

	public String getErrorId() {
		return ErrorId;
	}

	public void setErrorId(String errorId) {
		ErrorId = errorId;
	}

	public String getPayMoney() {
		return payMoney;
	}

	public void setPayMoney(String payMoney) {
		this.payMoney = payMoney;
	}

	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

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

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}
}
