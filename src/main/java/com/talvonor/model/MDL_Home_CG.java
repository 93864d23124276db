/*
 * Holds one response as plain data: three string status fields, one nested PopularItemBean and a
 * list of AdListBean entries, with nothing computed or checked along the way. Every value,
 * including amounts and times, is kept as a String, so parsing and formatting fall to whoever
 * reads it. Each setter stores its argument as given and each getter hands back the stored
 * reference, so a null stays null and a list fetched with getAdList is the same list the object
 * holds. The outer class and its nested classes implement Serializable, so an instance can be
 * written out once its nested objects are filled in.
 */
package com.talvonor.model;

import java.io.Serializable;
import java.util.List;

/**
 * 首页请求结果的实体类
 */
public class MDL_Home_CG implements Serializable {
	/**
	 * The status fields start with a capital letter while the setter parameters start in lower
	 * case, so setErrorId can assign ErrorId without this; a parameter spelled exactly like the
	 * field would shadow it and leave the field unchanged.
	 */
	private String ErrorId;
	private String FuncId;
	private String ErrorMsg;
	/**
	 * Stays null until setPopularItem runs; a null reference serializes as null, and a filled one
	 * is written out with all seventeen of its string fields.
	 */
	private PopularItemBean popularItem;
	/**
	 * The list is kept by reference, not copied, so items added to the caller's list after
	 * setAdList show up here too. Serializing this object succeeds only if the List implementation
	 * itself is Serializable, as ArrayList is; each element is then written as an AdListBean.
	 */
	private List<AdListBean> adList;

	public String getErrorId() {
		return ErrorId;
	}

	public void setErrorId(String errorId) {
		ErrorId = errorId;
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

	public PopularItemBean getPopularItem() {
		return popularItem;
	}

	public void setPopularItem(PopularItemBean popularItem) {
		this.popularItem = popularItem;
	}

	/**
	 * Returns the stored reference, so the result may be null when no list was set, and changes
	 * made through it alter this object's state.
	 */
	public List<AdListBean> getAdList() {
		return adList;
	}

	public void setAdList(List<AdListBean> adList) {
		this.adList = adList;
	}

	/**
	 * Has the same seventeen String fields and accessor pairs as PopularItemBean, but the two are
	 * separate types that share no parent besides Object and Serializable. A change to one field
	 * set is not carried over to the other, and an instance of one cannot be assigned where the
	 * other is expected.
	 */
	public static class InvestmentListBean implements Serializable {
		private String projectType;
		private String isShouYe;
		private String totalBuyAmount;
		private String returnAllTime;
		/**
		 * The start and end time fields are Strings, and no format is enforced here, so whatever
		 * text is set comes back unchanged.
		 */
		private String buyStartTime;
		private String returnStartTime;
		private String investmentName;
		private String inverstmentId;
		private String PTA;
		private String buyEndTime;
		private String buyMinLimit;
		private String returnType;
		private String returnEndTime;
		/**
		 * Amounts like this are Strings, so comparing two of them with compareTo orders them as
		 * text: "900" sorts after "1000" because '9' follows '1'. Convert to a number before any
		 * arithmetic or ordering.
		 */
		private String totalAmonut;
		private String investmentStatus;
		private String investmentLifeTime;
		private String returnTypeDesc;

		public String getInvestmentLifeTime() {
			return investmentLifeTime;
		}

		public void setInvestmentLifeTime(String investmentLifeTime) {
			this.investmentLifeTime = investmentLifeTime;
		}

		public String getReturnTypeDesc() {
			return returnTypeDesc;
		}

		public void setReturnTypeDesc(String returnTypeDesc) {
			this.returnTypeDesc = returnTypeDesc;
		}

		public String getTotalAmonut() {
			return totalAmonut;
		}

		public void setTotalAmonut(String totalAmonut) {
			this.totalAmonut = totalAmonut;
		}

		public String getInvestmentStatus() {
			return investmentStatus;
		}

		public void setInvestmentStatus(String investmentStatus) {
			this.investmentStatus = investmentStatus;
		}

		public String getProjectType() {
			return projectType;
		}

		public void setProjectType(String projectType) {
			this.projectType = projectType;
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

		public String getInverstmentId() {
			return inverstmentId;
		}

		public void setInverstmentId(String inverstmentId) {
			this.inverstmentId = inverstmentId;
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

	/**
	 * Holds the single item stored in popularItem on the outer object. Its fields are an exact
	 * copy of InvestmentListBean's, so an edit meant for both types must be made in both.
	 */
	public static class PopularItemBean implements Serializable {
		private String projectType;
		private String isShouYe;
		private String totalBuyAmount;
		private String returnAllTime;
		private String buyStartTime;
		private String returnStartTime;
		private String investmentName;
		private String inverstmentId;
		private String PTA;
		private String buyEndTime;
		private String buyMinLimit;
		private String returnType;
		private String returnEndTime;
		private String totalAmonut;
		private String investmentStatus;
		private String investmentLifeTime;
		private String returnTypeDesc;

		public String getInvestmentLifeTime() {
			return investmentLifeTime;
		}

		public void setInvestmentLifeTime(String investmentLifeTime) {
			this.investmentLifeTime = investmentLifeTime;
		}

		public String getReturnTypeDesc() {
			return returnTypeDesc;
		}

		public void setReturnTypeDesc(String returnTypeDesc) {
			this.returnTypeDesc = returnTypeDesc;
		}

		public String getTotalAmonut() {
			return totalAmonut;
		}

		public void setTotalAmonut(String totalAmonut) {
			this.totalAmonut = totalAmonut;
		}

		public String getInvestmentStatus() {
			return investmentStatus;
		}

		public void setInvestmentStatus(String investmentStatus) {
			this.investmentStatus = investmentStatus;
		}

		public String getProjectType() {
			return projectType;
		}

		public void setProjectType(String projectType) {
			this.projectType = projectType;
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

		public String getInverstmentId() {
			return inverstmentId;
		}

		public void setInverstmentId(String inverstmentId) {
			this.inverstmentId = inverstmentId;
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

	/**
	 * One entry of adList, made of four independent String fields. Nothing here checks how they
	 * relate, so an entry may carry an imageUrl with a null goUrl, or any other mix.
	 */
	public static class AdListBean implements Serializable {
		private String goUrl;
		private String title;
		private String adId;
		private String imageUrl;

		public String getTitle() {
			return title;
		}

		public void setTitle(String title) {
			this.title = title;
		}

		public String getAdId() {
			return adId;
		}

		public void setAdId(String adId) {
			this.adId = adId;
		}

		public String getImageUrl() {
			return imageUrl;
		}

		public void setImageUrl(String imageUrl) {
			this.imageUrl = imageUrl;
		}

		public String getGoUrl() {
			return goUrl;
		}

		public void setGoUrl(String goUrl) {
			this.goUrl = goUrl;
		}
	}
}
