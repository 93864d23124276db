/*
 * Holds the full reply to a transfer-detail query: thirty-eight string fields covering ids, sale
 * and purchase windows, amounts, repayment dates, display text and status codes, plus one Object
 * field. The class has only the implicit no-argument constructor, so every field starts null and
 * is filled one setter at a time. Nothing is computed, converted or validated; each getter returns
 * exactly what was set.
 */
package com.talvonor.model;

import java.io.Serializable;

public class MDL_TransferDatails_CG implements Serializable {
	/**
	 * assignmentStatus : 2 assignmentValue : 100 FuncId : 115 isShouYe : 1
	 * inverstmentId : 030001151408130001 sellEndTime : 2015-10-02
	 * investmentName : 初次投资的精英标 sysTime : 2015-10-02
	 * ErrorId : 0 totalBuyAmount : 8665497.03 PTA2 : 投资10001
	 * 可转让 buyStartTime : 2015-08-14 management : 900 PTA : 投资10001 sellBeginTime
	 * : 2015-08-14 investmentDetailUrl : assignmentId :
	 * 030002151001130001 ErrorMsg : sellPrice : 10000 sellAmount : 530097.99 buyEndTime :
	 * 2015-10-02 investmentImages : returnEndTime : 2015-10-02
	 * returnAllTime : 2015-08-14 returnStartTime : 2015-08-14 investmentRemainReturnTime
	 * : 90天 returnType : 1 returnTypeDesc : 按月支付利息 buyMinLimit :
	 * null ownerUserAccount : null serviceFee :
	 * get("sfqz")+get("fcll")+get("shfy")+get("bjxx")+get("htse"))
	 */

	private String assignmentStatus;
	/**
	 * assignmentValue, sellPrice and sellAmount are separate strings. The sample gives 100, 10000
	 * and 530097.99, and no method here relates one to another.
	 */
	private String assignmentValue;
	private String FuncId;
	/**
	 * A code held as text; the sample value 1 must be compared as "1".
	 */
	private String isShouYe;
	/**
	 * The only field typed Object, so any value can be stored, and callers must cast it or call
	 * toString before using it as text. The sample reply does not include it.
	 */
	private Object ownerUserName;
	/**
	 * Kept as a string, which preserves the leading zero of the sample id 030001151408130001.
	 * Parsing it as a long would yield 30001151408130001.
	 */
	private String inverstmentId;
	private String sellEndTime;
	private String investmentName;
	/**
	 * Dates in the sample's yyyy-MM-dd form sort correctly as strings; for example, 2015-08-14
	 * comes before 2015-10-02. The class does not enforce that form, so comparing sysTime with
	 * sellEndTime as strings works only while that form is kept.
	 */
	private String sysTime;
	private String ErrorId;
	/**
	 * The sample value 8665497.03 has two decimals. Keeping it a string avoids the binary rounding
	 * a double would introduce, since .03 has no exact double value.
	 */
	private String totalBuyAmount;
	private String PTA2;
	private String management;
	/**
	 * PTA and PTA2 carry display text in the sample rather than bare numbers, so they are not
	 * amounts to compute with.
	 */
	private String PTA;
	private String sellBeginTime;
	private String investmentDetailUrl;
	/**
	 * Like inverstmentId, this must stay a string to keep the leading zero of the sample value
	 * 030002151001130001.
	 */
	private String assignmentId;
	private String ErrorMsg;
	private String sellPrice;
	private String sellAmount;
	private String buyEndTime;
	private String investmentImages;
	private String returnEndTime;
	private String returnAllTime;
	private String returnStartTime;
	/**
	 * The sample value carries a unit after the number, so this is display text, not a plain
	 * count.
	 */
	private String investmentRemainReturnTime;
	/**
	 * returnType and returnTypeDesc are set independently. The sample pairs code 1 with a
	 * description, but nothing here derives one from the other, so both must be set to keep them
	 * consistent.
	 */
	private String returnType;
	private String returnTypeDesc;
	/**
	 * The sample shows buyMinLimit and ownerUserAccount as null, so their getters can return null
	 * even when the reply has other values.
	 */
	private String buyMinLimit;
	private String ownerUserAccount;
	private String ownerUserId;
	private String buyStartTime;
	/**
	 * productType, investmentDetail2, nextRepaymentTime, investmentLifeTime, totalAmonut and
	 * ownerUserId do not appear in the sample reply.
	 */
	private String productType;
	/**
	 * investmentStatus : 1 //0：投标中1：投标完成（还款中）2：净值标已转让（已回款）3：净值标未转让结束（已回款）
	 */

	private String investmentStatus;
	private String investmentDetail2;
	/**
	 * The sample shows serviceFee as an expression over several keys, but this field only stores
	 * the string it is given; no sum is computed here.
	 */
	private String serviceFee;
	private String nextRepaymentTime;//下一次还款时间  returnRemainStartTime
	private String investmentLifeTime;
	private String totalAmonut;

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

