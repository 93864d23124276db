/*
 * Describes one selectable option row: a term, a minimum amount and two filter values, all strings
 * set by the constructor and replaceable by their setters, plus a selection flag that only
 * setSelect changes.
 */
package com.talvonor.model;

/**
 * time 投资时间
 * PTA 最低投资金额
 */
public class MDL_ProductDirectPapidInvestment_Type_CG {

	/**
	 * Starts false and the constructor leaves it alone, so each new option is unselected until
	 * setSelect(true) is called.
	 */
	private  boolean isSelect = false;
	private String time ;
	private String PTA ;
	private String PTAFilterType ;
	private String LifetimeFilterType;

	public MDL_ProductDirectPapidInvestment_Type_CG(String time, String PTA, String PTAFilterType, String lifetimeFilterType) {
		this.time = time;
		this.PTA = PTA;
		this.PTAFilterType = PTAFilterType;
		// The parameter begins with a lowercase letter, so the bare name here refers to the field.
		LifetimeFilterType = lifetimeFilterType;
	}

	public String getTime() {
		return time;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public String getPTA() {
		return PTA;
	}

	public void setPTA(String PTA) {
		this.PTA = PTA;
	}

	public String getPTAFilterType() {
		return PTAFilterType;
	}

	public void setPTAFilterType(String PTAFilterType) {
		this.PTAFilterType = PTAFilterType;
	}

	public String getLifetimeFilterType() {
		return LifetimeFilterType;
	}

	public void setLifetimeFilterType(String lifetimeFilterType) {
		LifetimeFilterType = lifetimeFilterType;
	}

	public boolean isSelect() {
		return isSelect;

	}

	public void setSelect(boolean select) {
		isSelect = select;
	}
}
