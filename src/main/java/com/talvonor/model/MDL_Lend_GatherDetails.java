/*
 * Holds a reply with three status strings and a list of JhInvestmentDetail records, each holding
 * four Strings. Accessors store and return references as given, with no copying or validation.
 */
package com.talvonor.model;

import java.io.Serializable;
import java.util.List;

public class MDL_Lend_GatherDetails implements Serializable {
	private String FuncId;
	private String ErrorId;
	private String ErrorMsg;
	/**
	 * The field and the nested class share the name JhInvestmentDetail. Java keeps variable and
	 * type names in separate namespaces, so List<JhInvestmentDetail> still resolves to the class,
	 * and the setter can assign the field by name because its parameter starts in lower case.
	 */
	private List<JhInvestmentDetail> JhInvestmentDetail;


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

	public List<JhInvestmentDetail> getJhInvestmentDetail() {
		return JhInvestmentDetail;
	}

	public void setJhInvestmentDetail(List<JhInvestmentDetail> jhInvestmentDetail) {
		JhInvestmentDetail = jhInvestmentDetail;
	}

	/**
	 * This type is Serializable, so the outer object can be serialized
	 * when the list contains elements.
	 */
	public static class JhInvestmentDetail implements Serializable {
		private String investmentIndex;
		private String payAmount;
		private String name;
		private String mobile;

		public String getInvestmentIndex() {
			return investmentIndex;
		}

		public void setInvestmentIndex(String investmentIndex) {
			this.investmentIndex = investmentIndex;
		}

		public String getPayAmount() {
			return payAmount;
		}

		public void setPayAmount(String payAmount) {
			this.payAmount = payAmount;
		}

		public String getName() {
			return name;
		}

		public void setName(String name) {
			this.name = name;
		}

		public String getMobile() {
			return mobile;
		}

		public void setMobile(String mobile) {
			this.mobile = mobile;
		}
	}
}