	public String getReturnTypeDesc() {
		return returnTypeDesc;
	}

	public void setReturnTypeDesc(String returnTypeDesc) {
		this.returnTypeDesc = returnTypeDesc;
	}

	public String getManagement() {
		return management;
	}

	public void setManagement(String management) {
		this.management = management;
	}

	public String getPTA2() {
		return PTA2;
	}

	public void setPTA2(String PTA2) {
		this.PTA2 = PTA2;
	}

	public String getServiceFee() {
		return serviceFee;
	}

	public void setServiceFee(String serviceFee) {
		this.serviceFee = serviceFee;
	}

	public String getNextRepaymentTime() {
		return nextRepaymentTime;
	}

	public void setNextRepaymentTime(String nextRepaymentTime) {
		this.nextRepaymentTime = nextRepaymentTime;
	}

	public String getInvestmentLifeTime() {
		return investmentLifeTime;
	}

	public void setInvestmentLifeTime(String investmentLifeTime) {
		this.investmentLifeTime = investmentLifeTime;
	}

	public String getInvestmentRemainReturnTime() {
		return investmentRemainReturnTime;
	}

	public void setInvestmentRemainReturnTime(String investmentRemainReturnTime) {
		this.investmentRemainReturnTime = investmentRemainReturnTime;
	}

	public String getTotalAmonut() {
		return totalAmonut;
	}

	public void setTotalAmonut(String totalAmonut) {
		this.totalAmonut = totalAmonut;
	}

	public String getFuncId() {
		return FuncId;
	}

	public void setFuncId(String funcId) {
		FuncId = funcId;
	}

	public String getSellPrice() {
		return sellPrice;
	}

	public void setSellPrice(String sellPrice) {
		this.sellPrice = sellPrice;
	}

	public String getReturnAllTime() {
		return returnAllTime;
	}

	public void setReturnAllTime(String returnAllTime) {
		this.returnAllTime = returnAllTime;
	}

	public String getReturnStartTime() {
		return returnStartTime;
	}

	public void setReturnStartTime(String returnStartTime) {
		this.returnStartTime = returnStartTime;
	}


	public String getSellBeginTime() {
		return sellBeginTime;
	}

	public void setSellBeginTime(String sellBeginTime) {
		this.sellBeginTime = sellBeginTime;
	}

	public Object getOwnerUserName() {
		return ownerUserName;
	}

	public void setOwnerUserName(Object ownerUserName) {
		this.ownerUserName = ownerUserName;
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

	public String getAssignmentStatus() {
		return assignmentStatus;
	}

	public void setAssignmentStatus(String assignmentStatus) {
		this.assignmentStatus = assignmentStatus;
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

	public String getErrorMsg() {
		return ErrorMsg;
	}

	public void setErrorMsg(String errorMsg) {
		ErrorMsg = errorMsg;
	}

	public String getSellEndTime() {
		return sellEndTime;
	}

	public void setSellEndTime(String sellEndTime) {
		this.sellEndTime = sellEndTime;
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

	public String getBuyStartTime() {
		return buyStartTime;
	}

	public void setBuyStartTime(String buyStartTime) {
		this.buyStartTime = buyStartTime;
	}

	public String getAssignmentId() {
		return assignmentId;
	}

	public void setAssignmentId(String assignmentId) {
		this.assignmentId = assignmentId;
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

	public void setErrorId(String errorId) {
		ErrorId = errorId;
	}

	public String getInverstmentId() {
		return inverstmentId;
	}

	public void setInverstmentId(String inverstmentId) {
		this.inverstmentId = inverstmentId;
	}

	public String getSellAmount() {
		return sellAmount;
	}

	public void setSellAmount(String sellAmount) {
		this.sellAmount = sellAmount;
	}

	public String getInvestmentDetailUrl() {
		return investmentDetailUrl;
	}

	public void setInvestmentDetailUrl(String investmentDetailUrl) {
		this.investmentDetailUrl = investmentDetailUrl;
	}

	public String getAssignmentValue() {
		return assignmentValue;
	}

	public void setAssignmentValue(String assignmentValue) {
		this.assignmentValue = assignmentValue;
	}

	public String getOwnerUserId() {
		return ownerUserId;
	}

	public void setOwnerUserId(String ownerUserId) {
		this.ownerUserId = ownerUserId;
	}

	public String getOwnerUserAccount() {
		return ownerUserAccount;
	}

	public void setOwnerUserAccount(String ownerUserAccount) {
		this.ownerUserAccount = ownerUserAccount;
	}

	public String getPTA() {
		return PTA;
	}

	public void setPTA(String PTA) {
		this.PTA = PTA;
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


}
