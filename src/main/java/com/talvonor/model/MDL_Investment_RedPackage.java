/*
 * Holds a reply as three status strings plus a list of HbListBean records, each a flat set of
 * seven Strings. Setters store values as given and getters return them unchanged, so getHb_list
 * hands out the very list held here, or null if none was set. Both types implement Serializable,
 * so the whole reply can be written out as long as the list's own class is serializable too.
 */
package com.talvonor.model;

import java.io.Serializable;
import java.util.List;

public class MDL_Investment_RedPackage implements Serializable {
	private String ErrorId;
	private String FuncId;
	private String ErrorMsg;
	private List<HbListBean> hb_list;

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

	public List<HbListBean> getHb_list() {
		return hb_list;
	}

	public void setHb_list(List<HbListBean> hb_list) {
		this.hb_list = hb_list;
	}

	public static class HbListBean implements Serializable {
		/**
		 * hb_amount and the other values are Strings, so "10" plus "5" concatenates to "105"
		 * rather than summing to 15; parse them before doing any arithmetic.
		 */
		private String hb_amount;
		private String hb_expiration_day;
		private String hb_sn;
		private String hb_get_time;
		private String hb_redpacket_type;
		private String strHb_limit;
		private String hb_get_type;

		public String getHb_get_type() {
			return hb_get_type;
		}

		public void setHb_get_type(String hb_get_type) {
			this.hb_get_type = hb_get_type;
		}

		public String getStrHb_limit() {
			return strHb_limit;
		}

		public void setStrHb_limit(String strHb_limit) {
			this.strHb_limit = strHb_limit;
		}

		public String getHb_expiration_day() {
			return hb_expiration_day;
		}

		public void setHb_expiration_day(String hb_expiration_day) {
			this.hb_expiration_day = hb_expiration_day;
		}

		public String getHb_sn() {
			return hb_sn;
		}

		public void setHb_sn(String hb_sn) {
			this.hb_sn = hb_sn;
		}

		public String getHb_amount() {
			return hb_amount;
		}

		public void setHb_amount(String hb_amount) {
			this.hb_amount = hb_amount;
		}

		public String getHb_get_time() {
			return hb_get_time;
		}

		public void setHb_get_time(String hb_get_time) {
			this.hb_get_time = hb_get_time;
		}

		public String getHb_redpacket_type() {
			return hb_redpacket_type;
		}

		public void setHb_redpacket_type(String hb_redpacket_type) {
			this.hb_redpacket_type = hb_redpacket_type;
		}
	}
}
