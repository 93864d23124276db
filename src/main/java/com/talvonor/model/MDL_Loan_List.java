/*
 * Holds a reply with three status strings and a list of BorrowingListBean records. Each record is
 * a flat bag of thirteen Strings, and nothing here converts, validates or relates them, so values
 * such as borrowMoney or createTime come back exactly as set. The setter keeps the caller's list
 * reference and the getter returns it, so the two share one list. Both classes implement
 * Serializable, so a filled reply can be written with ObjectOutputStream as long as the list class
 * is serializable.
 */
package com.talvonor.model;

import java.io.Serializable;
import java.util.List;

public class MDL_Loan_List implements Serializable {
	private String ErrorId;
	private String FuncId;
	private String ErrorMsg;
	private List<BorrowingListBean> borrowingList;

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

	public List<BorrowingListBean> getBorrowingList() {
		return borrowingList;
	}

	public void setBorrowingList(List<BorrowingListBean> borrowingList) {
		this.borrowingList = borrowingList;
	}

	public static class BorrowingListBean implements Serializable {
		/**
		 * Because money is held as a String, no rounding ever happens in this class, but "1e3" or
		 * "1,000" are stored as readily as "1000". Any parsing, and handling of its failures,
		 * belongs to the reader.
		 */
		private String borrowMoney;
		private String address;
		private String gender;
		private String createTime;
		private String approvalTime;
		private String compantName;
		private String borrowingId;
		private String userName;
		private String linkerName;
		private String userId;
		/**
		 * borrowingType and borrowingStatus accept any text, null included; no set of allowed
		 * values is enforced here.
		 */
		private String borrowingType;
		private String borrowingStatus;
		private String projectType;

		public String getProjectType() {
			return projectType;
		}

		public void setProjectType(String projectType) {
			this.projectType = projectType;
		}

		public String getBorrowMoney() {
			return borrowMoney;
		}

		public void setBorrowMoney(String borrowMoney) {
			this.borrowMoney = borrowMoney;
		}

		public String getAddress() {
			return address;
		}

		public void setAddress(String address) {
			this.address = address;
		}

		public String getGender() {
			return gender;
		}

		public void setGender(String gender) {
			this.gender = gender;
		}

		public String getCreateTime() {
			return createTime;
		}

		public void setCreateTime(String createTime) {
			this.createTime = createTime;
		}

		public String getApprovalTime() {
			return approvalTime;
		}

		public void setApprovalTime(String approvalTime) {
			this.approvalTime = approvalTime;
		}

		public String getCompantName() {
			return compantName;
		}

		public void setCompantName(String compantName) {
			this.compantName = compantName;
		}

		public String getBorrowingId() {
			return borrowingId;
		}

		public void setBorrowingId(String borrowingId) {
			this.borrowingId = borrowingId;
		}

		public String getUserName() {
			return userName;
		}

		public void setUserName(String userName) {
			this.userName = userName;
		}

		public String getLinkerName() {
			return linkerName;
		}

		public void setLinkerName(String linkerName) {
			this.linkerName = linkerName;
		}

		public String getUserId() {
			return userId;
		}

		public void setUserId(String userId) {
			this.userId = userId;
		}

		public String getBorrowingType() {
			return borrowingType;
		}

		public void setBorrowingType(String borrowingType) {
			this.borrowingType = borrowingType;
		}

		public String getBorrowingStatus() {
			return borrowingStatus;
		}

		public void setBorrowingStatus(String borrowingStatus) {
			this.borrowingStatus = borrowingStatus;
		}
	}
}
