/*
 * Holds one selectable option row: four strings set by the only constructor, each replaceable by
 * its setter, plus a selection flag.
 */
package com.talvonor.model;

public class MDL_ProductThansferPapidInvestment_Type_CG {
	/**
	 * The constructor does not set this, so it stays false until setSelect is called.
	 */
	private  boolean isSelect = false;
	private String time ;
	private String PTA ;
	private String PTAFilter ;
	private String LifetimeFilter;

	public String getPTAFilter() {
		return PTAFilter;
	}

	public void setPTAFilter(String PTAFilter) {
		this.PTAFilter = PTAFilter;
	}

	public String getLifetimeFilter() {
		return LifetimeFilter;
	}

	public void setLifetimeFilter(String lifetimeFilter) {
		LifetimeFilter = lifetimeFilter;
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


	public boolean isSelect() {
		return isSelect;
	}

	public void setSelect(boolean select) {
		isSelect = select;
	}

	/**
	 * No other constructor is declared, so every instance must be given all four strings.
	 * lifetimeFilter reaches the field through the bare name because the two names differ in case.
	 */
	public MDL_ProductThansferPapidInvestment_Type_CG(String time, String PTA, String PTAFilter, String lifetimeFilter) {
		this.time = time;
		this.PTA = PTA;
		this.PTAFilter = PTAFilter;
		LifetimeFilter = lifetimeFilter;
	}
}
